/*
 * Renders a single-image native ad with a plain Button call to action into the
 * ad_huawei_feed_small layout. render takes the first image and binds the title, source and button
 * views to the NativeView. It fills or hides each of these views depending on whether its text is
 * blank, then passes nativeData to the NativeView. No download button is styled or registered
 * here. Both display flags are false, and the close icon calls dislikeAd and then onAdClose.
 */
package com.daltato.ad_manager.adn.huawei.core.view

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.huawei.hms.ads.nativead.NativeView
import com.daltato.ad_manager.adn.huawei.R
import com.daltato.ad_manager.adn.huawei.core.HWFeedRenderError
import com.daltato.ad_manager.adn.huawei.core.HWFeedRenderListener
import com.daltato.ad_manager.adn.huawei.core.HWNativeAdData

class HWFeedSmallAdView constructor(
    context: Context,
    hwFeedRenderListener: HWFeedRenderListener,
    hwNativeAdData: HWNativeAdData
) : HWExpressAdView(context, hwFeedRenderListener, hwNativeAdData) {
    override fun getLayoutId(): Int {
        return R.layout.ad_huawei_feed_small
    }

    /**
     * native_small_view is also the id that render looks up, so both refer to one NativeView.
     */
    override fun getNativeAdView(adView: View): NativeView {
        return adView.findViewById(R.id.native_small_view)
    }

    override fun isShowAppInfo(): Boolean {
        return false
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
        nativeAdView.adSourceView = adView.findViewById(R.id.ad_source)
        nativeAdView.callToActionView = adView.findViewById(R.id.ad_call_to_action)

        val title = hwNativeAdData.title
        val adSource = hwNativeAdData.adSource
        val callToAction = hwNativeAdData.callToAction
        val imageInfoList = hwNativeAdData.images
        // Only the first image is used and any others are ignored, while a null or empty list
        // throws HWFeedRenderError before any text is set.
        val imageInfo = imageInfoList?.firstOrNull()
            ?: throw HWFeedRenderError("广告物料不能为空")
        //加载广告图片
        Glide.with(imageView).load(imageInfo.drawable).into(imageView)
        if (nativeAdView.titleView is TextView) {
            (nativeAdView.titleView as TextView).text = title
        }

        //subTitle
        if (adSource.isNullOrBlank()) {
            // The !! needs the layout to have an ad_source view, and a null or blank adSource
            // hides that view instead of showing empty text.
            nativeAdView.adSourceView!!.visibility = View.GONE
        } else {
            nativeAdView.adSourceView!!.visibility = View.VISIBLE
            if (nativeAdView.adSourceView is TextView) {
                (nativeAdView.adSourceView as TextView).text = adSource
            }
        }


        // Here a missing call to action hides the button, whereas the download variants fall back
        // to a default label.
        if (callToAction.isNullOrBlank()) {
            nativeAdView.callToActionView!!.visibility = View.GONE
        } else {
            nativeAdView.callToActionView!!.visibility = View.VISIBLE
            (nativeAdView.callToActionView as? Button)?.text = callToAction
        }

        //将广告数据对象设置给到HWNativeView, HWNativeView根据该数据进行渲染。
        nativeAdView.setNativeAd(hwNativeAdData.nativeData)

        // Each tap calls dislikeAd before onAdClose.
        closeBtn.setOnClickListener {
            hwNativeAdData.dislikeAd { "不显示广告" }
            hwFeedRenderListener.onAdClose()
        }
    }
}
