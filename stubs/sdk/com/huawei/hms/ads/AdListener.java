// Stand-in for the Huawei HMS Ads Kit (no registry serves it): only the members the app calls.
package com.huawei.hms.ads;

public class AdListener {
    public void onAdClosed() {}
    public void onAdFailed(int errorCode) {}
    public void onAdLeave() {}
    public void onAdOpened() {}
    public void onAdLoaded() {}
    public void onAdClicked() {}
    public void onAdImpression() {}
}
