package com.my.adpoymer.edimob.interfaces;

/** What the own exchange's banner tells its loader. */
public interface MyBannerListener {
    void onAdReady(String msg);

    void onAdFailed(String msg);

    void onAdDisplay(String msg);

    void onAdClick(String msg);

    void onAdClose(String msg);
}
