package com.daltato.ad_service

import android.content.Context
import com.daltato.ad_common.AdShakeConfigHelper
import com.daltato.ad_service.config.IAdConfigProvider
import com.daltato.ad_service.config.IAdShakeConfigProvider
import com.daltato.ad_tobid.TobidAdInit

/**
 * 广告服务：初始化与素材收集、上报开关，由 ToBid 实现
 */
class AdService internal constructor(private val adInit: IAdInit) : IAdInit by adInit {
    /** A detail-page native ad loaded ahead of time, or null. */
    var detailNativeAdCache: Any? = null

    /** The provider's shake switch also decides whether rendered ads shake. */
    override fun init(context: Context, appId: String, configProvider: IAdConfigProvider, isRetry: Boolean) {
        (configProvider as? IAdShakeConfigProvider)?.let { AdShakeConfigHelper.init { it.isShakeAdEnabled } }
        adInit.init(context, appId, configProvider, isRetry)
    }

    fun getDetailCacheNativeAd(): Any? = detailNativeAdCache
}

private val service: AdService by lazy { AdService(TobidAdInit()) }

fun getAdService(): AdService? = service
