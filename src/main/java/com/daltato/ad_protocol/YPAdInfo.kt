package com.daltato.ad_protocol

/**
 * 与广告平台无关的广告信息
 * @param networkId 渠道名，如 "gdt"、"octopus"
 * @param tobidNetworkId ToBid 的渠道 id
 */
data class YPAdInfo(
    val placementId: String?,
    val networkPlacementId: String?,
    val networkId: String,
    val ecpm: String?,
    val heightOutSize: Boolean,
    val tobidNetworkId: String
) {
    /** 是否忽略点击（仅 octopus） */
    var omitClick: Boolean? = null
}

data class YPAdError(val code: Int, val msg: String?)
