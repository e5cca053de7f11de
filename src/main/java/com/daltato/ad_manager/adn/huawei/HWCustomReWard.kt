/*
 * Bridges a Huawei reward video ad into the WindMill custom reward adapter contract. loadAd builds
 * the RewardAd, attaches a listener that turns each Huawei callback into the matching call*
 * notification, and then starts the load. isReady and showAd both act on that same rewardAd field.
 * On load, the Huawei bidding info is priced for WindMill and also handed to HWBiddingImpl, which
 * later receives the auction outcome through notifyBiddingResult.
 */
package com.daltato.ad_manager.adn.huawei

import android.app.Activity
import android.content.Context
import com.huawei.hms.ads.AdParam
import com.huawei.hms.ads.reward.Reward
import com.huawei.hms.ads.reward.RewardAd
import com.huawei.hms.ads.reward.RewardAdListener
import com.windmill.sdk.base.WMAdapterError
import com.windmill.sdk.custom.WMCustomRewardAdapter
import com.windmill.sdk.models.BidPrice
import com.daltato.ad_common.AdLogger

class HWCustomReWard : WMCustomRewardAdapter() {

    companion object {
        private const val TAG = "HWCustomReWard"
    }

    /**
     * Null until loadAd runs, so before then isReady reports false and showAd does nothing.
     */
    private var rewardAd: RewardAd? = null

    private val hWBidding = HWBiddingImpl()

    override fun isReady(): Boolean {
        return rewardAd?.isLoaded ?: false
    }

    override fun destroyAd() {
        rewardAd?.destroy()
    }

    override fun loadAd(
        activity: Context?, localExtra: Map<String, Any>?,
        serverExtra: Map<String, Any>?
    ) {
        // Without a context no RewardAd is built, and no load callback, success or failure, is
        // ever sent.
        if (activity == null) {
            AdLogger.log(TAG, "activity不能为空")
            return
        }
        val placementId = (serverExtra?.get("placementId")) as String?
        rewardAd = RewardAd(activity, placementId)
        // The listener is attached before loadAd below, so the load result reaches these
        // overrides.
        rewardAd?.rewardAdListener = object : RewardAdListener {
            override fun onRewarded(reward: Reward?) {
                AdLogger.log(TAG, "激励视频播放完毕，发放奖励")
                callVideoAdReward(true)
            }

            override fun onRewardAdFailedToLoad(errCode: Int) {
                AdLogger.log(TAG, "激励视频加载失败")
                callLoadFail(WMAdapterError(errCode, "华为激励视频加载失败"))
            }

            override fun onRewardAdLoaded() {
                AdLogger.log(TAG, "激励视频加载成功")
                @Suppress("SpellCheckingInspection")
                val eCpm = (rewardAd?.biddingInfo?.price ?: 0f) * 100f
                hWBidding.setBiddingInfo(rewardAd?.biddingInfo)
                // The bid price is reported before load success.
                callLoadBiddingSuccess(BidPrice(eCpm.toString()))
                callLoadSuccess()
            }

            override fun onRewardAdCompleted() {
                AdLogger.log(TAG, "激励视频播放完毕")
                callVideoAdPlayComplete()
            }

            override fun onRewardAdStarted() {
                AdLogger.log(TAG, "激励视频显示")
                callVideoAdShow()
            }

            // Leaving the app and the opened event are not passed on to WindMill.
            override fun onRewardAdLeftApp() {

            }

            override fun onRewardAdClosed() {
                AdLogger.log(TAG, "激励视频关闭")
                callVideoAdClosed()
            }

            override fun onRewardAdOpened() {
            }
        }
        rewardAd?.loadAd(placementId, AdParam.Builder().build())
    }

    override fun showAd(activity: Activity?, localExtra: HashMap<String, String>?, serverExtra: Map<String, Any>?) {
        rewardAd?.show(activity)
    }

    override fun notifyBiddingResult(isSuccess: Boolean, ecpm: String?, biddingInfo: Map<String, Any>?) {
        super.notifyBiddingResult(isSuccess, ecpm, biddingInfo)
        // The result goes to the base adapter first, then to the helper holding the bidding info
        // stored on load.
        hWBidding.notifyBiddingResult(isSuccess, ecpm, biddingInfo)
    }
}
