/*
 * Renders the large-image download ad, whose call-to-action is an HMS AppDownloadButton. render
 * fills the title and first image the same way as the plain large view, then labels the button and
 * binds the native ad data. Next it styles the button and registers it with the NativeView, and
 * the result of that registration decides whether the button shows. Both flags are true, so the
 * base class also adds the app info strip with the ad flag.
 */
package com.daltato.ad_manager.adn.huawei.core.view

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bytedance.applog.tracker.Tracker
import com.huawei.hms.ads.AppDownloadButton
import com.huawei.hms.ads.Image
import com.huawei.hms.ads.nativead.NativeView
import com.daltato.ad_manager.adn.huawei.R
import com.daltato.ad_manager.adn.huawei.core.HWFeedRenderError
import com.daltato.ad_manager.adn.huawei.core.HWFeedRenderListener
import com.daltato.ad_manager.adn.huawei.core.HWNativeAdData

/**
 * 华为下载类大图广告
 */
class HWFeedLargeDownloadAdView(
    context: Context,
    hwFeedRenderListener: HWFeedRenderListener,
    hwNativeAdData: HWNativeAdData
) : HWExpressAdView(context, hwFeedRenderListener, hwNativeAdData) {
    override fun getLayoutId(): Int {
        return R.layout.ad_huawei_feed_large_downlaod
    }
    override fun getNativeAdView(adView: View): NativeView? {
        return adView.findViewById(R.id.native_large)
    }

    override fun render(adView: View) {
        val nativeAdView = adView.findViewById<NativeView>(R.id.native_large)
        val close = adView.findViewById<ImageView>(R.id.iv_close)
        val image = adView.findViewById<ImageView>(R.id.iv_ad)

        nativeAdView.titleView = adView.findViewById(R.id.ad_title)
        nativeAdView.adSourceView = adView.findViewById(R.id.ad_source)
        val appsDownloadButton = adView.findViewById<AppDownloadButton>(R.id.app_download_btn)
        nativeAdView.callToActionView = appsDownloadButton

        // Populate the data of ads to the ads view.
        val callToAction = hwNativeAdData.callToAction
        // A missing first image throws before any text or ad data is bound.
        val imageInfo: Image? = hwNativeAdData.images?.firstOrNull()
        if (imageInfo == null) {
            throw HWFeedRenderError("广告物料不能为空")
        } else {
            Glide.with(image).load(imageInfo.drawable).into(image)
        }

        (nativeAdView.titleView as? TextView)?.text = hwNativeAdData.title
        // Unlike the plain large view, a blank or null call-to-action falls back to the label 下载
        // instead of hiding the button.
        if (callToAction.isNullOrBlank()) {
            (nativeAdView.callToActionView as? AppDownloadButton)?.text = "下载"
        } else {
            (nativeAdView.callToActionView as? AppDownloadButton)?.text = callToAction
        }
        // Quote NativeAdInfo to register the ads view.
        nativeAdView.setNativeAd(hwNativeAdData.nativeData)
        appsDownloadButton.setAppDownloadButtonStyle(MyAppDownloadStyle(context))

        // When registration succeeds, the button's app status is refreshed and the button is
        // shown. When it fails, the button is hidden and the ad offers no download action.
        if (nativeAdView.register(appsDownloadButton)) {
            appsDownloadButton.refreshAppStatus()
            nativeAdView.callToActionView.visibility = View.VISIBLE
        } else {
            nativeAdView.callToActionView.visibility = View.GONE
        }

        // Closing dislikes the ad and then reports onAdClose to the listener.
        close.setOnClickListener {
            Tracker.onClick(it)
            hwNativeAdData.dislikeAd { "不显示广告" }
            hwFeedRenderListener.onAdClose()
        }
    }

    /**
     * With both flags true, init calls renderAppInfo, which throws if the ad data carries no app
     * info.
     */
    override fun isShowAdFlagInAppInfo() = true
    override fun isShowAppInfo() = true
}
