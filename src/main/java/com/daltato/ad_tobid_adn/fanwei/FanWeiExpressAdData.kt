package com.daltato.ad_tobid_adn.fanwei

import android.view.View
import com.daltato.ad_tobid_adn.YPNativeExpressAdData
import com.ptg.adsdk.lib.interf.PtgNativeExpressAd
import com.windmill.sdk.WindMillError

/**
 * 泛微模板信息流：泛微渲染好的 expressAdView 直接交给 ToBid
 */
class FanWeiExpressAdData(
    private val nativeExpressAd: PtgNativeExpressAd,
    private val outer: FanWeiCustomNative,
    private val adView: View?
) : YPNativeExpressAdData() {

    override fun getNetworkId(): Int = outer.channelId

    override fun getExpressAdView(): View? = adView

    override fun render() {
        if (adView == null) {
            wmNativeAdInteractionListener?.onADError(outer.adInFo, WindMillError.ERROR_AD_ADAPTER_PLAY)
        } else {
            wmNativeAdInteractionListener?.onADRenderSuccess(outer.adInFo, adView, -1f, -2f)
        }
    }

    override fun destroy() {
        outer.nativeAd = null
    }
}
