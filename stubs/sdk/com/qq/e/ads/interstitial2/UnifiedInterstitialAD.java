package com.qq.e.ads.interstitial2;

/** Stand-in for the GDT (Tencent) ad SDK (not served by any registry): no network, every load answers no fill. */
public class UnifiedInterstitialAD {
    public void destroy() {
    }
}
