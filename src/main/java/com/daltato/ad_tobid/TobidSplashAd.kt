package com.daltato.ad_tobid

import android.app.Activity
import android.view.ViewGroup
import com.daltato.ad_common.AdLogger
import com.daltato.ad_protocol.NativeAdConfig
import com.windmill.sdk.splash.WMSplashAd
import com.windmill.sdk.splash.WMSplashAdListener
import com.windmill.sdk.splash.WMSplashAdRequest

/**
 * Tobid 开屏：回调经 [TobidSplashAdListener] 收集素材、按规则屏蔽后转给 [listener]
 */
class TobidSplashAd : AbsAdMaterialProvider() {

    var splashAd: WMSplashAd? = null
        private set
    var listener: WMSplashAdListener? = null

    fun loadAd(act: Activity?, nativeAdConfig: NativeAdConfig?) {
        val placementId = nativeAdConfig?.adConfig?.placementId
        if (placementId.isNullOrBlank()) {
            AdLogger.adTobidLog("TobidSplashAd placementId为空")
            return
        }
        val request = WMSplashAdRequest(placementId, null, nativeAdConfig.toTobidMap())
        splashAd = WMSplashAd(act, request, TobidSplashAdListener(nativeAdConfig, this))
        splashAd?.loadAd()
    }

    fun isReady(): Boolean = splashAd?.isReady == true

    fun showAd(container: ViewGroup?) {
        splashAd?.showAd(container)
    }

    fun destroy() {
        splashAd?.destroy()
        splashAd = null
    }
}
