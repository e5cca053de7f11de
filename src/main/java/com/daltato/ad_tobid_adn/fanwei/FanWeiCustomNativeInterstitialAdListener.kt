/*
 * Handles native express load callbacks for FanWeiCustomNativeInterstitial, wrapping each loaded
 * ad in a FanWeiInterstitialRenderAdData and reporting through outer.adapter. A null ad or null
 * advertData becomes a load failure with code 0, while an SDK error keeps the SDK's own code.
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

class FanWeiCustomNativeInterstitialAdListener(
    private val outer: FanWeiCustomNativeInterstitial,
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
            AdLogger.log(outer.TAG, "暂无广告数据")
            return
        }
        outer.nativeAd = nativeExpressAd
        // Unlike the plain native listener, this list is not cleared first, so each successful
        // load appends another entry.
        outer.nativeAdDataList!!.add(
            FanWeiInterstitialRenderAdData(
                activity.applicationContext, nativeExpressAd, outer.adapter
            )
        )
        Log.d("FanWeiCustomNative", "onAdLoaded: Interstitial.price:" + nativeExpressAd.advertData.price)
        val price: Long = nativeExpressAd.advertData.price
        // Bidding success is sent before load success; a price of 80 goes out as the string "80".
        outer.adapter.callLoadBiddingSuccess(BidPrice(price.toString()))
        outer.adapter.callLoadSuccess()
    }

    override fun onError(adError: AdError) {
        outer.adapter.callLoadFail(
            WMAdapterError(
                adError.errorCode,
                "广告加载失败"
            )
        )
        AdLogger.log(outer.TAG, "广告加载失败")
    }
}
