/*
 * Receives the reward video load result for FanWeiCustomReWard. On success it stores the ad,
 * attaches the playback listener, and reports bidding success followed by load success. On error
 * it reports a failure carrying the SDK code.
 */
package com.daltato.ad_tobid_adn.fanwei

import com.ptg.adsdk.lib.interf.PtgRewardVideoAd
import com.ptg.adsdk.lib.model.AdError
import com.ptg.adsdk.lib.provider.PtgAdNative
import com.windmill.sdk.base.WMAdapterError
import com.windmill.sdk.models.BidPrice
import com.daltato.ad_common.AdLogger

class FanWeiCustomRewardVideoAdListener(
    private val outer: FanWeiCustomReWard
) : PtgAdNative.RewardVideoAdListener {

    override fun onError(adError: AdError) {
        AdLogger.loge("FanWeiReWard onRewardVideoAdFailedToLoad errCode:" + adError.errorCode)
        outer.callLoadFail(
            WMAdapterError(
                adError.errorCode,
                "广告加载出错 errCode:" + adError.errorCode
            )
        )
    }

    override fun onRewardVideoAdLoad(ad: PtgRewardVideoAd) {
        outer.rewardVideoAd = ad
        AdLogger.loge("FanWeiReWard onRewardVideoAdLoaded")
        // A missing advertData or price falls back to 0, so the bid is reported as "0" rather than
        // the load failing.
        val price: Long = outer.rewardVideoAd?.advertData?.price?:0L
        ad.setRewardAdInteractionListener(FanWeiCustomRewardInteractionListener(outer))
        outer.callLoadBiddingSuccess(BidPrice(price.toString()))
        outer.callLoadSuccess()
    }
}
