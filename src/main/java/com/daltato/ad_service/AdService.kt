package com.daltato.ad_service

import com.daltato.ad_tobid.TobidAdInit

/**
 * 广告服务：初始化与素材收集、上报开关，由 ToBid 实现
 */
class AdService internal constructor(private val adInit: IAdInit) : IAdInit by adInit {
    /** A detail-page native ad loaded ahead of time, or null. */
    var detailNativeAdCache: Any? = null

    fun getDetailCacheNativeAd(): Any? = detailNativeAdCache
}

private val service: AdService by lazy { AdService(TobidAdInit()) }

fun getAdService(): AdService? = service
