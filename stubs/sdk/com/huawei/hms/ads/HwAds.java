// Stand-in for the Huawei HMS Ads Kit (no registry serves it): only the members the app calls.
// It never reaches an ad server: a load answers "no ad" unless a plain local ad was put for the ad id.
package com.huawei.hms.ads;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class HwAds {
    private static boolean init;
    private static final Map<String, BiddingInfo> localAds = new HashMap<>();

    public static void init(Context context) { init = true; }

    public static boolean isInit() { return init; }

    public static String getSDKVersion() { return "stand-in"; }

    /** Stand-in only: the plain local ad (its bidding info) that a load of this ad id gets; null: no ad. */
    public static void putLocalAd(String adId, BiddingInfo biddingInfo) {
        if (biddingInfo == null) localAds.remove(adId); else localAds.put(adId, biddingInfo);
    }

    public static BiddingInfo getLocalAd(String adId) { return adId == null ? null : localAds.get(adId); }
}
