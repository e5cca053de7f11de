package com.my.adpoymer.ad.tailor.template.adx;

import android.content.Context;
import android.widget.FrameLayout;

import com.my.adpoymer.ad.tailor.listener.TailorAdRequestListener;

/** A banner (or native) slot of this SDK offered to a mediation host: load by slot id into the host's container. */
public interface IBannerAdapterStub {
    String getChannelSDKVersion();

    void requestBanner(Context context, String slotId, FrameLayout container, TailorAdRequestListener listener);

    boolean isAdReady();

    double getEcpm();

    FrameLayout getSplashContainer();

    void destroy();
}
