/*
 * Converts native express load callbacks into splash results for FanWeiCustomNativeSplash, keeping
 * the ad on outer and appending a FanWeiSplashRenderAdData built with the application context.
 * Missing data yields a failure with code 0, and SDK errors pass their own code through.
 */
package com.daltato.ad_tobid_adn.fanwei

import android.content.Context
import android.util.Log
import com.ptg.adsdk.lib.interf.PtgNativeExpressAd
import com.ptg.adsdk.lib.model.AdError
import com.ptg.adsdk.lib.provider.PtgAdNative
import com.windmill.sdk.base.WMAdapterError
import com.windmill.sdk.models.BidPrice
import com.daltato.ad_common.AdLogger

class FanWeiCustomNativeSplashAdListener(
    private val outer: FanWeiCustomNativeSplash,
    private val activity: Context
) : PtgAdNative.NativeExpressAdListener {

    override fun onNativeExpressAdLoad(nativeExpressAd: PtgNativeExpressAd?) {
        if (nativeExpressAd?.advertData == null) {
            outer.adapter.callLoadFail(
                WMAdapterError(
                    0,
                    "暂无广告数据"
                )
            )
            AdLogger.log("FanWeiCustomNativeSplash", "暂无广告数据")
            return
        }
        outer.nativeAd = nativeExpressAd
        Log.d("FanWeiCustomNative", "onAdLoaded: Splash.price:" + nativeExpressAd.advertData.price)
        // The price is read before the wrapper is built and sent later as a decimal string, so 120
        // becomes "120" in the BidPrice.
        val price: Long = nativeExpressAd.advertData.price
        outer.nativeAdDataList!!.add(
            FanWeiSplashRenderAdData(
                activity.applicationContext, nativeExpressAd, outer.adapter
            )
        )
        outer.adapter.callLoadBiddingSuccess(BidPrice(price.toString()))
        // Load success follows bidding success, the same order the other load listeners use.
        outer.adapter.callLoadSuccess()
    }

    override fun onError(adError: AdError) {
        outer.adapter.callLoadFail(
            WMAdapterError(
                adError.errorCode,
                "广告加载失败"
            )
        )
        AdLogger.log("FanWeiCustomNativeSplash", "广告加载失败")
    }
}
