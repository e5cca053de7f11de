/*
 * Turns a Huawei auction outcome into a fire-and-forget HTTP report. notifyBiddingResult reads the
 * shared bid info through TobidBiddingHelper. It fills the placeholders of either the win URL or
 * the loss URL via replaceBiddingInfo, then hands the result to request, which sends a GET on a
 * background coroutine. Nothing is returned or awaited, so callers learn nothing about delivery.
 */
package com.daltato.ad_manager.adn.huawei

import com.daltato.ad_common.AdLogger
import com.daltato.ad_tobid_adn.TobidBiddingHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request

object HWBiddingHelper {

    private const val TAG = "HWBiddingHelper"

    /**
     * 竞价结果回调
     * @param isSuccess 是否竞价胜利
     * @param nUrl 竞价成功上报地址
     * @param lUrl 竞价失败上报地址
     * @param referBidInfoMap 竞价信息
     */
    fun notifyBiddingResult(
        isSuccess: Boolean,
        nUrl: String?,
        lUrl: String?,
        referBidInfoMap: Map<String, Any>?
    ) {
        // Both branches read this one lookup: a win takes biddingEcpm and biddingChannel, a loss
        // takes winnerEcpm and winnerChannel.
        val bidInfo = TobidBiddingHelper.getReferBidInfo(referBidInfoMap)

        if (isSuccess) {
            // Only SECOND_PRICE is filled on this path, so with biddingEcpm "250" a URL ending
            // price=SECOND_PRICE becomes price=250.
            val replaceUrl = replaceBiddingInfo(
                nUrl,
                otherDspMaxPrice = bidInfo.biddingEcpm,
                networkId = bidInfo.biddingChannel,
                isWin = true
            )

            request(replaceUrl)

        } else {
            // With winnerEcpm "300" and winnerChannel "21", AUCTION_PRICE becomes 300,
            // AUCTION_LOSS becomes 102 and AUCTION_CP_ID becomes 3.
            val replaceUrl = replaceBiddingInfo(
                url = lUrl,
                otherDspMaxPrice = bidInfo.winnerEcpm,
                networkId = bidInfo.winnerChannel,
                isWin = false
            )

            request(replaceUrl)
        }
    }


    /**
     * 替换竞价入参
     * @param url 竞价结果上报地址
     * @param otherDspMaxPrice 同dsp最高出价(系统传入)
     * @param networkId 第二出价dsp id(系统传入)
     * @param isWin 是否中标
     * @return 返回替换后的url，替换失败时返回原url
     * 竞价成功上报地址替换后上报参数为
     * SECOND_PRICE 竞胜需要上报参与竞胜方的第二出价(分)
     * 竞败上报地址替换后上报参数为
     * AUCTION_PRICE 竞败需要上报参与竞胜方的第一出价(分)
     * AUCTION_CP_ID 竞价失败需要上报竞胜方dsp ID
     * AUCTION_LOSS 竞败原因，固定为102
     *
     */
    private fun replaceBiddingInfo(
        url: String?,
        otherDspMaxPrice: String?,
        networkId: String?,
        isWin: Boolean
    ): String? {
        // A null or blank URL comes back as is, and request then drops it, so no report is sent.
        if (url.isNullOrBlank()) return url
        // String.replace swaps every occurrence of a placeholder, and a null price becomes an
        // empty string; if anything inside throws, the original URL is sent unchanged.
        return runCatching {
            if (isWin) {
                url.replace(
                    oldValue = "SECOND_PRICE",
                    newValue = otherDspMaxPrice.orEmpty()
                )
            } else {
                url.replace(
                    oldValue = "AUCTION_PRICE",
                    newValue = otherDspMaxPrice.orEmpty()
                )
                    .replace(
                        oldValue = "AUCTION_LOSS",
                        newValue = "102"
                    )
                    .replace(
                        oldValue = "AUCTION_CP_ID",
                        newValue = convertNetworkId(networkId).toString()
                    )

            }
        }.getOrNull() ?: url
    }

    // 将渠道id转换为华为竞价上报所需的dsp id，未知渠道为100
    private fun convertNetworkId(networkId: String?): Int {
        // Null, like any id outside the five listed, falls to 100.
        return when (networkId) {
            "34" -> 8
            "21" -> 3
            "19" -> 4
            "16" -> 1
            "13" -> 2
            else -> 100
        }
    }

    fun request(url: String?) {
        if (url.isNullOrBlank()) return

        // GlobalScope ties the report to no lifecycle, so destroying the ad does not cancel it.
        GlobalScope.launch(Dispatchers.IO) {
            runCatching {
                // A new client is built for each report, and use closes the response once its
                // status has been read.
                val client = OkHttpClient()
                val request = Request.Builder().url(url).build()
                val call = client.newCall(request)
                val success = call.execute().use { it.isSuccessful }
                // Non-success responses are ignored without a log; exceptions, network errors
                // included, are printed and swallowed.
                if (success) AdLogger.log(TAG, "hw response bidding result ok")
            }.onFailure { it.printStackTrace() }
        }
    }
}
