package com.my.adpoymer.edimob.interfaces;

/** What the own exchange's rewarded video tells its loader. */
public interface MyVideoListener {
    void onAdFailed(String msg);

    void onRewardVideoCached();

    void onAdShow();

    void onVideoComplete();

    void onAdClose();
}
