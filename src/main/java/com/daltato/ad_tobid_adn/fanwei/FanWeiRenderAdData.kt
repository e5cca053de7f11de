package com.daltato.ad_tobid_adn.fanwei

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.daltato.ad_tobid_adn.YPNativeRenderAdData
import com.ptg.adsdk.lib.interf.PtgNativeExpressAd
import com.windmill.sdk.natives.WMNativeAdContainer
import com.windmill.sdk.natives.WMNativeAdData
import com.windmill.sdk.natives.WMNativeAdRender

/**
 * 泛微自渲染信息流：素材取自广告的 AdInfo，由 App 的渲染器渲染
 */
class FanWeiRenderAdData(
    private val context: Context,
    private val nativeExpressAd: PtgNativeExpressAd,
    private val outer: FanWeiCustomNative
) : YPNativeRenderAdData() {

    private val adInfo get() = nativeExpressAd.adFilterAdapter?.adInfo

    override fun getNetworkId(): Int = outer.channelId

    override fun getTitle(): String? = adInfo?.title

    override fun getDesc(): String? = adInfo?.description

    override fun getImageUrlList(): MutableList<String>? = adInfo?.images?.toMutableList()

    /** 3 张及以上为三图，其余单图 */
    override fun getAdPatternType(): Int = if ((adInfo?.images?.size ?: 0) >= 3) 3 else 1

    override fun connectAdToView(
        activity: Activity,
        adContainer: WMNativeAdContainer?,
        adRender: WMNativeAdRender<out WMNativeAdData>?
    ) {
        @Suppress("UNCHECKED_CAST")
        val render = adRender as? WMNativeAdRender<FanWeiRenderAdData> ?: return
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
        (clickableViews.orEmpty() + creativeViewList.orEmpty()).forEach {
            it.setOnClickListener {
                wmNativeAdInteractionListener?.onADClicked(outer.getAdInFo(this))
                outer.callNativeAdClick(this)
            }
        }
        disLikeView?.setOnClickListener { dislikeInteractionCallback?.onSelected(0, "关闭", true) }
    }

    override fun destroy() {
        outer.nativeAd = null
    }
}
