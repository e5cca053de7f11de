package com.daltato.ad_tobid

import com.daltato.ad_common.AdLogger
import com.windmill.sdk.WMAdSourceStatusListener
import com.windmill.sdk.WindMillError
import com.windmill.sdk.models.AdInfo

/**
 * 记录各广告源的竞价、加载状态
 * @param adType 2 开屏 3 插屏 4 激励视频
 */
internal class WMAdSourceStatusListenerImpl(private val adType: Int) : WMAdSourceStatusListener {

    private fun log(event: String, adInfo: AdInfo?, error: WindMillError? = null) {
        AdLogger.adTobidLog("adSource[$adType] $event ${adInfo?.networkId}:${adInfo?.networkPlacementId} ${error ?: ""}")
    }

    override fun onAdSourceBiddingStart(adInfo: AdInfo?) = log("biddingStart", adInfo)
    override fun onAdSourceBiddingSuccess(adInfo: AdInfo?) = log("biddingSuccess", adInfo)
    override fun onAdSourceBiddingFailed(adInfo: AdInfo?, error: WindMillError?) = log("biddingFailed", adInfo, error)
    override fun onAdSourceLoadStart(adInfo: AdInfo?) = log("loadStart", adInfo)
    override fun onAdSourceLoadSuccess(adInfo: AdInfo?) = log("loadSuccess", adInfo)
    override fun onAdSourceLoadFailed(adInfo: AdInfo?, error: WindMillError?) = log("loadFailed", adInfo, error)
}
