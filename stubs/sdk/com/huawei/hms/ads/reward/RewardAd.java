// Stand-in for the Huawei HMS Ads Kit (no registry serves it): only the members the app calls.
package com.huawei.hms.ads.reward;

import android.app.Activity;
import android.content.Context;

import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.BiddingInfo;
import com.huawei.hms.ads.HwAds;

public class RewardAd {
    private final String adId;
    private RewardAdListener rewardAdListener;
    private BiddingInfo biddingInfo;

    public RewardAd(Context context, String adId) { this.adId = adId; }

    public void setRewardAdListener(RewardAdListener listener) { rewardAdListener = listener; }
    public RewardAdListener getRewardAdListener() { return rewardAdListener; }
    public BiddingInfo getBiddingInfo() { return biddingInfo; }
    public boolean isLoaded() { return biddingInfo != null; }

    public void loadAd(String adId, AdParam param) {
        biddingInfo = HwAds.getLocalAd(adId);
        if (rewardAdListener == null) return;
        if (biddingInfo == null) rewardAdListener.onRewardAdFailedToLoad(AdParam.NO_AD); else rewardAdListener.onRewardAdLoaded();
    }

    /** Starts the plain local ad; no video plays, so it never completes or rewards by itself. */
    public void show(Activity activity) {
        if (isLoaded() && rewardAdListener != null) {
            rewardAdListener.onRewardAdOpened();
            rewardAdListener.onRewardAdStarted();
        }
    }

    public void destroy() { biddingInfo = null; }
}
