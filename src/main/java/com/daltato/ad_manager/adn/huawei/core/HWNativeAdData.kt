/*
 * Wraps an HMS NativeAd so it can be passed anywhere a NativeAd is expected, and adds template
 * rendering and view binding on top. Every SDK getter and action is forwarded to the wrapped
 * instance, so the wrapper holds no ad state of its own. getAdType maps the wrapped ad's creative
 * type onto an HWFeedAdType value. render uses that value to pick one of six template view
 * classes, and any other creative type counts as unsupported. For such ads, bindUnifiedView
 * attaches the ad to a NativeView that the caller has already stored as a tag on its own
 * container. Failures are reported through HWFeedRenderListener.onRenderError instead of being
 * thrown.
 */
package com.daltato.ad_manager.adn.huawei.core

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.huawei.hms.ads.AdCloseBtnClickListener
import com.huawei.hms.ads.AdFeedbackListener
import com.huawei.hms.ads.AdvertiserInfo
import com.huawei.hms.ads.AppInfo
import com.huawei.hms.ads.BiddingInfo
import com.huawei.hms.ads.Image
import com.huawei.hms.ads.Video
import com.huawei.hms.ads.VideoConfiguration
import com.huawei.hms.ads.VideoOperator
import com.huawei.hms.ads.nativead.DislikeAdListener
import com.huawei.hms.ads.nativead.DislikeAdReason
import com.huawei.hms.ads.nativead.MediaContent
import com.huawei.hms.ads.nativead.NativeAd
import com.huawei.hms.ads.nativead.NativeView
import com.huawei.hms.ads.reward.RewardVerifyConfig
import com.huawei.hms.ads.utils.NativeListener
import com.huawei.openalliance.ad.beans.metadata.PromoteInfo
import com.daltato.ad_manager.adn.huawei.R
import com.daltato.ad_manager.adn.huawei.core.view.HWFeedLargeAdView
import com.daltato.ad_manager.adn.huawei.core.view.HWFeedLargeDownloadAdView
import com.daltato.ad_manager.adn.huawei.core.view.HWFeedMultiSmallAdView
import com.daltato.ad_manager.adn.huawei.core.view.HWFeedMultiSmallDownloadAdView
import com.daltato.ad_manager.adn.huawei.core.view.HWFeedSmallAdView
import com.daltato.ad_manager.adn.huawei.core.view.HWFeedSmallDownloadAdView

/**
 * The superclass part comes from the no-argument NativeAd constructor, but the overrides below
 * read only from nativeAdDelegate.
 */
class HWNativeAdData(private val nativeAdDelegate: NativeAd) : NativeAd() {
    /**
     * Every override from here to setNativeListener forwards to the wrapped ad unchanged, nulls
     * included, so its results match the wrapped SDK object exactly.
     */
    override fun getTitle(): String? {
        return nativeAdDelegate.title
    }

    override fun getImages(): MutableList<Image>? {
        return nativeAdDelegate.images
    }

    override fun getVideo(): Video? {
        return nativeAdDelegate.video
    }

    override fun getDescription(): String? {
        return nativeAdDelegate.description
    }

    override fun getIcon(): Image? {
        return nativeAdDelegate.icon
    }

    override fun getCallToAction(): String? {
        return nativeAdDelegate.callToAction
    }

    override fun getAdSource(): String? {
        return nativeAdDelegate.adSource
    }

    override fun getRating(): Double? {
        return nativeAdDelegate.rating
    }

    override fun getMarket(): String? {
        return nativeAdDelegate.market
    }

    override fun getPrice(): String? {
        return nativeAdDelegate.price
    }

    override fun getVideoOperator(): VideoOperator? {
        return nativeAdDelegate.videoOperator
    }

    override fun getChoicesInfo(): ChoicesInfo? {
        return nativeAdDelegate.choicesInfo
    }

    override fun isCustomDislikeThisAdEnabled(): Boolean {
        return nativeAdDelegate.isCustomDislikeThisAdEnabled
    }

