package com.daltato.ad_tobid_adn.fanwei

import android.content.Context
import android.view.ViewGroup
import com.ptg.adsdk.lib.interf.PtgSplashAd
import com.ptg.adsdk.lib.provider.PtgAdNative
import com.windmill.sdk.custom.WMCustomSplashAdapter

/**
 * 泛微模板开屏：由开屏适配器 [adapter] 使用，结果经 adapter 告知 ToBid
 */
class FanWeiCustomTemplateSplash(val adapter: WMCustomSplashAdapter) {

    var splashAd: PtgSplashAd? = null

    fun loadAd(context: Context, placementId: String?) {
        splashAd = null
        PtgAdNative(context).loadSplashAd(placementId, FanWeiCustomTemplateSplashAdListener(this))
    }

    fun isReady(): Boolean = splashAd != null

    fun showAd(container: ViewGroup?) {
        splashAd?.showInContainer(container)
    }

    fun destroy() {
        splashAd = null
    }
}
