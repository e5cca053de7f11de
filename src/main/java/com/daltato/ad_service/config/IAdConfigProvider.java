package com.daltato.ad_service.config;

import androidx.annotation.Nullable;

/** What the app gives the ad SDKs when it starts them: its providers of privacy, recommendation, helper and crash settings. */
public interface IAdConfigProvider {
    IAdPrivacyProvider getAdPrivacyProvider();

    IAdRecommendProvider getAdRecommendProvider();

    /** null: no click interception. */
    @Nullable
    IAdClickInterceptConfigProvider getAdClickInterceptConfigProvider();

    IAdHelperConfigProvider getAdHelperConfigProvider();

    /** null: no pre-points. */
    @Nullable
    IAdPointProvider getAdPrePointProvider();

    IAdCrashShieldConfigProvider getAdCrashShieldConfigProvider();
}
