package com.my.adpoymer.interfaces;

/** The display side of an interstitial loaded for a splash slot. */
public interface AdSecondaryListener {
    void onAdReceived();

    void onAdDisplay();

    void onAdDismiss();

    void onAdClick();
}
