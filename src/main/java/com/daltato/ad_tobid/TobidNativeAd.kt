package com.daltato.ad_tobid

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.daltato.ad_common.AdLogger
import com.daltato.ad_model.MeiyueNativeAdData
import com.daltato.ad_model.MercuryNativeAdData
import com.daltato.ad_model.ServerNativeAdData
import com.daltato.ad_model.YPAppInfo
import com.daltato.ad_model.YPNativeAdData
import com.daltato.ad_protocol.NativeAdConfig
import com.daltato.ad_protocol.NativeViewInteraction
import com.daltato.ad_protocol.data.AdBidSuccessEntity
import com.daltato.ad_render.render.YPNativeAdRender
import com.daltato.ad_tobid_adn.TobidCustomNativeRenderManager
import com.windmill.sdk.natives.WMNativeAd
import com.windmill.sdk.natives.WMNativeAdContainer
import com.windmill.sdk.natives.WMNativeAdData
import com.windmill.sdk.natives.WMNativeAdRender
import com.windmill.sdk.natives.WMNativeAdRequest

/**
 * Tobid 自渲染信息流：加载一条，展示时用 App 注册的渲染器（[TobidCustomNativeRenderManager]）渲染
 */
class TobidNativeAd : IAdInfoEntityProvider {

    var nativeAd: WMNativeAd? = null
        private set
    var listener: WMNativeAd.NativeAdLoadListener? = null

    override fun getAdBidSuccessInfo(): AdBidSuccessEntity? =
        nativeAd?.checkValidAdCaches()?.firstOrNull()?.let {
            AdBidSuccessEntity(it.geteCPM(), it.networkId.convertNetworkId(), it.placementId, it.networkPlacementId)
        }

    fun loadAd(act: Activity?, nativeAdConfig: NativeAdConfig?) {
        val placementId = nativeAdConfig?.adConfig?.placementId
        if (placementId.isNullOrBlank()) {
            AdLogger.adTobidLog("TobidNativeAd placementId为空")
            return
        }
        val request = WMNativeAdRequest(placementId, null, 1, nativeAdConfig.toTobidMap())
        nativeAd = WMNativeAd(act, request)
        nativeAd?.loadAd(listener)
    }

    fun isReady(): Boolean = nativeAd?.isReady == true && !nativeAd?.nativeADDataList.isNullOrEmpty()

    /**
     * 用注册的渲染器把广告渲染进 [container]；点了关闭（不喜欢）时回调 [onClose]。没有广告或渲染器时返回 false
     */
    fun showAd(activity: Activity, container: ViewGroup, onClose: () -> Unit): Boolean {
        val adData = nativeAd?.nativeADDataList?.firstOrNull() ?: return false
        val render = TobidCustomNativeRenderManager.onCustomNativeRenderListener
            ?.createNativeAdRender<TobidNativeRenderData>() ?: return false
        adData.setDislikeInteractionCallback(activity, object : WMNativeAdData.DislikeInteractionCallback {
            override fun onShow() {}
            override fun onSelected(position: Int, value: String?, enforce: Boolean) = onClose()
            override fun onCancel() {}
        })
        val adContainer = WMNativeAdContainer(activity)
        adData.connectAdToView(activity, adContainer, TobidNativeRenderBridge(render))
        container.removeAllViews()
        container.addView(adContainer, ViewGroup.LayoutParams(-1, -2))
        return true
    }
}

/** ToBid 的渲染回调转给 App 的渲染器 */
private class TobidNativeRenderBridge(
    private val render: YPNativeAdRender<TobidNativeRenderData>
) : WMNativeAdRender<WMNativeAdData> {
    override fun createView(context: Context, adPatternType: Int): View? = render.createView(context, adPatternType)

    override fun renderAdView(view: View?, adData: WMNativeAdData) = render.renderAdView(view, TobidNativeRenderData(adData))
}

/**
 * ToBid 信息流数据交给 App 渲染器时的形式；服务端未下发交互配置，按普通点击渲染
 */
internal class TobidNativeRenderData(private val adData: WMNativeAdData) :
    YPNativeAdData, ServerNativeAdData, MercuryNativeAdData, MeiyueNativeAdData {
    override val title: String? get() = adData.title
    override val desc: String? get() = adData.desc
    override val CTAText: String? get() = adData.ctaText
    override val interactionType: Int get() = adData.interactionType
    override val adPatternType: Int get() = adData.adPatternType
    override val appInfo: YPAppInfo?
        get() = adData.appInfo?.run {
            YPAppInfo(appName, appVersion, developerName, privacyUrl, permissionInfoUrl, functionDescUrl)
        }
    override val adLogo: Bitmap? get() = adData.adLogo
    override val iconUrl: String? get() = adData.iconUrl
    override val nativeViewInteraction: NativeViewInteraction? = null
    override val shakeIconShowTime: Long = 0L
    override val shakeDesc: String = ""

    override fun bindViewForInteraction(
        context: Context?, view: View?, clickViews: List<View>?, creativeViews: List<View>?, disLikeView: View?
    ) = adData.bindViewForInteraction(context, view, clickViews, creativeViews, disLikeView)

    override fun bindImageViews(context: Context?, imageViews: List<ImageView>?) =
        adData.bindImageViews(context, imageViews, 0)

    override fun bindMediaView(context: Context?, mediaView: ViewGroup?) = adData.bindMediaView(context, mediaView)
}
