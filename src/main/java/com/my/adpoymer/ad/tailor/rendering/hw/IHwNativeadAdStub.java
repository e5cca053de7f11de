package com.my.adpoymer.ad.tailor.rendering.hw;

import android.content.Context;
import android.view.View;

/** Huawei native ad views. */
public interface IHwNativeadAdStub {
    View getViewMediaView(Context context);

    View getNativeView(Context context);

    void setMediaView(Object ad, View nativeView, View image, View icon);

    void setNativeAd(Object ad, View nativeView, View mediaView);

    View getPPSSplashTwistClickView(Context context, int type);
}
