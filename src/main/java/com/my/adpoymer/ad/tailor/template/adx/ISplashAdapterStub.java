package com.my.adpoymer.ad.tailor.template.adx;

import android.content.Context;
import android.widget.FrameLayout;

import com.my.adpoymer.ad.tailor.listener.TailorAdRequestListener;

/** A splash slot of this SDK offered to a mediation host: load by slot id, then show into its own container. */
public interface ISplashAdapterStub {
    String getChannelSDKVersion();

    void requestSplash(Context context, String slotId, TailorAdRequestListener listener);

    boolean isAdReady();

    double getEcpm();

    FrameLayout getSplashContainer();

    void showSplash();

    void destroySplash();
}
