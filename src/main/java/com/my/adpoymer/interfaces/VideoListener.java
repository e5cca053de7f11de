package com.my.adpoymer.interfaces;

/** What the host hears of a rewarded video ad. */
public interface VideoListener {
    void onAdReceive();
    void onAdFailed(String msg);
    void onAdShow();
    void onAdVideoBarClick();
    void onAdClick();
    void onVideoComplete();
    void onAdClose();
    void onRewardVideoCached();
    void onRewardVerify(boolean verify, int amount, String name);
}
