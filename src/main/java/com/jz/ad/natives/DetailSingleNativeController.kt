package com.jz.ad.natives

import android.app.Activity
import android.view.ViewGroup
import com.daltato.ad_protocol.AdConfig
import com.daltato.ad_protocol.NativeAdConfig
import com.daltato.ad_tobid.TobidNativeAd
import com.jz.ad.AdUtils
import com.windmill.sdk.WindMillError
import com.windmill.sdk.natives.WMNativeAd

/** A failed ad load: the network's code and text. */
data class AdError(val code: Int?, val msg: String?)

/** The ad that loaded: price, network, code id and the network's placement id. */
data class AdLoadInfo(val ecpm: String?, val networkId: String?, val codeId: String?, val ritId: String?)

/**
 * One native ad at the position [posKey] of a detail page, shown in [container]: a ToBid native ad ([TobidNativeAd])
 * for the placement that the ad configuration ([AdUtils]) holds under the position's configuration key, rendered by
 * the app's registered renderer. [cacheAd] is an ad loaded ahead of time: a ready one is used at once ("now").
 */
class DetailSingleNativeController(
    private val posKey: String,
    private val activity: Activity,
    private val container: ViewGroup?,
    private val cacheAd: Any?,
) {
    companion object {
        /** The configuration key of each position (the position key is the one the page reports under). */
        private val CONFIG_KEYS = mapOf(
            "jgjxiangqingdxinxiliu" to "index_recruit_info_bottom_native_ad",
            "jgjxiangqingzxinxiliu" to "index_recruit_info_native_ad",
        )
    }

    private val closeListeners = mutableListOf<AdCloseListener>()
    private var nativeAd: TobidNativeAd? = null
    private var loadStartTime: Long? = null
    private var loadSuccessTime: Long? = null
    private var showStartTime: Long? = null
    private var adError: AdError? = null
    private var loadSuccessAdInfo: AdLoadInfo? = null
    private var successShow = false
    private var now = false

    fun addAdCloseListener(listener: AdCloseListener) {
        closeListeners.add(listener)
    }

    fun loadAd() {
        loadStartTime = System.currentTimeMillis()
        val cached = (cacheAd as? TobidNativeAd)?.takeIf { it.isReady() }
        if (cached != null) {
            now = true
            onLoaded(cached)
            return
        }
        val placementId = CONFIG_KEYS[posKey]?.let { AdUtils.getPlacementId(it) }
        if (placementId == null) {
            adError = AdError(-1, "未配置广告位")
            return
        }
        TobidNativeAd().apply {
            listener = object : WMNativeAd.NativeAdLoadListener {
                override fun onFeedAdLoad(placementId: String?) = onLoaded(this@apply)

                override fun onError(error: WindMillError?, placementId: String?) {
                    adError = AdError(error?.errorCode, error?.message)
                }
            }
            loadAd(activity, NativeAdConfig(AdConfig(placementId, posKey)))
        }
    }

    private fun onLoaded(ad: TobidNativeAd) {
        nativeAd = ad
        loadSuccessTime = System.currentTimeMillis()
        loadSuccessAdInfo = ad.getAdBidSuccessInfo()?.let {
            AdLoadInfo(it.ecpm, it.network, it.placementId, it.networkPlacementId)
        }
    }

    /** Shows the loaded ad in the container through the registered renderer, with its close button. */
    fun showAd() {
        if (!isAdLoadSuccess() || activity.isFinishing) return
        showStartTime = System.currentTimeMillis()
        val box = container ?: return
        successShow = nativeAd?.showAd(activity, box) { closeAd() } == true
    }

    /** The user closed the ad: the container empties and the listeners are told. */
    fun closeAd() {
        container?.removeAllViews()
        closeListeners.forEach { it.onAdClose() }
    }

    fun isAdLoadSuccess(): Boolean = loadSuccessTime != null
    fun isSuccessShow(): Boolean = successShow
    fun isNow(): Boolean = now
    fun getLoadStartTime(): Long? = loadStartTime
    fun getLoadSuccessTime(): Long? = loadSuccessTime
    fun getShowStartTime(): Long? = showStartTime
    fun getLoadSuccessAdInfo(): AdLoadInfo? = loadSuccessAdInfo
    fun getAdError(): AdError? = adError
    fun setAdError(error: AdError?) {
        adError = error
    }
}
