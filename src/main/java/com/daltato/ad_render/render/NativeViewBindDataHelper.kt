package com.daltato.ad_render.render

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.daltato.ad_model.ViewBinder
import com.daltato.ad_model.YPNativeAdData

/**
 * 把广告数据绑定到自渲染视图上
 */
internal class NativeViewBindDataHelper<AdData : YPNativeAdData>(private val adData: AdData) {

    var viewBinder: ViewBinder? = null
        private set

    fun bindTitle(titleView: TextView?) {
        titleView?.text = adData.title
    }

    fun bindDesc(descView: TextView?) {
        descView?.text = adData.desc
    }

    fun bindCTAText(ctaView: TextView?) {
        ctaView?.text = adData.CTAText
    }

    fun bindLogo(logoView: ImageView?) {
        adData.adLogo?.let { logoView?.setImageBitmap(it) }
    }

    /**
     * 六要素：应用名、版本、开发者，隐私、权限、功能链接
     */
    fun bindSixPart(sixPartView: TextView?) {
        val info = adData.appInfo ?: return
        sixPartView?.text = listOfNotNull(
            info.appName,
            info.appVersion?.let { "版本 $it" },
            info.developerName,
            info.privacyUrl?.let { "隐私" },
            info.permissionInfoUrl?.let { "权限" },
            info.functionDescUrl?.let { "功能" }
        ).filter { it.isNotBlank() }.joinToString(" | ")
    }

    fun bindViewBinder(viewBinder: ViewBinder?) {
        this.viewBinder = viewBinder
    }

    fun bindViewForInteraction(
        context: Context?,
        view: View?,
        clickViews: List<View>,
        creativeViews: List<View>,
        disLikeView: View?
    ) {
        adData.bindViewForInteraction(context, view, clickViews, creativeViews, disLikeView)
    }

    fun bindImages(context: Context?, imageViews: List<ImageView>?) {
        if (imageViews.isNullOrEmpty()) return
        adData.bindImageViews(context, imageViews)
    }

    fun bindMedia(context: Context?, mediaView: ViewGroup?) {
        mediaView ?: return
        adData.bindMediaView(context, mediaView)
    }
}
