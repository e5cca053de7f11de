package com.daltato.ad_service

/** The ad module's service, as the pages ask it for ads. */
interface AdService {
    /** A detail-page native ad loaded ahead of time, or null. */
    fun getDetailCacheNativeAd(): Any?
}

private var registeredAdService: AdService? = null

/** Set by the ad module when it starts. */
fun setAdService(service: AdService?) {
    registeredAdService = service
}

/** The ad module's service; null until the ad module has set it. */
fun getAdService(): AdService? = registeredAdService
