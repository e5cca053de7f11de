// Stand-in for the Huawei HMS Ads Kit (no registry serves it): only the members the app calls.
// A load answers at once: the plain local native ad put for the ad id (putLocalAd), else "no ad".
package com.huawei.hms.ads.nativead;

import android.content.Context;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;

import java.util.HashMap;
import java.util.Map;

public class NativeAdLoader {
    private static final Map<String, NativeAd> localAds = new HashMap<>();

    /** Stand-in only: the plain local native ad a load of this ad id gets; null: no ad. */
    public static void putLocalAd(String adId, NativeAd ad) {
        if (ad == null) localAds.remove(adId); else localAds.put(adId, ad);
    }

    private final Builder builder;

    private NativeAdLoader(Builder builder) { this.builder = builder; }

    public void loadAd(AdParam param) {
        NativeAd ad = builder.adId == null ? null : localAds.get(builder.adId);
        if (ad == null) {
            if (builder.adListener != null) builder.adListener.onAdFailed(AdParam.NO_AD);
            return;
        }
        if (builder.loadedListener != null) builder.loadedListener.onNativeAdLoaded(ad);
        if (builder.adListener != null) builder.adListener.onAdLoaded();
    }

    public interface NativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    public static class Builder {
        private final String adId;
        private NativeAdLoadedListener loadedListener;
        private AdListener adListener;

        public Builder(Context context, String adId) { this.adId = adId; }

        public Builder setNativeAdLoadedListener(NativeAdLoadedListener listener) {
            loadedListener = listener;
            return this;
        }

        public Builder setAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public Builder setNativeAdOptions(NativeAdConfiguration options) { return this; }

        public NativeAdLoader build() { return new NativeAdLoader(this); }
    }
}
