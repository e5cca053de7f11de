package com.daltato.ad_protocol

/**
 * 插屏交互配置：clickHotArea 点击热区样式，shake 摇一摇样式
 */
class InterstitialViewInteraction(clickHotArea: Int?, shake: Int?) : BaseViewInteraction(clickHotArea, shake)
