// Stand-in for the PTG (FanWei) ad SDK (no registry serves it): only the members the app calls.
package com.ptg.adsdk.lib.interf;

import android.app.Activity;
import android.os.Bundle;

import com.ptg.adsdk.lib.model.AdError;
import com.ptg.adsdk.lib.model.AdvertData;

/** A plain local reward ad: showing it only reports the show; it plays no video. */
public class PtgRewardVideoAd {
    private final AdvertData advertData;
    private RewardAdInteractionListener listener;

    public PtgRewardVideoAd(AdvertData advertData) { this.advertData = advertData; }

    public AdvertData getAdvertData() { return advertData; }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) { this.listener = listener; }

    public void showRewardVideoAd(Activity activity) { if (listener != null) listener.onAdShow(); }

    public interface RewardAdInteractionListener {
        void onAdShow();
        void onAdVideoBarClick();
        void onAdClose();
        void onRenderError(AdError adError);
        void onVideoComplete();
        void onVideoError(int errCode, String errMsg);
        void onRewardVerify(boolean rewardVerify, Bundle extra);
        void onSkippedVideo();
    }
}
