package com.my.adpoymer.interfaces;

/** Load result of InsertAdManager's interstitial. */
public interface AdInsertCallback {
    void onAdReceived();

    void onAdFailed();

    void onAdDismiss();
}
