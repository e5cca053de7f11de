package com.daltato.ad_service.config

/** The app's privacy settings for the ad SDKs. */
interface IAdPrivacyProvider
