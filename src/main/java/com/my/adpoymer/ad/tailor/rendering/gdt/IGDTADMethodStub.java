package com.my.adpoymer.ad.tailor.rendering.gdt;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.my.adpoymer.ad.tailor.listener.TailorEventListener;
import com.qq.e.ads.nativ.MediaView;

import java.util.List;

/** Calls on a loaded GDT ad object (binding it to the SDK's own views). */
public interface IGDTADMethodStub {
    /** Tells the network whether its bid won ("win") or lost ("Loss"), at what price. */
    void reportBiddingC2S(Object ad, int price, int code, String result);

    void bindAdToView(Context context, Object ad, ViewGroup container, Object layoutParams, List<View> clickViews);

    void bindMediaView(Object ad, MediaView mediaView, TailorEventListener listener);

    void setNativeAdEventListener(Object ad, TailorEventListener listener);

    /** The pattern type value of a video ad. */
    int getAdPatternVideoType();

    void destroy(Object ad);

    /** Renders a GDT express (template) ad object. */
    void nativeExpressADViewRender(Object ad);
}
