package com.daltato.ad_protocol

/**
 * 信息流交互配置：clickHotArea 点击热区样式，shake 摇一摇样式
 */
class NativeViewInteraction(clickHotArea: Int?, shake: Int?) : BaseViewInteraction(clickHotArea, shake)
