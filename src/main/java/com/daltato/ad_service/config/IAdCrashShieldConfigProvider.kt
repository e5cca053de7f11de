package com.daltato.ad_service.config

/** The app's crash shield settings for the ad SDKs. */
interface IAdCrashShieldConfigProvider
