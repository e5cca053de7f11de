package com.daltato.ad_tobid_adn.fanwei

import android.app.Activity
import android.content.Context
import com.ptg.adsdk.lib.interf.PtgInteractionAd
import com.ptg.adsdk.lib.provider.PtgAdNative
import com.windmill.sdk.custom.WMCustomInterstitialAdapter

/**
 * 泛微模板插屏：由插屏适配器 [adapter] 使用，结果经 adapter 告知 ToBid
 */
class FanWeiCustomTemplateInterstitial(val adapter: WMCustomInterstitialAdapter) {

    val TAG = "FanWeiTemplateInterstitial"

    var interstitialAd: PtgInteractionAd? = null

    fun loadAd(context: Context, placementId: String?) {
        interstitialAd = null
        PtgAdNative(context).loadInteractionExpressAd(placementId, FanWeiCustomTemplateInterstitialAdListener(this))
    }

    fun isReady(): Boolean = interstitialAd != null

    fun showAd(activity: Activity?) {
        interstitialAd?.showInteractionAd(activity)
    }

    fun destroy() {
        interstitialAd = null
    }
}
