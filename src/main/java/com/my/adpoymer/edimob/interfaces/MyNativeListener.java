package com.my.adpoymer.edimob.interfaces;

import android.view.View;

import java.util.List;

/** What the own exchange's native ads tell their loader. */
public interface MyNativeListener {
    void onAdFailed(String msg);

    /** Drawn ads: a list of MobAdView. */
    void OnAdViewReceived(List list);

    /** Material only (MobNativeADInfo), for the host to draw. */
    default void onAdReceived(List list) {
    }

    void onAdDisplay();

    void onAdClick();

    void onADClosed(View view);
}
