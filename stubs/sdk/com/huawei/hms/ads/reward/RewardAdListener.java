// Stand-in for the Huawei HMS Ads Kit (no registry serves it): only the members the app calls.
package com.huawei.hms.ads.reward;

public interface RewardAdListener {
    void onRewarded(Reward reward);
    void onRewardAdClosed();
    void onRewardAdFailedToLoad(int errorCode);
    void onRewardAdLeftApp();
    void onRewardAdLoaded();
    void onRewardAdOpened();
    void onRewardAdCompleted();
    void onRewardAdStarted();
}
