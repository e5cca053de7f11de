// Stand-in for the PTG (FanWei) ad SDK (no registry serves it): only the members the app calls.
// A load answers at once: "no ad", or the plain local ad put for the slot (putLocalAd).
package com.ptg.adsdk.lib.provider;

import android.content.Context;

import com.ptg.adsdk.lib.interf.PtgInteractionAd;
import com.ptg.adsdk.lib.interf.PtgNativeExpressAd;
import com.ptg.adsdk.lib.interf.PtgRewardVideoAd;
import com.ptg.adsdk.lib.interf.PtgSplashAd;
import com.ptg.adsdk.lib.model.AdError;
import com.ptg.adsdk.lib.model.AdvertData;

import java.util.HashMap;
import java.util.Map;

public class PtgAdNative {
    private static final Map<String, AdvertData> localAds = new HashMap<>();

    /** Stand-in only: the bid of the plain local ad a load of this slot gets; null: no ad. */
    public static void putLocalAd(String slotId, AdvertData data) {
        if (data == null) localAds.remove(slotId); else localAds.put(slotId, data);
    }

    private static final Map<String, PtgNativeExpressAd> localNativeAds = new HashMap<>();

    /** Stand-in only: the plain local native ad a native load of this slot gets; null: no ad. */
    public static void putLocalNativeAd(String slotId, PtgNativeExpressAd ad) {
        if (ad == null) localNativeAds.remove(slotId); else localNativeAds.put(slotId, ad);
    }

    public PtgAdNative(Context context) {}

    public void loadNativeExpressAd(String slotId, NativeExpressAdListener listener) {
        PtgNativeExpressAd ad = slotId == null ? null : localNativeAds.get(slotId);
        if (ad == null) listener.onError(noAd()); else listener.onNativeExpressAdLoad(ad);
    }

    public interface NativeExpressAdListener {
        void onNativeExpressAdLoad(PtgNativeExpressAd ad);
        void onError(AdError adError);
    }

    private static AdError noAd() { return new AdError(AdError.NO_AD, "no ad"); }

    public void loadRewardVideoAd(String slotId, RewardVideoAdListener listener) {
        AdvertData data = slotId == null ? null : localAds.get(slotId);
        if (data == null) listener.onError(noAd()); else listener.onRewardVideoAdLoad(new PtgRewardVideoAd(data));
    }

    public void loadSplashAd(String slotId, SplashAdListener listener) {
        AdvertData data = slotId == null ? null : localAds.get(slotId);
        if (data == null) listener.onError(noAd()); else listener.onSplashAdLoad(new PtgSplashAd(data));
    }

    public void loadInteractionExpressAd(String slotId, InteractionExpressAdListener listener) {
        AdvertData data = slotId == null ? null : localAds.get(slotId);
        if (data == null) listener.onError(noAd()); else listener.onInteractionAdLoad(new PtgInteractionAd(data));
    }

    public interface InteractionExpressAdListener {
        void onError(AdError adError);
        void onInteractionAdLoad(PtgInteractionAd ad);
    }

    public interface RewardVideoAdListener {
        void onError(AdError adError);
        void onRewardVideoAdLoad(PtgRewardVideoAd ad);
    }

    public interface SplashAdListener {
        void onSplashAdLoad(PtgSplashAd ad);
        void onError(AdError adError);
        void onTimeout();
    }
}
