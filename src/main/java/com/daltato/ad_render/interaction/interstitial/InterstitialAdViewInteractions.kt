package com.daltato.ad_render.interaction.interstitial

import android.content.Context
import android.view.View
import com.daltato.ad_model.ServerNativeAdData
import com.daltato.ad_model.YPNativeAdData
import com.daltato.ad_render.interaction.AbsAdViewInteraction
import com.daltato.ad_render.interaction.GuideAdViewInteraction
import com.daltato.ad_render.interaction.GuideAdViewInteraction.Gesture

/** 插屏默认：点击 clickArea 即点击广告，不加额外视图 */
internal class InterstitialDefaultAdViewInteraction<AdData>(
    context: Context?, adData: AdData, triggerClickView: View?, containerView: View?, clickArea: View?
) : AbsAdViewInteraction<AdData>(context, adData, triggerClickView, clickArea, containerView)
        where AdData : YPNativeAdData, AdData : ServerNativeAdData {

    override fun getInteractionView(): View? {
        adViewInteractionHelper.enableClick(triggerClickView, clickView)
        return null
    }
}

/** 点击热区 1、2：跳动的点击按钮 */
internal class InterstitialClickDanceAdViewInteraction<AdData>(
    context: Context?, adData: AdData, triggerClickView: View?, containerView: View?, clickArea: View?
) : GuideAdViewInteraction<AdData>(context, adData, triggerClickView, clickArea, containerView, Gesture.CLICK_DANCE, "点击查看详情")
        where AdData : YPNativeAdData, AdData : ServerNativeAdData

/** 点击热区 3：上滑 */
internal class InterstitialSwipeUpAdViewInteraction<AdData>(
    context: Context?, adData: AdData, triggerClickView: View?, containerView: View?, clickArea: View?
) : GuideAdViewInteraction<AdData>(context, adData, triggerClickView, clickArea, containerView, Gesture.SLIDE, "向上滑动查看详情")
        where AdData : YPNativeAdData, AdData : ServerNativeAdData

/** 点击热区 4：任意方向滑动 */
internal class InterstitialSlideAtWillAdViewInteraction<AdData>(
    context: Context?, adData: AdData, triggerClickView: View?, containerView: View?, clickArea: View?
) : GuideAdViewInteraction<AdData>(context, adData, triggerClickView, clickArea, containerView, Gesture.SLIDE, "滑动查看详情")
        where AdData : YPNativeAdData, AdData : ServerNativeAdData

/** 插屏样式 4：摇一摇 */
internal class InterstitialShakeAdViewInteraction<AdData>(
    context: Context?, adData: AdData, triggerClickView: View?, containerView: View?, clickArea: View?
) : GuideAdViewInteraction<AdData>(context, adData, triggerClickView, clickArea, containerView, Gesture.SHAKE, "摇一摇查看更多详情")
        where AdData : YPNativeAdData, AdData : ServerNativeAdData

/** 插屏样式 5：摇一摇拆红包 */
internal class InterstitialShakeAdEnvelopeViewInteraction<AdData>(
    context: Context?, adData: AdData, triggerClickView: View?, containerView: View?
) : GuideAdViewInteraction<AdData>(
    context, adData, triggerClickView, null, containerView, Gesture.SHAKE, "摇一摇拆红包", ENVELOPE_COLOR
) where AdData : YPNativeAdData, AdData : ServerNativeAdData

private const val ENVELOPE_COLOR = 0xFFE53935.toInt()
