/*
 * Renders a single-image downloadable native ad into the ad_huawei_feed_small_download layout. It
 * uses the image, title and source handling of HWFeedSmallAdView and the download button flow of
 * HWFeedMultiSmallDownloadAdView. render requires at least one image, sets the title and source,
 * labels the AppDownloadButton and passes nativeData to the NativeView. It then styles and
 * registers the button, and whether registration succeeds alone decides if the button shows.
 * isShowAppInfo is true and isShowAdFlagInAppInfo is false, and the close icon calls dislikeAd and
 * then onAdClose.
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

class HWFeedSmallDownloadAdView constructor(
    context: Context,
    hwFeedRenderListener: HWFeedRenderListener,
    hwNativeAdData: HWNativeAdData
) : HWExpressAdView(context, hwFeedRenderListener, hwNativeAdData) {
    override fun getLayoutId(): Int {
        return R.layout.ad_huawei_feed_small_download
    }

    override fun getNativeAdView(adView: View): NativeView {
        return adView.findViewById(R.id.native_small_view)
    }

    /**
     * App info is shown but the ad flag inside it is not, and among these views only this one
     * mixes the two flags this way.
     */
    override fun isShowAppInfo(): Boolean {
        return true
    }

    override fun isShowAdFlagInAppInfo(): Boolean {
        return false
    }

    override fun render(adView: View) {
        //初始化华为广告控件
        val nativeAdView = adView.findViewById<NativeView>(R.id.native_small_view)
        val closeBtn = adView.findViewById<ImageView>(R.id.iv_close)
        val imageView = adView.findViewById<ImageView>(R.id.iv_ad)

        //标题
        nativeAdView.titleView = adView.findViewById(R.id.ad_title)
        //副标题
        nativeAdView.adSourceView = adView.findViewById(R.id.ad_source)
        // 设置下载类广告的下载按钮
        val downloadButton = adView.findViewById<AppDownloadButton>(R.id.app_download_btn)
        // callToActionView is the download button itself, so the as? casts below always target
        // that button.
        nativeAdView.callToActionView = downloadButton

        val title = hwNativeAdData.title
        val adSource = hwNativeAdData.adSource
        val callToAction = hwNativeAdData.callToAction
        val imageInfoList = hwNativeAdData.images
        // Only the first image is used, and a null or empty list throws HWFeedRenderError before
        // the title is set.
        val imageInfo = imageInfoList?.firstOrNull()
            ?: throw HWFeedRenderError("广告物料不能为空")
        //加载广告图片
        Glide.with(imageView).load(imageInfo.drawable).into(imageView)
        if (nativeAdView.titleView is TextView) {
            (nativeAdView.titleView as TextView).text = title
        }

        //subTitle
        if (adSource.isNullOrBlank()) {
            // A null or blank adSource hides the source view instead of leaving it empty.
            nativeAdView.adSourceView!!.visibility = View.GONE
        } else {
            nativeAdView.adSourceView!!.visibility = View.VISIBLE
            if (nativeAdView.adSourceView is TextView) {
                (nativeAdView.adSourceView as TextView).text = adSource
            }
        }


        // A blank call to action gets the fixed default label and never hides the button, because
        // visibility is settled by register below.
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
        // If register fails, the button is hidden whatever its label, and refreshAppStatus is
        // skipped.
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
