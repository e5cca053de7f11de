/*
 * Adapts one Huawei self-rendered feed ad to the WindMill native-ad interface so a WindMill render
 * can draw it. The Huawei ad type is mapped to an interaction type and a pattern type. These two
 * values decide whether app details are exposed, which layout the render creates and how images
 * are bound. connectAdToView wraps the render's view in a Huawei NativeView and places that
 * wrapper in the container. bindViewForInteraction forwards Huawei render-error, close and click
 * events to both the WindMill listener and the owning hwCustomNative. destroy releases the Huawei
 * data.
 */
package com.daltato.ad_manager.adn.huawei

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.huawei.hms.ads.nativead.NativeView
import com.windmill.sdk.WindMillError
import com.windmill.sdk.base.WMAdapterError
import com.windmill.sdk.natives.WMImage
import com.windmill.sdk.natives.WMNativeAdContainer
import com.windmill.sdk.natives.WMNativeAdData
import com.windmill.sdk.natives.WMNativeAdRender
import com.daltato.ad_manager.adn.huawei.core.HWFeedAdType
import com.daltato.ad_manager.adn.huawei.core.HWFeedRenderError
import com.daltato.ad_manager.adn.huawei.core.HWFeedRenderListener
import com.daltato.ad_manager.adn.huawei.core.HWNativeAdData
import com.daltato.ad_tobid_adn.YPNativeRenderAdData
import kotlin.math.min

/**
 * Each instance wraps one Huawei ad and reports back through hwCustomNative, which supplies the
 * network id and receives the click and show-error callbacks.
 */
