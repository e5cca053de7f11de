package com.my.adpoymer.interfaces;

/** What the host hears of a banner ad. */
public interface BannerListener {
    void onAdReady(String msg);

    void onAdDisplay(String msg);

    void onAdClick(String msg);

    void onAdClose(String msg);

    void onAdFailed(String msg);
}
