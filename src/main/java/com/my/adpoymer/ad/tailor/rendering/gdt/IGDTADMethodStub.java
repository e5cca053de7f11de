package com.my.adpoymer.ad.tailor.rendering.gdt;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.my.adpoymer.ad.tailor.listener.TailorEventListener;

import java.util.List;

/** Calls on a loaded GDT ad object (binding it to the SDK's own views). */
public interface IGDTADMethodStub {
    /** Tells the network whether its bid won ("win") or lost ("Loss"), at what price. */
    void reportBiddingC2S(Object ad, int price, int code, String result);

    void bindAdToView(Context context, Object ad, ViewGroup container, Object layoutParams, List<View> clickViews);

    /** Plays the ad's video in the given container (a MediaView in the SDK's own layouts). */
    void bindMediaView(Object ad, ViewGroup mediaView, TailorEventListener listener);

    void setNativeAdEventListener(Object ad, TailorEventListener listener);

    void resume(Object ad);

    void destroy(Object ad);

    /** The eCPM the network gives the loaded ad. */
    int getPrice(Object ad);

    /** The pattern type value of a video ad. */
    int getAdPatternVideoType();

    /** Renders a GDT express (template) ad object. */
    void nativeExpressADViewRender(Object ad);
}
