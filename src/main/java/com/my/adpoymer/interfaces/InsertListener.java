package com.my.adpoymer.interfaces;

/** What the host hears of an interstitial ad. */
public interface InsertListener {
    void onAdReceived(String msg);

    void onAdFailed(String msg);

    void onRenderSuccess();

    void onAdDisplay(String msg);

    void onAdClick(String msg);

    void onAdDismiss(String msg);
}
