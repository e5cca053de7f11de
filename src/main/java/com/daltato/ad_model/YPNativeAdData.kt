package com.daltato.ad_model

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.daltato.ad_protocol.InterstitialViewInteraction
import com.daltato.ad_protocol.NativeViewInteraction
import com.daltato.ad_protocol.SplashViewInteraction

/**
 * 自渲染信息流广告数据（与广告平台无关）
 */
interface YPNativeAdData {
    val title: String?
    val desc: String?
    val CTAText: String?

    /** 1: 下载类（展示六要素），其余为非下载类 */
    val interactionType: Int
    val adPatternType: Int
    val appInfo: YPAppInfo?
    val adLogo: Bitmap?
    val iconUrl: String?

    /** 注册可点击视图，由广告平台处理点击、曝光和关闭 */
    fun bindViewForInteraction(
        context: Context?,
        view: View?,
        clickViews: List<View>?,
        creativeViews: List<View>?,
        disLikeView: View?
    )

    fun bindImageViews(context: Context?, imageViews: List<ImageView>?)

    fun bindMediaView(context: Context?, mediaView: ViewGroup?)
}

/**
 * 下载类广告的六要素
 */
data class YPAppInfo(
    val appName: String? = null,
    val appVersion: String? = null,
    val developerName: String? = null,
    val privacyUrl: String? = null,
    val permissionInfoUrl: String? = null,
    val functionDescUrl: String? = null
)

/**
 * 服务端下发的渲染配置
 */
interface ServerNativeAdData {
    val nativeViewInteraction: NativeViewInteraction?

    /** 摇一摇引导展示时长（毫秒） */
    val shakeIconShowTime: Long
    val shakeDesc: String
}

/** Mercury 平台的广告数据 */
interface MercuryNativeAdData

/** 美约平台的广告数据 */
interface MeiyueNativeAdData

/**
 * 自渲染布局中各视图的 id
 */
data class ViewBinder(
    val rootId: Int,
    val titleId: Int? = null,
    val descId: Int? = null,
    val callToActionId: Int? = null,
    val mainImageId: Int? = null,
    val videoContainerId: Int? = null
)

/**
 * 服务端下发的开屏、插屏交互配置
 */
interface YPNativeSplashAdData {
    val splashViewInteraction: SplashViewInteraction?
    val interstitialViewInteraction: InterstitialViewInteraction?

    /** 插屏样式：4 摇一摇，5 摇一摇红包 */
    val interstitialAdStyle: Int
}
