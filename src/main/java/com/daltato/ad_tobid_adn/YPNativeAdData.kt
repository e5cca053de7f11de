package com.daltato.ad_tobid_adn

import com.windmill.sdk.models.AdInfo
import com.windmill.sdk.natives.WMNativeAdData

/**
 * 自定义渠道交给 ToBid 的信息流数据：ToBid 设置交互与不喜欢回调，渠道回调曝光、点击、渲染结果
 */
abstract class YPNativeAdData : WMNativeAdData() {

    var wmNativeAdInteractionListener: WMNativeAdData.NativeAdInteractionListener? = null

    var dislikeInteractionCallback: WMNativeAdData.DislikeInteractionCallback? = null

    fun callADExposed(adInfo: AdInfo?) {
        wmNativeAdInteractionListener?.onADExposed(adInfo)
    }
}

/** 渠道模板渲染的信息流：render 后取 expressAdView */
abstract class YPNativeExpressAdData : YPNativeAdData()

/** App 自渲染的信息流：connectAdToView 用 App 的渲染器 */
abstract class YPNativeRenderAdData : YPNativeAdData()
