/*
 * Renders the large single-image feed ad, following the construction flow of HWExpressAdView.
 * render registers the title, source and call-to-action views on the NativeView and loads the
 * first image with Glide. It then fills or hides the text views, binds the native ad data and
 * wires the close button to dislike the ad and tell the listener. This view never shows the app
 * info strip.
 */
package com.daltato.ad_manager.adn.huawei.core.view

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bytedance.applog.tracker.Tracker
import com.huawei.hms.ads.Image
import com.huawei.hms.ads.nativead.NativeView
import com.daltato.ad_manager.adn.huawei.R
import com.daltato.ad_manager.adn.huawei.core.HWFeedRenderError
import com.daltato.ad_manager.adn.huawei.core.HWFeedRenderListener
import com.daltato.ad_manager.adn.huawei.core.HWNativeAdData

/**
 * 华为大图广告
 */
class HWFeedLargeAdView(
    context: Context,
    hwFeedRenderListener: HWFeedRenderListener,
    hwNativeAdData: HWNativeAdData
) : HWExpressAdView(context, hwFeedRenderListener, hwNativeAdData) {
    override fun getLayoutId(): Int {
        return R.layout.ad_huawei_feed_large
    }

    override fun getNativeAdView(adView: View): NativeView? {
        return adView.findViewById(R.id.native_large)
    }

    override fun render(adView: View) {
        val nativeAdView = adView.findViewById<NativeView>(R.id.native_large)
        val close = adView.findViewById<ImageView>(R.id.iv_close)
        val image = adView.findViewById<ImageView>(R.id.iv_ad)

        // Register the title, source and call-to-action views.
        nativeAdView.titleView = adView.findViewById(R.id.ad_title)
        nativeAdView.adSourceView = adView.findViewById(R.id.ad_source)
        nativeAdView.callToActionView = adView.findViewById(R.id.ad_call_to_action)

        // Populate the data of ads to the ads view.
        val adSource = hwNativeAdData.adSource
        val callToAction = hwNativeAdData.callToAction
        // Only the first image is used. A null or empty list throws, which aborts construction, so
        // the caller gets no view.
        val imageInfo: Image? = hwNativeAdData.images?.firstOrNull()
        if (imageInfo == null) {
            throw HWFeedRenderError("广告物料不能为空")
        } else {
            Glide.with(image).load(imageInfo.drawable).into(image)
        }

        (nativeAdView.titleView as? TextView)?.text = hwNativeAdData.title
        // A null or blank source hides its view instead of showing empty text, and the
        // call-to-action below follows the same rule. The safe casts skip setting text if a view
        // is not the expected type.
        if (adSource.isNullOrBlank()) {
            nativeAdView.adSourceView.visibility = View.GONE
        } else {
            nativeAdView.adSourceView.visibility = View.VISIBLE
            (nativeAdView.adSourceView as? TextView)?.text = adSource
        }
        if (callToAction.isNullOrBlank()) {
            nativeAdView.callToActionView.visibility = View.GONE
        } else {
            nativeAdView.callToActionView.visibility = View.VISIBLE
            (nativeAdView.callToActionView as? Button)?.text = callToAction
        }

        // Quote NativeAdInfo to register the ads view.
        nativeAdView.setNativeAd(hwNativeAdData.nativeData)
        // Closing first asks the ad data to dislike the ad, then notifies the listener through
        // onAdClose.
        close.setOnClickListener {
            Tracker.onClick(it)
            hwNativeAdData.dislikeAd { "不显示广告" }
            hwFeedRenderListener.onAdClose()
        }
    }

    /**
     * Only read when isShowAppInfo is true, which this view never is, so this value has no effect.
     */
    override fun isShowAdFlagInAppInfo(): Boolean {
        return false
    }

    override fun isShowAppInfo() = false
}
