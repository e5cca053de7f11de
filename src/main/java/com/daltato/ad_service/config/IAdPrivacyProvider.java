package com.daltato.ad_service.config;

import android.content.pm.PackageInfo;

import java.util.List;

/** Device ids the app hands to the ad SDKs instead of letting them collect their own. */
public interface IAdPrivacyProvider {
    String getAndroidId();

    String getOaid();

    boolean isCanUseAppList();

    List<PackageInfo> getInstalledPackages();
}
