// Stand-in for the Huawei HMS Ads Kit (no registry serves it): only the members the app calls.
package com.huawei.hms.ads.splash;

import android.content.Context;
import android.widget.FrameLayout;

import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.BiddingInfo;
import com.huawei.hms.ads.HwAds;

/** An empty view: the plain local ad has no creative. It reports "showed" once attached. */
public class SplashView extends FrameLayout {
    private SplashAdDisplayListener adDisplayListener;
    private BiddingInfo biddingInfo;

    public SplashView(Context context) { super(context); }

    public void setAdDisplayListener(SplashAdDisplayListener listener) { adDisplayListener = listener; }
    public SplashAdDisplayListener getAdDisplayListener() { return adDisplayListener; }
    public BiddingInfo getBiddingInfo() { return biddingInfo; }
    public boolean isLoaded() { return biddingInfo != null; }

    public void load(String adId, int orientation, AdParam param, SplashAdLoadListener listener) {
        biddingInfo = HwAds.getLocalAd(adId);
        if (listener == null) return;
        if (biddingInfo == null) listener.onAdFailedToLoad(AdParam.NO_AD); else listener.onAdLoaded();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (isLoaded() && adDisplayListener != null) adDisplayListener.onAdShowed();
    }

    public void destroyView() { biddingInfo = null; }

    public static class SplashAdLoadListener {
        public void onAdLoaded() {}
        public void onAdFailedToLoad(int errorCode) {}
        public void onAdDismissed() {}
    }
}
