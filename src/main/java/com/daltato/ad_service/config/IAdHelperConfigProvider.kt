package com.daltato.ad_service.config

/** The app's ad helper settings for the ad SDKs. */
interface IAdHelperConfigProvider
