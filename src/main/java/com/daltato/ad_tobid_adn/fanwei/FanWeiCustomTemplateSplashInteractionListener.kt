/*
 * Maps splash interaction events from the ptg SDK onto the splash callbacks of
 * FanWeiCustomTemplateSplash's adapter, logging each under one tag. It is attached after the
 * splash ad loads.
 */
package com.daltato.ad_tobid_adn.fanwei

import com.ptg.adsdk.lib.model.AdError
import com.windmill.sdk.WindMillError
import com.windmill.sdk.base.WMAdapterError
import com.ptg.adsdk.lib.interf.PtgSplashAd
import com.daltato.ad_common.AdLogger

class FanWeiCustomTemplateSplashInteractionListener(
    private val outer: FanWeiCustomTemplateSplash
) : PtgSplashAd.AdInteractionListener  {
    override fun onAdClicked() {
        AdLogger.log("FanWeiTemplateSplash","onAdClicked")
        outer.adapter.callSplashAdClick()
    }

    override fun onAdShow() {
        AdLogger.log("FanWeiTemplateSplash","onAdShow(")
        outer.adapter.callSplashAdShow()
    }

    override fun onAdSkip() {
        AdLogger.log("FanWeiTemplateSplash","onAdSkip")
        outer.adapter.callSplashAdSkipped()
    }

    override fun onAdTimeOver() {
        AdLogger.log("FanWeiTemplateSplash","onAdTimeOver")
        // The countdown finishing is reported as a close, while a user skip goes to
        // callSplashAdSkipped instead.
        outer.adapter.callSplashAdClosed()
    }

    override fun onRenderError(adError: AdError?) {
        AdLogger.log("FanWeiTemplateSplash","onRenderError")
        // The SDK error is not forwarded; every render failure uses the windmill adapter-play
        // code.
        outer.adapter.callSplashAdShowError(
            WMAdapterError(
                WindMillError.ERROR_AD_ADAPTER_PLAY.errorCode, "广告渲染失败"
            )
        )
    }
}