    override fun getDislikeAdReasons(): MutableList<DislikeAdReason>? {
        return nativeAdDelegate.dislikeAdReasons
    }

    override fun dislikeAd(dislikeAdReason: DislikeAdReason?) {
        nativeAdDelegate.dislikeAd(dislikeAdReason)
    }

    override fun setDislikeAdListener(dislikeAdListener: DislikeAdListener?) {
        nativeAdDelegate.setDislikeAdListener(dislikeAdListener)
    }

    override fun getExtraBundle(): Bundle? {
        return nativeAdDelegate.extraBundle
    }

    /**
     * Releases the wrapped ad; the wrapper has nothing of its own to free, so destroying either
     * object has the same effect on the ad.
     */
    override fun destroy() {
        nativeAdDelegate.destroy()
    }

    override fun setAllowCustomClick() {
        nativeAdDelegate.setAllowCustomClick()
    }

    override fun isCustomClickAllowed(): Boolean {
        return nativeAdDelegate.isCustomClickAllowed
    }

    override fun recordClickEvent() {
        nativeAdDelegate.recordClickEvent()
    }

    override fun recordClickEvent(bundle: Bundle?): Boolean {
        return nativeAdDelegate.recordClickEvent(bundle)
    }

    override fun triggerClick(bundle: Bundle?) {
        nativeAdDelegate.triggerClick(bundle)
    }

    override fun recordImpressionEvent(bundle: Bundle?): Boolean {
        return nativeAdDelegate.recordImpressionEvent(bundle)
    }

    override fun recordTouchEvent(bundle: Bundle?) {
        nativeAdDelegate.recordTouchEvent(bundle)
    }

    override fun getMediaContent(): MediaContent? {
        return nativeAdDelegate.mediaContent
    }

    /**
     * getAdType reads this value, so it decides which template, if any, render will use.
     */
    override fun getCreativeType(): Int {
        return nativeAdDelegate.creativeType
    }

    override fun getUniqueId(): String? {
        return nativeAdDelegate.uniqueId
    }

    override fun onAdClose(context: Context?, keyWords: MutableList<String>?) {
        nativeAdDelegate.onAdClose(context, keyWords)
    }

    override fun recordShowStartEvent(bundle: Bundle?): Boolean {
        return nativeAdDelegate.recordShowStartEvent(bundle)
    }

    override fun gotoWhyThisAdPage(context: Context?) {
        nativeAdDelegate.gotoWhyThisAdPage(context)
    }

    override fun getAdSign(): String? {
        return nativeAdDelegate.adSign
    }

    override fun getWhyThisAd(): String? {
        return nativeAdDelegate.whyThisAd
    }

    override fun setAutoDownloadApp(isAutoDownloadApp: Boolean) {
        nativeAdDelegate.setAutoDownloadApp(isAutoDownloadApp)
    }

    override fun isAutoDownloadApp(): Boolean {
        return nativeAdDelegate.isAutoDownloadApp
    }

    override fun setRewardVerifyConfig(rewardVerifyConfig: RewardVerifyConfig?) {
        nativeAdDelegate.setRewardVerifyConfig(rewardVerifyConfig)
    }

    override fun setVideoConfiguration(videoConfiguration: VideoConfiguration?) {
        nativeAdDelegate.setVideoConfiguration(videoConfiguration)
    }

    override fun getExt(): MutableMap<String, String>? {
        return nativeAdDelegate.ext
    }

    override fun setAdFeedbackListener(adFeedbackListener: AdFeedbackListener?) {
        nativeAdDelegate.setAdFeedbackListener(adFeedbackListener)
    }

    override fun setAdCloseBtnClickListener(adCloseBtnClickListener: AdCloseBtnClickListener?) {
        nativeAdDelegate.setAdCloseBtnClickListener(adCloseBtnClickListener)
    }

    override fun getDspName(): String? {
        return nativeAdDelegate.dspName
    }

    override fun getDspLogo(): String? {
        return nativeAdDelegate.dspLogo
    }

