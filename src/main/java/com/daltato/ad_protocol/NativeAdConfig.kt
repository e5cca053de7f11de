package com.daltato.ad_protocol

/**
 * 一次广告加载的配置：广告位配置 + 素材屏蔽规则
 */
data class NativeAdConfig(
    val adConfig: AdConfig,
    val blockingRuleConfig: List<BlockingRuleConfig>? = null
)

/**
 * 广告位配置
 * @param adLocation 广告展示位置（页面）
 * @param needMultiPriceAd 是否需要二价/三价广告
 * @param diffRate 二价/三价与一价的差价比例
 */
data class AdConfig(
    val placementId: String?,
    val adLocation: String? = null,
    val adWidth: Float? = null,
    val adHeight: Float? = null,
    val needMultiPriceAd: Boolean = false,
    val diffRate: Double = 0.0
)