class HWRenderAdData(
    //华为feed自渲染的广告数据
    private val ypHWNativeAdData: HWNativeAdData, //适配器,
    private val hwCustomNative: HWCustomNative
) : YPNativeRenderAdData() {


    /**
     * The result gates getAppInfo, which returns app details only when this yields 1.
     */
    override fun getInteractionType(): Int {
        // Huawei ad types 1, 3 and 5 map to interaction type 2, all others to 1
        return when (ypHWNativeAdData.getAdType()) {
            HWFeedAdType.SMALL, HWFeedAdType.MULTI_SMALL, HWFeedAdType.LARGE -> {
                2
            }
            else -> {
                1
            }
        }
    }

    /**
     * The value is passed to the render's createView in connectAdToView and selects the
     * image-binding branch in bindImageViews; for example, MULTI_SMALL_DOWNLOAD gives 3, so
     * several images are bound.
     */
    override fun getAdPatternType(): Int {
        // Huawei ad types are mapped in pairs onto the pattern types
        return when (ypHWNativeAdData.getAdType()) {
            HWFeedAdType.SMALL, HWFeedAdType.SMALL_DOWNLOAD -> {
                1
            }
            HWFeedAdType.MULTI_SMALL, HWFeedAdType.MULTI_SMALL_DOWNLOAD -> {
                3
            }
            HWFeedAdType.LARGE, HWFeedAdType.LARGE_DOWNLOAD -> {
                2
            }
            else -> {
                0
            }
        }
    }

    override fun getCTAText(): String? {
        return ypHWNativeAdData.callToAction
    }

    override fun getTitle(): String? {
        return ypHWNativeAdData.title
    }

    override fun getDesc(): String? {
        return ypHWNativeAdData.description
    }

    override fun getAppInfo(): WMNativeAdData.AppInfo? {
        // interactionType calls getInteractionType(), so app info is offered only for ad types
        // other than SMALL, MULTI_SMALL and LARGE; null also results when the Huawei data carries
        // no app info.
        if (interactionType != 1) {
            return null
        } else {
            return ypHWNativeAdData.appInfo?.let {

                object : WMNativeAdData.AppInfo {
                    override fun getAppName(): String? {
                        return it.appName
                    }

                    override fun getAppVersion(): String? {
                        return it.versionName
                    }

                    override fun getAppPackageSize(): Long {
                        return it.fileSize.toLong()
                    }

                    override fun getAppPackageName(): String? {
                        return it.realPkgName
                    }

                    override fun getDeveloperName(): String? {
                        return it.developerName
                    }

                    override fun getPrivacyUrl(): String? {
                        return it.privacyLink
                    }

                    override fun getPermissionInfo(): String? {
                        // Permissions are joined with the default comma separator, and a null list
                        // yields null.
                        return it.appPermissions?.joinToString()
                    }

                    override fun getPermissionInfoUrl(): String? {
                        return it.permissionUrl
                    }

                    override fun getFunctionDescUrl(): String? {
                        return it.appDetailUrl
                    }

                }
            }

        }
    }

    override fun getNetworkId(): Int {
        // The network id comes from the owning hwCustomNative, not from the ad data.
        return hwCustomNative.channelId
    }

    override fun connectAdToView(
        activity: Activity,
        adContainer: WMNativeAdContainer?,
        adRender: WMNativeAdRender<out WMNativeAdData>?
    ) {
        // The generic argument is erased, so the cast checks only the raw WMNativeAdRender type
        // and any non-null render passes; a null render skips all rendering.
        @Suppress("UNCHECKED_CAST")
        (adRender as? WMNativeAdRender<HWRenderAdData>)?.let {
            // The render's view is wrapped in a Huawei NativeView, and the wrapper, not adView, is
            // what goes into the container.
            val hwNativeView = NativeView(activity)
            val adView = it.createView(activity, adPatternType)
            hwNativeView.addView(adView,ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ))
            // The wrapper is stored as a tag on adView so that it can be retrieved from adView
            // alone.
            adView.setTag(R.id.tag_hw_native_view, hwNativeView)
            // The view is rendered before the wrapper joins the container.
            it.renderAdView(
                adView,
                this
            )
            adContainer?.apply {
                // Old views are cleared so the container holds only this ad.
                removeAllViews()
                addView(
                    hwNativeView,
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                )
            }
        }
    }

    override fun bindImageViews(context: Context?, imageViews: List<ImageView?>?, imageRes: Int) {
        // A null context returns silently, while missing URLs or image views are reported below as
        // adapter play errors with no ad info.
        context ?: return
        val urls = imageUrlList
        if (urls.isNullOrEmpty()) {
            wmNativeAdInteractionListener?.onADError(
                null,
                WindMillError.ERROR_AD_ADAPTER_PLAY
            )
            return
        }
        if (imageViews.isNullOrEmpty()) {
            wmNativeAdInteractionListener?.onADError(
                null,
                WindMillError.ERROR_AD_ADAPTER_PLAY
            )
            return
        }
        // Patterns 0 to 2 bind only the first URL into the first view; pattern 3 pairs views with
        // URLs up to the shorter list, so 3 views and 2 URLs bind 2 images.
        when (adPatternType) {
            0, 1, 2 -> {

                // A null view is skipped without error; imageRes serves as both the placeholder
                // and the error image.
                imageViews.first()?.let {
                    Glide.with(context)
                        .load(urls.first())
                        .apply(RequestOptions().placeholder(imageRes).error(imageRes))
                        .into(it)
                }
            }
            3 -> {
                val length = min(imageViews.size, urls.size)
                for (i in 0 until length) {
                    imageViews[i]?.let {
                        Glide.with(context)
                            .load(urls[i])
                            .apply(RequestOptions().placeholder(imageRes).error(imageRes))
                            .into(it)
                    }
                }
            }
            else -> {
            }
        }
    }

    override fun bindMediaView(
        context: Context?,
        viewGroup: ViewGroup?
    ) {
    }


     override fun getImageUrlList(): MutableList<String>? {

        // Returns null when the ad has no images; otherwise each entry is an image URI as a
        // string.
        return ypHWNativeAdData.images?.map { it.uri.toString() }?.toMutableList()

    }

     override fun getImageList(): MutableList<WMImage>? {
        // Each Huawei image becomes a WMImage that reads its width, height and URI from that image
        // on every call.
        return ypHWNativeAdData.images?.map { image ->
            object : WMImage() {
                override fun getHeight(): Int {
                    return image.height
                }

                override fun getWidth(): Int {
                    return image.width
                }

                override fun getImageUrl(): String? {
                    return image.uri?.toString()
                }

                override fun isValid(): Boolean {
                    return true
                }

            }
        }?.toMutableList()

    }


     override fun getIconUrl(): String? {
        return null
    }

     override fun getAdLogo(): Bitmap? {
        return null
    }

     override fun bindViewForInteraction(
        context: Context?,
        view: View?,
        clickableViews: MutableList<View>?,
        creativeViewList: MutableList<View>?,
        disLikeView: View?
    ) {

        (view as? ViewGroup)?.let {
            // The Huawei data binds the clickable and dislike views itself and reports events back
            // through this listener.
            ypHWNativeAdData.bindUnifiedView(
                it,
                clickableViews,
                disLikeView,
                object : HWFeedRenderListener{
                    // A render failure is reported twice: to the WindMill listener with ad info,
                    // and to hwCustomNative as a show error carrying the Huawei message.
                    override fun onRenderError(renderError: HWFeedRenderError?) {
                        wmNativeAdInteractionListener?.onADError(
                            hwCustomNative.getAdInFo(this@HWRenderAdData),
                            WindMillError.ERROR_AD_ADAPTER_PLAY
                        )
                        hwCustomNative.callNativeAdShowError(
                            this@HWRenderAdData, WMAdapterError(
                                WindMillError.ERROR_AD_ADAPTER_PLAY.errorCode,
                                "华为渲染失败 ${renderError?.message}"
                            )
                        )
                    }

                    override fun onAdClose() {
                        // Closing the ad is passed on as a dislike selection at index 0.
                        dislikeInteractionCallback?.onSelected(0, "关闭", true)
                    }

                    override fun onAdClick() {
                        // Like render errors, clicks go to both the WindMill listener and
                        // hwCustomNative.
                        wmNativeAdInteractionListener?.onADClicked(
                            hwCustomNative.getAdInFo(
                                this@HWRenderAdData
                            )
                        )
                        hwCustomNative.callNativeAdClick(
                          this@HWRenderAdData
                        )
                    }

                }
            )
        } ?: run {
            wmNativeAdInteractionListener?.onADError(
                null,
                WindMillError.ERROR_AD_ADAPTER_PLAY
            )
        }

    }

     override fun setMediaListener(listener: WMNativeAdData.NativeADMediaListener?) {

    }

     override fun setDownloadListener(listener: WMNativeAdData.AppDownloadListener?) {

    }

     override fun destroy() {
        // Release is handed to the wrapped Huawei ad data.
        ypHWNativeAdData.destroy()
    }
}
