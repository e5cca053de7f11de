/*
 * Relays each playback event of a loaded ptg reward video to the matching callVideoAd method on
 * FanWeiCustomReWard, logging every event under one tag. FanWeiCustomRewardVideoAdListener
 * attaches it right after the ad loads. Both render errors and video errors end in
 * callVideoAdPlayError, so windmill sees them as the same kind of failure.
 */
package com.daltato.ad_tobid_adn.fanwei

import android.os.Bundle
import android.util.Log
import com.ptg.adsdk.lib.model.AdError
import com.windmill.sdk.base.WMAdapterError
import com.ptg.adsdk.lib.interf.PtgRewardVideoAd

class FanWeiCustomRewardInteractionListener(
    private val outer: FanWeiCustomReWard
) : PtgRewardVideoAd.RewardAdInteractionListener {

    override fun onAdShow() {
        Log.d("FanWeiReWard", "onAdShow: =====")
        outer.callVideoAdShow()
    }

    override fun onAdVideoBarClick() {
        Log.d("FanWeiReWard", "onAdVideoBarClick: =====")
        outer.callVideoAdClick()
    }

    override fun onAdClose() {
        Log.d("FanWeiReWard", "onAdClose: =====")
        outer.callVideoAdClosed()
    }

    /**
     * Render errors are logged and passed to the outer adapter as a play error.
     */
    override fun onRenderError(adError: AdError?) {
        Log.d("FanWeiReWard", "onRenderError: ===== $adError")
        // A null adError gives code 0, and the message embeds the error's string form, which reads
        // "null" in that case.
        outer.callVideoAdPlayError(
            WMAdapterError(
                adError?.errorCode ?: 0,
                "广告渲染出错 $adError"
            )
        )
    }

    override fun onVideoComplete() {
        Log.d("FanWeiReWard", "onVideoComplete: =====")
        outer.callVideoAdPlayComplete()
    }

    override fun onVideoError(errCode: Int, errMsg: String?) {
        Log.d("FanWeiReWard", "onVideoError: ===== $errCode $errMsg")
        outer.callVideoAdPlayError(
            WMAdapterError(
                errCode,
                "广告加载出错 errCode:$errMsg"
            )
        )
    }

    /**
     * rewardVerify is forwarded as given, so a failed verification still reaches callVideoAdReward
     * with false; the extra bundle is only logged.
     */
    override fun onRewardVerify(rewardVerify: Boolean, extra: Bundle) {
        Log.d("FanWeiReWard", "onRewardVerify: ===== $rewardVerify $extra")
        outer.callVideoAdReward(rewardVerify)
    }

    override fun onSkippedVideo() {
        Log.d("FanWeiReWard", "onSkippedVideo: =====")
        outer.callVideoAdSkipped()
    }
}