    override fun getAbilityDetailInfo(): String? {
        return nativeAdDelegate.abilityDetailInfo
    }

    override fun getHwChannelId(): String? {
        return nativeAdDelegate.hwChannelId
    }

    override fun hasAdvertiserInfo(): Boolean {
        return nativeAdDelegate.hasAdvertiserInfo()
    }

    override fun getAdvertiserInfo(): MutableList<AdvertiserInfo>? {
        return nativeAdDelegate.advertiserInfo
    }


    override fun getAppInfo(): AppInfo? {
        return nativeAdDelegate.appInfo
    }

    override fun showAppDetailPage(context: Context?) {
        nativeAdDelegate.showAppDetailPage(context)
    }

    override fun isShowAppElement(): Boolean {
        return nativeAdDelegate.isShowAppElement
    }

    override fun isTransparencyOpen(): Boolean {
        return nativeAdDelegate.isTransparencyOpen
    }

    override fun getTransparencyTplUrl(): String? {
        return nativeAdDelegate.transparencyTplUrl
    }

    override fun getInteractionType(): Int {
        return nativeAdDelegate.interactionType
    }

    override fun getPromoteInfo(): PromoteInfo? {
        return nativeAdDelegate.promoteInfo
    }

    override fun getBiddingInfo(): BiddingInfo? {
        return nativeAdDelegate.biddingInfo
    }

    override fun setNativeListener(nativeListener: NativeListener?) {
        nativeAdDelegate.setNativeListener(nativeListener)
    }

    /**
     * render @HWFeedRenderListener
     */
    fun render(context: Context?, feedRenderListener: HWFeedRenderListener): View? {
        // A missing context is reported through the listener and null is returned, so callers must
        // handle a null view as well as the error callback.
        if (context == null) {
            feedRenderListener.onRenderError(HWFeedRenderError("context参数不能为空"))
            return null
        }
        // Only the six creative types mapped in getAdType reach renderByType; for example,
        // creativeType 3 becomes LARGE and yields an HWFeedLargeAdView.
        if (isExpressAd()) {
            return renderByType(getAdType(), context, feedRenderListener)
        }
        // Unsupported creative types end here; the message points such ads to self-rendering
        // through bindUnifiedView.
        feedRenderListener.onRenderError(HWFeedRenderError("不支持的模板类型，请使用自渲染"))
        return null
    }

    /**
     * render类型
     * @param context Context
     * @param feedRenderListener HWFeedRenderListener
     */

    private fun renderByType(
        @HWFeedAdType adType: Int,
        context: Context,
        feedRenderListener: HWFeedRenderListener
    ): View? {
        // Each template view is built with this wrapper rather than nativeAdDelegate, and the
        // result is whatever that view's getAdView returns.
        return when (adType) {
            HWFeedAdType.SMALL -> HWFeedSmallAdView(
                context,
                feedRenderListener,
                this
            ).getAdView()

            HWFeedAdType.SMALL_DOWNLOAD -> HWFeedSmallDownloadAdView(
                context,
                feedRenderListener,
                this
            ).getAdView()

            HWFeedAdType.MULTI_SMALL -> HWFeedMultiSmallAdView(
                context,
                feedRenderListener,
                this
            ).getAdView()

            HWFeedAdType.MULTI_SMALL_DOWNLOAD -> HWFeedMultiSmallDownloadAdView(
                context,
                feedRenderListener,
                this
            ).getAdView()

            HWFeedAdType.LARGE -> HWFeedLargeAdView(
                context,
                feedRenderListener,
                this
            ).getAdView()

            HWFeedAdType.LARGE_DOWNLOAD -> HWFeedLargeDownloadAdView(
                context,
                feedRenderListener,
                this
            ).getAdView()

            else -> {
                // Reached only if renderByType is called with a value outside the six template
                // types; render already filters out UN_SUPPORT, so this branch repeats that guard.
                // The return leaves the function with null.
                feedRenderListener.onRenderError(HWFeedRenderError("不支持的模板类型，请使用自渲染"))
                return null
            }
        }
    }

