/*
 * Keeps the BiddingInfo of the latest loaded Huawei ad and forwards its win and loss URLs to
 * HWBiddingHelper once the auction outcome is known.
 */
package com.daltato.ad_manager.adn.huawei

import com.huawei.hms.ads.BiddingInfo

class HWBiddingImpl : IHWBidding {

    private var biddingInfo: BiddingInfo? = null

    override fun setBiddingInfo(biddingInfo: BiddingInfo?) {
        this.biddingInfo = biddingInfo
    }

    /**
     * The ecpm argument is not forwarded; if setBiddingInfo was never called, both URLs are null
     * and nothing is reported.
     */
    override fun notifyBiddingResult(isSuccess: Boolean, ecpm: String?, referBidInfo: Map<String, Any>?) {
        HWBiddingHelper.notifyBiddingResult(
            isSuccess = isSuccess,
            nUrl = biddingInfo?.nurl,
            lUrl = biddingInfo?.lurl,
            referBidInfoMap = referBidInfo
        )
    }
}
