package com.daltato.ad_render.interaction.natives

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.daltato.ad_model.ServerNativeAdData
import com.daltato.ad_model.YPNativeAdData
import com.daltato.ad_render.interaction.AbsAdViewInteraction

/**
 * 点击热区 10 红包、11 礼物：右下角一个入口，点击或在手势层上滑动即点击广告
 */
internal class NativeRedAndGiftAdViewInteraction<AdData>(
    context: Context?, adData: AdData,
    triggerClickView: View?, clickView: View?, nativeView: View?, gestureLayout: View?
) : AbsAdViewInteraction<AdData>(context, adData, triggerClickView, clickView, nativeView)
        where AdData : YPNativeAdData, AdData : ServerNativeAdData {

    init {
        this.gestureLayout = gestureLayout
    }

    override fun getInteractionView(): View? {
        val ctx = context ?: return null
        val isGift = adData.nativeViewInteraction?.clickHotArea == 11
        val entry = TextView(ctx).apply {
            text = if (isGift) "领礼物" else "领红包"
            setTextColor(Color.WHITE)
            gravity = Gravity.CENTER
            background = GradientDrawable().apply {
                cornerRadius = 100f
                setColor(if (isGift) GIFT_COLOR else RED_PACKET_COLOR)
            }
            setPadding(24, 12, 24, 12)
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.END
            )
        }
        adViewInteractionHelper.enableClick(triggerClickView, clickView, entry)
        adViewInteractionHelper.enableSlideClick(triggerClickView, clickView, gestureLayout)
        return entry
    }

    private companion object {
        const val RED_PACKET_COLOR = 0xFFE53935.toInt()
        const val GIFT_COLOR = 0xFFFF9800.toInt()
    }
}
