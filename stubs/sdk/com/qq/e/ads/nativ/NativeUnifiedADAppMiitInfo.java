package com.qq.e.ads.nativ;

/** Stand-in for the GDT (Tencent) ad SDK (not served by any registry): no network, every load answers no fill. */
public interface NativeUnifiedADAppMiitInfo {
    String getAppName();

    String getAuthorName();

    String getVersionName();

    String getSuitableAge();

    String getPrivacyAgreement();

    String getPermissionsUrl();

    String getDescriptionUrl();
}
