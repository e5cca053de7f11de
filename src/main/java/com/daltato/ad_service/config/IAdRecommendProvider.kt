package com.daltato.ad_service.config

/** The app's personalised-ad settings for the ad SDKs. */
interface IAdRecommendProvider
