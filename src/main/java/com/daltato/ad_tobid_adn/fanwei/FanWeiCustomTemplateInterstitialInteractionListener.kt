package com.daltato.ad_tobid_adn.fanwei

import com.daltato.ad_common.AdLogger
import com.ptg.adsdk.lib.interf.PtgInteractionAd
import com.ptg.adsdk.lib.model.AdError
import com.windmill.sdk.WindMillError
import com.windmill.sdk.base.WMAdapterError

/**
 * 泛微模板插屏的展示、点击、关闭转给 ToBid
 */
class FanWeiCustomTemplateInterstitialInteractionListener(
    private val outer: FanWeiCustomTemplateInterstitial
) : PtgInteractionAd.AdInteractionListener {

    override fun onAdShow() {
        AdLogger.log(outer.TAG, "onAdShow")
        outer.adapter.callVideoAdShow()
    }

    override fun onAdClicked() {
        AdLogger.log(outer.TAG, "onAdClicked")
        outer.adapter.callVideoAdClick()
    }

    override fun onAdDismiss() {
        AdLogger.log(outer.TAG, "onAdDismiss")
        outer.interstitialAd = null
        outer.adapter.callVideoAdClosed()
    }

    override fun onRenderFail(adError: AdError?) {
        AdLogger.log(outer.TAG, "onRenderFail $adError")
        outer.adapter.callVideoAdPlayError(
            WMAdapterError(WindMillError.ERROR_AD_ADAPTER_PLAY.errorCode, "广告渲染失败")
        )
    }
}
