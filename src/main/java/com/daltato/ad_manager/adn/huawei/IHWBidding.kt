/*
 * Contract for accepting Huawei bidding info and reporting the bid outcome with eCPM.
 */
package com.daltato.ad_manager.adn.huawei

import com.huawei.hms.ads.BiddingInfo

interface IHWBidding {

    fun notifyBiddingResult(isSuccess:Boolean,ecpm:String?,referBidInfo:Map<String, Any>?)
    fun setBiddingInfo(biddingInfo: BiddingInfo?)
}
