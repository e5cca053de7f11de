package com.daltato.ad_tobid_adn.fanwei

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.daltato.ad_tobid_adn.YPNativeRenderAdData
import com.ptg.adsdk.lib.interf.PtgNativeExpressAd
import com.ptg.adsdk.lib.provider.PtgAdNative
import com.windmill.sdk.custom.WMCustomInterstitialAdapter
import com.windmill.sdk.custom.WMCustomSplashAdapter
import com.windmill.sdk.natives.WMNativeAdContainer
import com.windmill.sdk.natives.WMNativeAdData
import com.windmill.sdk.natives.WMNativeAdRender

/**
 * 泛微信息流广告当作插屏 / 开屏展示：由对应适配器 adapter 使用，App 自渲染
 */
class FanWeiCustomNativeInterstitial(val adapter: WMCustomInterstitialAdapter) {

    val TAG = "FanWeiCustomNativeInterstitial"

    var nativeAd: PtgNativeExpressAd? = null

    val nativeAdDataList: MutableList<WMNativeAdData>? = mutableListOf()

    fun loadAd(context: Context, placementId: String?) {
        PtgAdNative(context).loadNativeExpressAd(placementId, FanWeiCustomNativeInterstitialAdListener(this, context))
    }

    fun isReady(): Boolean = nativeAd != null

    /** 在对话框中展示，对话框关闭即广告关闭 */
    fun showAd(activity: Activity?) {
        val adView = activity?.let { nativeAdDataList.renderFirst(it) } ?: return
        Dialog(activity).apply {
            setContentView(adView)
            setOnDismissListener {
                nativeAd = null
                adapter.callVideoAdClosed()
            }
        }.show()
        adapter.callVideoAdShow()
    }

    fun destroy() {
        nativeAd = null
        nativeAdDataList?.clear()
    }
}

class FanWeiCustomNativeSplash(val adapter: WMCustomSplashAdapter) {

    var nativeAd: PtgNativeExpressAd? = null

    val nativeAdDataList: MutableList<WMNativeAdData>? = mutableListOf()

    fun loadAd(context: Context, placementId: String?) {
        PtgAdNative(context).loadNativeExpressAd(placementId, FanWeiCustomNativeSplashAdListener(this, context))
    }

    fun isReady(): Boolean = nativeAd != null

    fun showAd(activity: Activity?, container: ViewGroup?) {
        val adView = activity?.let { nativeAdDataList.renderFirst(it) } ?: return
        container?.removeAllViews()
        container?.addView(adView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        adapter.callSplashAdShow()
    }

    fun destroy() {
        nativeAd = null
        nativeAdDataList?.clear()
    }
}

/** 插屏 / 开屏的自渲染视图：广告主图，点击交给广告 */
private object FanWeiShownAsAdRender : WMNativeAdRender<FanWeiNativeShownAsAdData> {
    override fun createView(context: Context, adPatternType: Int): View = ImageView(context).apply {
        adjustViewBounds = true
    }

    override fun renderAdView(view: View, adData: FanWeiNativeShownAsAdData) {
        view.contentDescription = adData.title
        adData.bindImageViews(view.context, listOf(view as ImageView), 0)
        adData.bindViewForInteraction(view.context, view, mutableListOf(view), null, null)
    }
}

/** 第一条自渲染数据渲染进新的广告容器；无数据时为 null */
private fun List<WMNativeAdData>?.renderFirst(activity: Activity): WMNativeAdContainer? {
    val data = this?.firstOrNull() ?: return null
    return WMNativeAdContainer(activity).also { data.connectAdToView(activity, it, FanWeiShownAsAdRender) }
}

/**
 * 泛微信息流自渲染数据：素材取自广告的 AdInfo，由 App 的渲染器渲染；点击经 [onClick] 告知适配器
 */
abstract class FanWeiNativeShownAsAdData(
    private val nativeExpressAd: PtgNativeExpressAd
) : YPNativeRenderAdData() {

    private val adInfo get() = nativeExpressAd.adFilterAdapter?.adInfo

    protected abstract fun onClick()

    override fun getTitle(): String? = adInfo?.title

    override fun getDesc(): String? = adInfo?.description

    override fun getImageUrlList(): MutableList<String>? = adInfo?.images?.toMutableList()

    override fun getAdPatternType(): Int = if ((adInfo?.images?.size ?: 0) >= 3) 3 else 1

    override fun connectAdToView(
        activity: Activity,
        adContainer: WMNativeAdContainer?,
        adRender: WMNativeAdRender<out WMNativeAdData>?
    ) {
        @Suppress("UNCHECKED_CAST")
        val render = adRender as? WMNativeAdRender<FanWeiNativeShownAsAdData> ?: return
        val adView = render.createView(activity, adPatternType)
        render.renderAdView(adView, this)
        adContainer?.apply {
            removeAllViews()
            addView(adView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
    }

    override fun bindImageViews(context: Context?, imageViews: List<ImageView>?, imageRes: Int) {
        val urls = imageUrlList ?: return
        imageViews?.zip(urls)?.forEach { (view, url) -> Glide.with(view).load(url).into(view) }
    }

    override fun bindViewForInteraction(
        context: Context?,
        view: View?,
        clickableViews: MutableList<View>?,
        creativeViewList: MutableList<View>?,
        disLikeView: View?
    ) {
        (clickableViews.orEmpty() + creativeViewList.orEmpty()).forEach { it.setOnClickListener { onClick() } }
        disLikeView?.setOnClickListener { dislikeInteractionCallback?.onSelected(0, "关闭", true) }
    }
}

class FanWeiInterstitialRenderAdData(
    private val context: Context,
    nativeExpressAd: PtgNativeExpressAd,
    private val adapter: WMCustomInterstitialAdapter
) : FanWeiNativeShownAsAdData(nativeExpressAd) {
    override fun onClick() = adapter.callVideoAdClick()
}

class FanWeiSplashRenderAdData(
    private val context: Context,
    nativeExpressAd: PtgNativeExpressAd,
    private val adapter: WMCustomSplashAdapter
) : FanWeiNativeShownAsAdData(nativeExpressAd) {
    override fun onClick() = adapter.callSplashAdClick()
}
