package com.my.adpoymer.ad.tailor.rendering.ks;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.my.adpoymer.ad.tailor.listener.TailorEventListener;

import java.util.List;

/** Calls on a loaded Kuaishou native ad object. */
public interface IKsNativeAdStub {
    /** Tells the network whether its bid won ("win") or lost ("Loss"), at what price. */
    void reportBiddingC2S(Object ad, int price, int code, String result);

    void registerViewForInteraction(Context context, Object ad, ViewGroup container, List<View> clickViews,
                                    List<View> creativeViews, TailorEventListener listener);

    /** The logo of the ad's source, in the given style. */
    String getAdSourceLogoUrl(Object ad, int style);

    void setVideoPlayListener(Object ad, com.my.adpoymer.ad.tailor.listener.TailorVideoPlayListener listener);

    /** The material type value of a video ad. */
    int getMaterialVideoType();

    View getVideoView(Context context, Object ad);

    View getRotateView(Context context, Object ad);

    /** The interaction type value of an app-download ad. */
    int getInteractionTypeDownLoadType();
}
