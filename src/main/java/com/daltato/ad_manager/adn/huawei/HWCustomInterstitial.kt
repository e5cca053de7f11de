/*
 * Adapts a Huawei interstitial to the WindMill custom interstitial adapter. loadAd builds a fresh
 * InterstitialAd whose listener turns Huawei callbacks into the adapter's load, show, click and
 * close callbacks. On success the listener stores the bid info in hWBidding. showAd acts only once
 * the ad reports loaded, and notifyBiddingResult later uses the stored bid info to report the
 * auction outcome.
 */
package com.daltato.ad_manager.adn.huawei

import android.app.Activity
import android.content.Context
import com.huawei.hms.ads.AdListener
import com.huawei.hms.ads.AdParam
import com.huawei.hms.ads.InterstitialAd
import com.windmill.sdk.base.WMAdapterError
import com.windmill.sdk.custom.WMCustomInterstitialAdapter
import com.windmill.sdk.models.BidPrice
import com.daltato.ad_common.AdLogger
import java.util.HashMap

/**
 * Interstitial adapter. isReady turns true in onAdLoaded, and false when the ad closes or is
 * destroyed.
 */
class HWCustomInterstitial : WMCustomInterstitialAdapter() {

    companion object {
        private const val TAG = "HWCustomInterstitial"
    }

    // HUAWEI Ads 插屏对象
    private var interstitialAd: InterstitialAd? = null

    // 表示当前插屏广告是否准备就绪。
    private var isReady = false

    // 表示 HWBidding 实例，主要用于设置和通知竞价结果。
    private val hWBidding = HWBiddingImpl()

    /**
     * 返回广告是否准备就绪
     */
    override fun isReady(): Boolean {
        return isReady
    }

    /**
     * 加载广告
     * @param activity 上下文
     * @param localExtra 媒体侧自定义参数
     * @param serverExtra  服务端自定义参数
     */
    override fun loadAd(
        activity: Context?,
        localExtra: MutableMap<String, Any>?,
        serverExtra: MutableMap<String, Any>?
    ) {
        // The load ends here without callLoadFail, so the caller gets no failure callback for a
        // null context.
        if (activity == null) {
            AdLogger.log(TAG, "activity不能为空")
            return
        }

        // 从服务端自定义参数获取广告位id
        val placementId: String? = serverExtra?.get("placementId") as String?

        interstitialAd = InterstitialAd(activity)
        // The cast throws if placementId is not a String, and a missing key leaves adId null.
        interstitialAd?.adId = placementId
        // Each loadAd replaces interstitialAd and its listener, so showAd and the stored bid info
        // always refer to the latest load.
        interstitialAd?.adListener = object : AdListener() {
            override fun onAdClosed() {
                // 插屏广告关闭
                AdLogger.log(TAG, "插屏广告关闭")
                isReady = false
                callVideoAdClosed()
            }

            // A failure leaves isReady untouched, so a flag set by an earlier successful load
            // stays true.
            override fun onAdFailed(errorCode: Int) {
                // 插屏广告加载失败
                AdLogger.log(TAG, "插屏广告加载失败")
                callLoadFail(WMAdapterError(errorCode, "华为广告加载失败"))
            }

            override fun onAdOpened() {
                super.onAdOpened()
                // 插屏广告显示
                AdLogger.log(TAG, "插屏广告显示 onAdOpened")
                callVideoAdShow()
            }

            override fun onAdLoaded() {
                // 插屏广告加载成功
                AdLogger.log(TAG, "插屏广告加载成功")
                isReady = true

                // For example, a returned price of 1.5 gives ecpm 150.0, sent as the string
                // "150.0"; with no bidding info the string is "0.0".
                val price = interstitialAd?.biddingInfo?.price ?: 0F
                val ecpm = price * 100 // 最终计算出价需为：华为返回的价钱 * 100，单位：分

                // 设置竞价对象
                hWBidding.setBiddingInfo(interstitialAd?.biddingInfo)

                // 返回广告 ECPM 信息，仅在竞价广告中需要， 单位：分
                callLoadBiddingSuccess(BidPrice(ecpm.toString()))
                // The bid info and bid price are set before this call, so both exist by the time
                // success is reported.
                callLoadSuccess()
            }

            override fun onAdClicked() {
                // 插屏广告点击
                AdLogger.log(TAG, "插屏广告点击")
                callVideoAdClick()
            }
        }

        // 加载广告
        interstitialAd?.loadAd(AdParam.Builder().build())
    }

    /**
     * 显示广告
     * @param activity 上下文
     * @param localExtra 媒体侧自定义参数-show
     * @param serverExtra 服务端自定义参数
     */
    override fun showAd(
        activity: Activity?,
        localExtra: HashMap<String, String>?,
        serverExtra: MutableMap<String, Any>?
    ) {
        // 显示广告
        interstitialAd?.let {
            // If the ad is not loaded, nothing happens and no show or error callback is raised.
            if (it.isLoaded) {
                it.show(activity)
            }
        }
    }

    /**
     * 销毁广告
     */
    override fun destroyAd() {
        // Only the flag is cleared here; interstitialAd and its listener are kept.
        isReady = false
    }

    /**
     * 竞价结果回调
     * @param isSuccess 是否竞价胜利
     * @param ecpm 广告最终价格，单位：分
     * @param biddingInfo 竞价信息
     */
    override fun notifyBiddingResult(
        isSuccess: Boolean,
        ecpm: String?,
        biddingInfo: Map<String, Any>?
    ) {
        // The base class is told first, then the Huawei win or loss URL is sent using the bid info
        // stored at load time.
        super.notifyBiddingResult(isSuccess, ecpm, biddingInfo)

        // 市场侧竞胜结果回调
        hWBidding.notifyBiddingResult(isSuccess, ecpm, biddingInfo)
    }

}