    /**
     * 获取华为数据
     */
    val nativeData: NativeAd get() = nativeAdDelegate

    /**
     * 是否模板广告
     */
    fun isExpressAd(): Boolean = getAdType() != HWFeedAdType.UN_SUPPORT

    /**
     * 是否原生draw 视频
     */
    fun isNativeDrawAd(): Boolean = getAdType() == HWFeedAdType.UN_SUPPORT

    /**
     * @HWFeedAdType
     */
    @HWFeedAdType
    fun getAdType(): Int {
        // creativeType resolves to the override above, so this is the wrapped ad's value. Each
        // download variant is its non-download code plus 100: 7 and 107 give SMALL and
        // SMALL_DOWNLOAD, 8 and 108 give MULTI_SMALL and its download form, and 3 and 103 give
        // LARGE and LARGE_DOWNLOAD. Anything else, such as 2 or 0, gives UN_SUPPORT, which makes
        // isExpressAd false and isNativeDrawAd true.
        return when (creativeType) {
            /**
             * 单图、视频 非下载
             */
            7 -> {
                HWFeedAdType.SMALL
            }

            /**
             * 单图、视频 下载
             */
            107 -> {
                HWFeedAdType.SMALL_DOWNLOAD
            }
            /**
             * 多图 非下载
             */
            8 -> {
                HWFeedAdType.MULTI_SMALL
            }
            /**
             * 多图 下载
             */
            108 -> {
                HWFeedAdType.MULTI_SMALL_DOWNLOAD
            }
            /**
             * 大图 非下载
             */
            3 -> {
                HWFeedAdType.LARGE
            }
            /**
             * 大图 下载
             */
            103 -> {
                HWFeedAdType.LARGE_DOWNLOAD
            }
            else -> {
                HWFeedAdType.UN_SUPPORT
            }
        }
    }

    /**
     * 自渲染广告绑定华为统一view
     * @param view 广告绑定容器
     * @param clickableViews 可点击view列表
     * @param disLikeView 不喜欢按钮
     */

    fun bindUnifiedView(
        view: ViewGroup,
        clickableViews: MutableList<View>?,
        disLikeView: View? = null,
        feedRenderListener: HWFeedRenderListener
    ) {
        // The container must already carry a NativeView under the tag_hw_native_view tag. A
        // missing tag, or a tag of another type, makes the as? cast yield null, which is reported
        // as an error, and nothing is bound.
        val nativeView = (view.getTag(R.id.tag_hw_native_view) as? NativeView)
        if (nativeView == null) {
            feedRenderListener.onRenderError(HWFeedRenderError("缺少点击视图"))
            return
        }
        // Only the first clickable view is used, as the call-to-action view. A null or empty list
        // reports the same message as a missing NativeView, so the two cases cannot be told apart
        // from the message alone.
        val callToActionView = clickableViews?.firstOrNull()
        if (callToActionView == null) {
            feedRenderListener.onRenderError(HWFeedRenderError("缺少点击视图"))
            return
        }
        // nativeData hands the NativeView the wrapped SDK ad itself, not this wrapper, unlike
        // renderByType, which passes this.
        nativeView.callToActionView = callToActionView
        nativeView.nativeAd = nativeData
        // Clicks that the NativeView reports are passed to onAdClick, and this listener is set on
        // every successful bind.
        nativeView.setOnNativeAdClickListener {
            feedRenderListener.onAdClick()
        }
        // With no disLikeView, nothing is wired for closing. A tap reports a dislike to the
        // wrapped ad through the overridden dislikeAd, using a DislikeAdReason created from a
        // lambda that returns a fixed text, and then calls onAdClose. The view is not removed
        // here, so hiding it is left to the listener.
        disLikeView?.setOnClickListener {
            dislikeAd {
                "不显示广告"
            }
            feedRenderListener.onAdClose()
        }
    }

}
