package com.daltato.ad_render.interaction.splash

import android.content.Context
import android.view.View
import com.daltato.ad_model.ServerNativeAdData
import com.daltato.ad_model.YPNativeAdData
import com.daltato.ad_render.interaction.GuideAdViewInteraction
import com.daltato.ad_render.interaction.GuideAdViewInteraction.Gesture

/** 开屏默认：点击按钮 */
internal class SplashClickAdViewInteraction<AdData>(
    context: Context?, adData: AdData, triggerClickView: View?, containerView: View?
) : GuideAdViewInteraction<AdData>(context, adData, triggerClickView, null, containerView, Gesture.CLICK, "点击跳转详情页或第三方应用")
        where AdData : YPNativeAdData, AdData : ServerNativeAdData

/** 点击热区 1、2：跳动的点击按钮 */
internal class SplashClickDanceAdViewInteraction<AdData>(
    context: Context?, adData: AdData, triggerClickView: View?, containerView: View?
) : GuideAdViewInteraction<AdData>(context, adData, triggerClickView, null, containerView, Gesture.CLICK_DANCE, "点击查看详情")
        where AdData : YPNativeAdData, AdData : ServerNativeAdData

/** 点击热区 3：上滑 */
internal class SplashSwipeUpAdViewInteraction<AdData>(
    context: Context?, adData: AdData, triggerClickView: View?, containerView: View?
) : GuideAdViewInteraction<AdData>(context, adData, triggerClickView, null, containerView, Gesture.SLIDE, "向上滑动查看详情")
        where AdData : YPNativeAdData, AdData : ServerNativeAdData

/** 点击热区 4：任意方向滑动 */
internal class SplashSlideAtWillAdViewInteraction<AdData>(
    context: Context?, adData: AdData, triggerClickView: View?, containerView: View?
) : GuideAdViewInteraction<AdData>(context, adData, triggerClickView, null, containerView, Gesture.SLIDE, "滑动查看详情")
        where AdData : YPNativeAdData, AdData : ServerNativeAdData

/** 开屏摇动类交互（摇一摇、扭一扭、前摇）：摇动手机即点击广告 */
internal abstract class AbsSplashShakeAdViewInteraction<AdData>(
    context: Context?, adData: AdData, triggerClickView: View?, containerView: View?, tip: String
) : GuideAdViewInteraction<AdData>(context, adData, triggerClickView, null, containerView, Gesture.SHAKE, tip)
        where AdData : YPNativeAdData, AdData : ServerNativeAdData

/** shake 5：摇一摇 */
internal class SplashShakeAdViewInteraction<AdData>(
    context: Context?, adData: AdData, triggerClickView: View?, containerView: View?
) : AbsSplashShakeAdViewInteraction<AdData>(context, adData, triggerClickView, containerView, "摇一摇查看更多详情")
        where AdData : YPNativeAdData, AdData : ServerNativeAdData

/** shake 6：扭一扭 */
internal class SplashTwistAdViewInteraction<AdData>(
    context: Context?, adData: AdData, triggerClickView: View?, containerView: View?
) : AbsSplashShakeAdViewInteraction<AdData>(context, adData, triggerClickView, containerView, "扭动手机查看详情")
        where AdData : YPNativeAdData, AdData : ServerNativeAdData

/** shake 7：前摇 */
internal class SplashForeRakeAdViewInteraction<AdData>(
    context: Context?, adData: AdData, triggerClickView: View?, containerView: View?
) : AbsSplashShakeAdViewInteraction<AdData>(context, adData, triggerClickView, containerView, "向前摇动手机查看详情")
        where AdData : YPNativeAdData, AdData : ServerNativeAdData
