package com.daltato.ad_service.config;

/**
 * What the app gives the ad SDK at init: privacy, recommendation, helper switches and the optional
 * click-intercept, pre-point and crash-shield settings (null: not supplied).
 */
public interface IAdConfigProvider {
    IAdPrivacyProvider getAdPrivacyProvider();

    IAdRecommendProvider getAdRecommendProvider();

    IAdClickInterceptConfigProvider getAdClickInterceptConfigProvider();

    IAdHelperConfigProvider getAdHelperConfigProvider();

    IAdPointProvider getAdPrePointProvider();

    IAdCrashShieldConfigProvider getAdCrashShieldConfigProvider();
}
