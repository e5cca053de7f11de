package com.daltato.ad_protocol

/**
 * 开屏交互配置：clickHotArea 点击热区样式，shake 5 摇一摇、6 扭一扭、7 前摇
 */
class SplashViewInteraction(clickHotArea: Int?, shake: Int?) : BaseViewInteraction(clickHotArea, shake)
