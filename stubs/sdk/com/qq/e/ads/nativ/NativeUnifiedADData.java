package com.qq.e.ads.nativ;

/** Stand-in for the GDT (Tencent) ad SDK (not served by any registry): no network, every load answers no fill. */
public interface NativeUnifiedADData {
    int getECPM();

    String getTitle();

    String getDesc();

    String getIconUrl();

    String getImgUrl();

    boolean isAppAd();

    int getAdPatternType();

    NativeUnifiedADAppMiitInfo getAppMiitInfo();

    void destroy();
}
