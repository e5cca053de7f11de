/*
 * Handles template splash load results for FanWeiCustomTemplateSplash. A loaded ad is stored, its
 * price is bid and success is reported, and then the interaction listener is attached. SDK errors
 * and timeouts both become load failures.
 */
package com.daltato.ad_tobid_adn.fanwei

import com.ptg.adsdk.lib.interf.PtgSplashAd
import com.ptg.adsdk.lib.model.AdError
import com.ptg.adsdk.lib.provider.PtgAdNative
import com.windmill.sdk.WindMillError
import com.windmill.sdk.base.WMAdapterError
import com.windmill.sdk.models.BidPrice
import com.daltato.ad_common.AdLogger

class FanWeiCustomTemplateSplashAdListener(
    private val outer: FanWeiCustomTemplateSplash
) : PtgAdNative.SplashAdListener {

    override fun onSplashAdLoad(ad: PtgSplashAd) {
        outer.splashAd = ad
        // advertData may be absent, in which case the bid is sent as "0".
        val price: Long = ad.advertData?.price?:0L
        outer.adapter.callLoadBiddingSuccess(BidPrice(price.toString()))
        outer.adapter.callLoadSuccess()
        AdLogger.log("FanWeiTemplateSplash", "onAdReady")
        ad.setSplashInteractionListener(FanWeiCustomTemplateSplashInteractionListener(outer))
    }

    override fun onError(adError: AdError) {
        AdLogger.log("FanWeiTemplateSplash", "onAdError")
        outer.adapter.callLoadFail(
            WMAdapterError(
                adError.errorCode,
                "广告加载出错"
            )
        )
    }


    override fun onTimeout() {
        // A timeout carries no SDK error, so the windmill adapter-load error code is used with a
        // timeout message.
        outer.adapter.callLoadFail(
            WMAdapterError(
                WindMillError.ERROR_AD_ADAPTER_LOAD.errorCode, "广告加载超时"
            )
        )
    }
}
