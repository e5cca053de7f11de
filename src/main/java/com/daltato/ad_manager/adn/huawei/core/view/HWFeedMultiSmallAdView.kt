/*
 * Renders the three-image feed ad. render first loads exactly three images into three ImageViews
 * with Glide. It then registers the title, source and call-to-action views on the NativeView,
 * fills or hides them, binds the native ad data and wires close to dislike the ad and call
 * onAdClose. Images are checked before any view is registered, so a wrong image count fails the
 * render early. This view never shows the app info strip.
 */
package com.daltato.ad_manager.adn.huawei.core.view

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bytedance.applog.tracker.Tracker
import com.huawei.hms.ads.nativead.NativeView
import com.daltato.ad_manager.adn.huawei.R
import com.daltato.ad_manager.adn.huawei.core.HWFeedRenderError
import com.daltato.ad_manager.adn.huawei.core.HWFeedRenderListener
import com.daltato.ad_manager.adn.huawei.core.HWNativeAdData

/**
 * 华为多图banner
 */
class HWFeedMultiSmallAdView(
    context: Context,
    hwFeedRenderListener: HWFeedRenderListener,
    hwNativeAdData: HWNativeAdData
) : HWExpressAdView(context, hwFeedRenderListener, hwNativeAdData) {
    override fun getLayoutId(): Int {
        return R.layout.ad_huawei_feed_multi_small
    }

    override fun getNativeAdView(adView: View): NativeView? {
        return adView.findViewById(R.id.native_three_images)
    }

    override fun render(adView: View) {
        val nativeAdView = adView.findViewById<NativeView>(R.id.native_three_images)
        val imageView1: ImageView = adView.findViewById(R.id.image_view_1)
        val imageView2: ImageView = adView.findViewById(R.id.image_view_2)
        val imageView3: ImageView = adView.findViewById(R.id.image_view_3)
        val imageInfoList = hwNativeAdData.images
        // Exactly three images are required. A list of 2 or 4 throws just as a null or empty one
        // does, and no ad view is produced.
        if (imageInfoList.isNullOrEmpty() || imageInfoList.size != 3) {
            throw HWFeedRenderError("广告物料不能为空")
        } else {
            // Each list position maps to the ImageView with the same number, so the first image
            // fills image_view_1.
            Glide.with(imageView1).load(imageInfoList[0].drawable).into(imageView1)
            Glide.with(imageView2).load(imageInfoList[1].drawable).into(imageView2)
            Glide.with(imageView3).load(imageInfoList[2].drawable).into(imageView3)
        }

        val close = adView.findViewById<ImageView>(R.id.iv_close)
        nativeAdView.titleView = adView.findViewById(R.id.ad_title)
        nativeAdView.adSourceView = adView.findViewById(R.id.ad_source)
        nativeAdView.callToActionView = adView.findViewById(R.id.ad_call_to_action)

        // Populate the data of ads to the ads view.
        val adSource = hwNativeAdData.adSource
        val callToAction = hwNativeAdData.callToAction

        (nativeAdView.titleView as? TextView)?.text = hwNativeAdData.title
        // A null or blank source or call-to-action hides its view instead of showing empty text.
        // If a view is not a TextView or Button, its text is skipped.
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
        // Closing calls dislikeAd on the ad data before onAdClose.
        close.setOnClickListener {
            Tracker.onClick(it)
            hwNativeAdData.dislikeAd { "不显示广告" }
            hwFeedRenderListener.onAdClose()
        }
    }

    override fun isShowAdFlagInAppInfo(): Boolean {
        return false
    }

    /**
     * Returns false, so init skips renderAppInfo and the ad flag above is never read.
     */
    override fun isShowAppInfo(): Boolean {
        return false
    }
}
