/*
 * Receives template interstitial load results for FanWeiCustomTemplateInterstitial and reports
 * them through outer.adapter. A loaded ad is stored on outer, its price is sent as the bid, and
 * load success is reported. An SDK error keeps its own code, while a null ad uses -1.
 */
package com.daltato.ad_tobid_adn.fanwei

import com.ptg.adsdk.lib.interf.PtgInteractionAd
import com.ptg.adsdk.lib.model.AdError
import com.ptg.adsdk.lib.provider.PtgAdNative
import com.windmill.sdk.base.WMAdapterError
import com.windmill.sdk.models.BidPrice
import com.daltato.ad_common.AdLogger

class FanWeiCustomTemplateInterstitialAdListener(
    private val outer: FanWeiCustomTemplateInterstitial
) :  PtgAdNative.InteractionExpressAdListener {

    /**
     * Both failure paths log the same text, so only the error code tells them apart: the SDK's
     * code here, or -1 for a null ad.
     */
    override fun onError(adError: AdError) {
        AdLogger.log(outer.TAG, "onAdError")
        outer.adapter.callLoadFail(
            WMAdapterError(
                adError.errorCode,
                "广告加载出错"
            )
        )
    }

    /**
     * interAd may be null. A null ad is then reported as a load failure.
     */
    override fun onInteractionAdLoad(interAd: PtgInteractionAd?) {
        if (interAd == null) {
            AdLogger.log(outer.TAG, "onAdError")
            outer.adapter.callLoadFail(
                WMAdapterError(
                    -1,
                    "广告加载出错"
                )
            )
            return
        }
        outer.interstitialAd = interAd
        // Reads back through outer.interstitialAd, which was just set; a null advertData or price
        // gives a bid of "0".
        val price: Long = outer.interstitialAd?.advertData?.price?:0L
        outer.adapter.callLoadBiddingSuccess(BidPrice(price.toString()))
        outer.adapter.callLoadSuccess()
        AdLogger.log(outer.TAG, "onAdReady")
        // The interaction listener is attached only after success is reported.
        interAd.setAdInteractionListener(FanWeiCustomTemplateInterstitialInteractionListener(outer))
    }
}
