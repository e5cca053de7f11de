package com.daltato.ad_protocol.data

/**
 * 竞价成功的广告：价格、渠道、广告位、渠道广告位
 */
data class AdBidSuccessEntity(
    val ecpm: String?,
    val network: String,
    val placementId: String?,
    val networkPlacementId: String?
)
