package com.daltato.ad_render.render

import android.content.Context
import android.view.View

/**
 * 自渲染信息流的渲染器：先 createView 再 renderAdView
 */
interface YPNativeAdRender<AdData> {

    fun createView(context: Context?, adPatternType: Int): View?

    fun renderAdView(view: View?, adData: AdData?)
}

/** 三图 */
const val AD_PATTERN_THREE_IMAGES = 3

/** 视频 */
const val AD_PATTERN_VIDEO = 4

/**
 * 按素材样式取信息流视图：三图、视频，其余为单图
 */
internal fun getNativeView(context: Context, adPatternType: Int): AbsNativeView = when (adPatternType) {
    AD_PATTERN_THREE_IMAGES -> ThreeImageNativeView(context)
    AD_PATTERN_VIDEO -> VideoNativeView(context)
    else -> OneImageNativeView(context)
}
