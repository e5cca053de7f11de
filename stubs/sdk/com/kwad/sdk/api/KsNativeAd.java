package com.kwad.sdk.api;

import java.util.Collections;
import java.util.List;

/** Stand-in for the Kuaishou ad SDK (not served by any registry): no network, every load gives one plain local ad. */
public class KsNativeAd {
    public int getECPM() { return 100; }
    public String getAppName() { return "本地应用"; }
    public String getAdDescription() { return "本地广告"; }
    public String getProductName() { return "本地应用"; }
    public String getActionDescription() { return "查看详情"; }
    public String getAppIconUrl() { return ""; }
    public String getAppVersion() { return "1.0"; }
    public String getCorporationName() { return ""; }
    public String getIntroductionInfoUrl() { return ""; }
    public String getAppPrivacyUrl() { return ""; }
    public String getPermissionInfo() { return ""; }
    /** 1 = download an app, 2 = open a page. */
    public int getInteractionType() { return 2; }
    /** 2 = one image. */
    public int getMaterialType() { return 2; }
    public List<KsImage> getImageList() { return Collections.singletonList(new KsImage()); }
}
