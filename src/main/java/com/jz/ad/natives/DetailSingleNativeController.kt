package com.jz.ad.natives

import android.app.Activity
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.jz.ad.AdUtils

/** A failed ad load: the network's code and text. */
data class AdError(val code: Int?, val msg: String?)

/** The ad that loaded: price, network, code id and the network's placement id. */
data class AdLoadInfo(val ecpm: String?, val networkId: String?, val codeId: String?, val ritId: String?)

/**
 * One native ad at the position [posKey] of a detail page, shown in [container]. [cacheAd] is an ad loaded ahead
 * of time: with one, the load is at once ("now"); without one, no ad network is joined here, so a load
 * ends with no fill.
 */
class DetailSingleNativeController(
    private val posKey: String,
    private val activity: Activity,
    private val container: ViewGroup?,
    private val cacheAd: Any?,
) {
    private val closeListeners = mutableListOf<AdCloseListener>()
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
        if (cacheAd != null) {
            now = true
            loadSuccessTime = loadStartTime
            loadSuccessAdInfo = AdLoadInfo(null, AdUtils.getAdPlatforms(posKey).firstOrNull(), posKey, null)
        } else {
            adError = AdError(-1, "无广告填充")
        }
    }

    /** Shows the loaded ad in the container (its text and a close button); nothing without one. */
    fun showAd() {
        if (!isAdLoadSuccess() || activity.isFinishing) return
        showStartTime = System.currentTimeMillis()
        val box = container ?: return
        box.removeAllViews()
        box.addView(TextView(activity).apply {
            text = "广告  $cacheAd"
            setPadding(24, 24, 24, 24)
        })
        box.addView(TextView(activity).apply {
            text = "关闭"
            setPadding(24, 24, 24, 24)
            setOnClickListener { closeAd() }
        }, FrameLayout.LayoutParams(-2, -2, Gravity.END))
        successShow = true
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
