// Stand-in for the Huawei HMS Ads Kit (no registry serves it): only the members the app calls.
package com.huawei.hms.ads;

import android.app.Activity;
import android.content.Context;

public class InterstitialAd {
    private String adId;
    private AdListener adListener;
    private BiddingInfo biddingInfo;

    public InterstitialAd(Context context) {}

    public void setAdId(String adId) { this.adId = adId; }
    public String getAdId() { return adId; }
    public void setAdListener(AdListener listener) { adListener = listener; }
    public AdListener getAdListener() { return adListener; }
    public BiddingInfo getBiddingInfo() { return biddingInfo; }
    public boolean isLoaded() { return biddingInfo != null; }

    public void loadAd(AdParam param) {
        biddingInfo = HwAds.getLocalAd(adId);
        if (adListener == null) return;
        if (biddingInfo == null) adListener.onAdFailed(AdParam.NO_AD); else adListener.onAdLoaded();
    }

    /** Opens the plain local ad; it stays until the user closes it (not modelled). */
    public void show(Activity activity) {
        if (isLoaded() && adListener != null) adListener.onAdOpened();
    }
}
