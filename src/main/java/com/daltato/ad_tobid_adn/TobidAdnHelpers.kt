package com.daltato.ad_tobid_adn

import android.app.Activity
import com.daltato.ad_common.AdLogger
import com.jz.ad.splash.interf.ISplashPage
import com.windmill.sdk.custom.WMCustomAdapterProxy

/**
 * 初始化自定义渠道 SDK，并把结果告知 ToBid
 */
fun initializeADN(proxy: WMCustomAdapterProxy, init: () -> Unit) {
    runCatching(init)
        .onSuccess { proxy.callInitSuccess() }
        .onFailure {
            AdLogger.adTobidLog("${proxy.javaClass.simpleName} initializeADN failed: $it")
            proxy.callInitFail(0, it.message)
        }
}

object SplashAdHelper {

    /** 是否为热启动开屏页 */
    fun isHotSplashAdPage(activity: Activity?): Boolean = activity is ISplashPage
}

/**
 * ToBid 竞价结果里的参考价：
 * 竞价成功时 bidding* 为出价第二高的渠道，失败时 winner* 为胜出渠道
 */
data class ReferBidInfo(
    val biddingEcpm: String?,
    val biddingChannel: String?,
    val winnerEcpm: String?,
    val winnerChannel: String?
)

object TobidBiddingHelper {
    const val KEY_BIDDING_ECPM = "biddingEcpm"
    const val KEY_BIDDING_CHANNEL = "biddingChannel"
    const val KEY_WINNER_ECPM = "winnerEcpm"
    const val KEY_WINNER_CHANNEL = "winnerChannel"

    fun getReferBidInfo(referBidInfo: Map<String, Any>?): ReferBidInfo = ReferBidInfo(
        referBidInfo?.get(KEY_BIDDING_ECPM)?.toString(),
        referBidInfo?.get(KEY_BIDDING_CHANNEL)?.toString(),
        referBidInfo?.get(KEY_WINNER_ECPM)?.toString(),
        referBidInfo?.get(KEY_WINNER_CHANNEL)?.toString()
    )
}
