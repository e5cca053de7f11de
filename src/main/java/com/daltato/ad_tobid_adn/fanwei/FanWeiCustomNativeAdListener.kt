/*
 * Turns a load callback from the ptg native express SDK into windmill load results for
 * FanWeiCustomNative, storing the loaded ad and one wrapper object on the outer adapter. A missing
 * ad or missing advertData ends in callLoadFail with code 0, and an SDK error ends in callLoadFail
 * with the SDK's code. Otherwise the bid price is reported before load success, and the isNativeAd
 * flag picks between an express wrapper built from the SDK view and a self-render wrapper.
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

class FanWeiCustomNativeAdListener(
    private val outer: FanWeiCustomNative,
    private val isNativeAd: Boolean,
    private val context: Context
) : PtgAdNative.NativeExpressAdListener {

    override fun onNativeExpressAdLoad(nativeExpressAd: PtgNativeExpressAd?) {
        if (nativeExpressAd?.advertData == null) {
            outer.callLoadFail(WMAdapterError(0, "暂无广告数据"))
            AdLogger.log("FanWeiCustomNative", "暂无广告数据")
            return
        }
        outer.nativeAd = nativeExpressAd
        outer.isAdReady = true
        // Clearing first leaves the list holding the single wrapper added below for this load; the
        // !! throws if the outer list was never created.
        outer.nativeAdDataList!!.clear()
        val price = nativeExpressAd.advertData.price
        // The price is passed on as its decimal string, so a price of 150 becomes the BidPrice
        // "150".
        val bidPrice = BidPrice(price.toString())
        outer.callLoadBiddingSuccess(bidPrice)
        Log.d("FanWeiCustomNative", "onNativeExpressAdLoad: isNativeAd:" + isNativeAd)
        if (!isNativeAd) {
            outer.nativeAdDataList!!.add(
                FanWeiExpressAdData(
                    nativeExpressAd,
                    outer,
                    nativeExpressAd.expressAdView
                )
            )
        } else {
            outer.nativeAdDataList!!.add(
                FanWeiRenderAdData(
                    context.applicationContext,
                    nativeExpressAd,
                    outer
                )
            )
        }
        outer.callLoadSuccess(outer.nativeAdDataList)
    }

    override fun onError(adError: AdError) {
        outer.callLoadFail(WMAdapterError(adError.errorCode, "广告加载失败"))
        AdLogger.log("FanWeiCustomNative", "广告加载失败")
    }
}
