package com.daltato.ad_render.interaction.natives

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.daltato.ad_model.ServerNativeAdData
import com.daltato.ad_model.YPNativeAdData
import com.daltato.ad_render.interaction.AbsAdViewInteraction

/**
 * 点击热区 8 滑动、9 长按：底部提示条，在手势层上滑动或长按即点击广告
 */
internal class NativeSlideAndLongPressAdViewInteraction<AdData>(
    context: Context?, adData: AdData,
    triggerClickView: View?, clickView: View?, nativeView: View?, gestureLayout: View?
) : AbsAdViewInteraction<AdData>(context, adData, triggerClickView, clickView, nativeView)
        where AdData : YPNativeAdData, AdData : ServerNativeAdData {

    init {
        this.gestureLayout = gestureLayout
    }

    override fun getInteractionView(): View? {
        val ctx = context ?: return null
        adViewInteractionHelper.enableClick(triggerClickView, clickView)
        adViewInteractionHelper.enableSlideAndLongPressClick(triggerClickView, gestureLayout)
        return TextView(ctx).apply {
            text = if (adData.nativeViewInteraction?.clickHotArea == 9) "长按查看详情" else "滑动查看详情"
            setTextColor(Color.WHITE)
            setBackgroundColor(MASK_COLOR)
            gravity = Gravity.CENTER
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM
            )
        }
    }

    private companion object {
        const val MASK_COLOR = 0x66000000
    }
}
