package com.daltato.ad_tobid_adn.fanwei

import android.content.Context
import com.ptg.adsdk.lib.interf.PtgNativeExpressAd

/**
 * 泛微自渲染信息流：由 App 的渲染器渲染，点击告知 ToBid
 */
class FanWeiRenderAdData(
    private val context: Context,
    nativeExpressAd: PtgNativeExpressAd,
    private val outer: FanWeiCustomNative
) : FanWeiNativeShownAsAdData(nativeExpressAd) {

    override fun getNetworkId(): Int = outer.channelId

    override fun onClick() {
        wmNativeAdInteractionListener?.onADClicked(outer.getAdInFo(this))
        outer.callNativeAdClick(this)
    }

    override fun destroy() {
        outer.nativeAd = null
    }
}
