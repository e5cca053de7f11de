/*
 * Renders a downloadable native ad with three images into the ad_huawei_feed_multi_small_download
 * layout. render requires exactly three image entries and loads them with Glide. It binds the
 * title, source and download button to the NativeView, then hands the NativeView the ad's
 * nativeData. Last, it styles and registers the button, and the register result decides whether
 * the button shows. The overrides give the HWExpressAdView base the layout, the NativeView inside
 * it and two display flags, and the close icon calls dislikeAd and then onAdClose.
 */
package com.daltato.ad_manager.adn.huawei.core.view

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.huawei.hms.ads.AppDownloadButton
import com.huawei.hms.ads.nativead.NativeView
import com.daltato.ad_manager.adn.huawei.R
import com.daltato.ad_manager.adn.huawei.core.HWFeedRenderError
import com.daltato.ad_manager.adn.huawei.core.HWFeedRenderListener
import com.daltato.ad_manager.adn.huawei.core.HWNativeAdData

class HWFeedMultiSmallDownloadAdView constructor(
    context: Context,
    hwFeedRenderListener: HWFeedRenderListener,
    hwNativeAdData: HWNativeAdData
) : HWExpressAdView(context, hwFeedRenderListener, hwNativeAdData) {
    override fun getLayoutId(): Int {
        return R.layout.ad_huawei_feed_multi_small_download
    }

    /**
     * Uses the same id, native_three_images, that render looks up, so both refer to one
     * NativeView.
     */
    override fun getNativeAdView(adView: View): NativeView {
        return adView.findViewById(R.id.native_three_images)
    }

    /**
     * Both flags are true here, while HWFeedSmallAdView returns false for both.
     */
    override fun isShowAppInfo(): Boolean {
        return true
    }

    override fun isShowAdFlagInAppInfo(): Boolean {
        return true
    }

    override fun render(adView: View) {
        //初始化华为广告控件
        val nativeAdView = adView.findViewById<NativeView>(R.id.native_three_images)
        // Images are placed by index, so images[0] goes to image_view_1, images[1] to image_view_2
        // and images[2] to image_view_3.
        val imageView1 = adView.findViewById<ImageView>(R.id.image_view_1)
        val imageView2 = adView.findViewById<ImageView>(R.id.image_view_2)
        val imageView3 = adView.findViewById<ImageView>(R.id.image_view_3)
        val imageInfoList = hwNativeAdData.images
        // Exactly three images are required: a null or empty list, or one with two or four
        // entries, throws HWFeedRenderError before any image is loaded or any view is bound.
        if (imageInfoList.isNullOrEmpty() || imageInfoList.size != 3) {
            throw HWFeedRenderError("广告物料不能为空")
        }
        //加载广告图片
        Glide.with(imageView1).load(imageInfoList[0].drawable).into(imageView1)
        Glide.with(imageView2).load(imageInfoList[1].drawable).into(imageView2)
        Glide.with(imageView3).load(imageInfoList[2].drawable).into(imageView3)

        val closeBtn = adView.findViewById<ImageView>(R.id.iv_close)

        //标题
        nativeAdView.titleView = adView.findViewById(R.id.ad_title)
        nativeAdView.adSourceView = adView.findViewById(R.id.ad_source)

        // 设置下载类广告的下载按钮
        val downloadButton = adView.findViewById<AppDownloadButton>(R.id.app_download_btn)
        // The same button object serves as callToActionView, so the AppDownloadButton casts below
        // always match, and its visibility is what the register result later toggles.
        nativeAdView.callToActionView = downloadButton

        val title = hwNativeAdData.title
        val callToAction = hwNativeAdData.callToAction

        if (nativeAdView.titleView is TextView) {
            (nativeAdView.titleView as TextView).text = title
        }

        // A null or blank callToAction gets a fixed default label, and the button is not hidden,
        // unlike in HWFeedSmallAdView.
        if (callToAction.isNullOrBlank()) {
            (nativeAdView.callToActionView as? AppDownloadButton)?.text = "下载"
        } else {
            (nativeAdView.callToActionView as? AppDownloadButton)?.text = callToAction
        }

        //将广告数据对象设置给到HWNativeView, HWNativeView根据该数据进行渲染。
        nativeAdView.setNativeAd(hwNativeAdData.nativeData)

        //添加自定义样式
        downloadButton.setAppDownloadButtonStyle(MyAppDownloadStyle(context))
        //华为广告SDK在下面的这步register里注册点击事件和下载监听
        val isRegister = nativeAdView.register(downloadButton)
        // Visibility depends only on register, so on failure the button is hidden even though a
        // label was set above.
        if (isRegister) {
            //注意：register成功后再refreshAppStatus ，才能使AppDownloadButton的状态显示出来。
            downloadButton.refreshAppStatus()
            nativeAdView.callToActionView!!.visibility = View.VISIBLE
        } else {
            nativeAdView.callToActionView!!.visibility = View.GONE
        }

        // Each tap calls dislikeAd before onAdClose.
        closeBtn.setOnClickListener {
            hwNativeAdData.dislikeAd { "不显示广告" }
            hwFeedRenderListener.onAdClose()
        }
    }
}
