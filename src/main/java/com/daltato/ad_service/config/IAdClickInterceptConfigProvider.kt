package com.daltato.ad_service.config

/** The app's click interception settings for the ad SDKs. */
interface IAdClickInterceptConfigProvider
