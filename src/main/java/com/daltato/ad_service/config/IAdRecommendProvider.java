package com.daltato.ad_service.config;

import java.util.Map;

/** Targeting settings passed to the ad SDK. */
public interface IAdRecommendProvider {
    boolean debugEnable();

    int userAge();

    /** Personalised ads switch (the user's recommendation setting). */
    boolean isPersonalizedAdvertisingOn();

    Map<String, Object> customParam();
}
