package com.daltato.ad_service.config

/** The app's tracking points for the ad SDKs. */
interface IAdPointProvider
