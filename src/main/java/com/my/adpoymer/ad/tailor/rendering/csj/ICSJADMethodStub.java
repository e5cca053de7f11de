package com.my.adpoymer.ad.tailor.rendering.csj;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.my.adpoymer.ad.tailor.listener.TailorEventListener;
import com.my.adpoymer.ad.tailor.rendering.csj.binder.ICSJMediationViewBinder;

import java.util.List;

/** Calls on a loaded CSJ (Pangle) ad object. */
public interface ICSJADMethodStub {
    /** Tells the network whether its bid won ("win") or lost ("Loss"), at what price. */
    void reportBiddingC2S(Object ad, int price, int code, String result);

    int IMAGE_MODE_VIDEO();

    int IMAGE_MODE_VIDEO_VERTICAL();

    void registerViewForInteraction(Context context, Object ad, ViewGroup container, List<View> clickViews,
                                    List<View> creativeViews, List<View> directDownloadViews,
                                    ICSJMediationViewBinder binder, TailorEventListener listener);

    /** The native splash cards register the same way as registerViewForInteraction, one form per card. */
    void registerBlueSplashViewForInteraction(Context context, Object ad, ViewGroup container, List<View> clickViews,
                                              List<View> creativeViews, List<View> directDownloadViews,
                                              ICSJMediationViewBinder binder, TailorEventListener listener);

    void registerDwSplashViewForInteraction(Context context, Object ad, ViewGroup container, List<View> clickViews,
                                            List<View> creativeViews, List<View> directDownloadViews,
                                            ICSJMediationViewBinder binder, TailorEventListener listener);

    void registerSplashViewForInteraction(Context context, Object ad, ViewGroup container, List<View> clickViews,
                                          List<View> creativeViews, List<View> directDownloadViews,
                                          ICSJMediationViewBinder binder, TailorEventListener listener);

    /** Renders a CSJ express feed ad; the view arrives in the listener set by setExpressRenderListener. */
    void TTFeedAdRender(Object ad);

    boolean isTTDrawFeedAd(Object ad);

    void setExpressRenderListener(Object ad, TailorEventListener listener);
}
