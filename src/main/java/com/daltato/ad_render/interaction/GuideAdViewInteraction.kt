package com.daltato.ad_render.interaction

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.daltato.ad_model.ServerNativeAdData
import com.daltato.ad_model.YPNativeAdData

/**
 * 开屏、插屏交互的共用基类：底部一个引导视图，按 [gesture] 把点击、滑动或摇动转成对 triggerClickView 的点击
 */
abstract class GuideAdViewInteraction<AdData>(
    context: Context?, adData: AdData,
    triggerClickView: View?, clickView: View?, containerView: View?,
    private val gesture: Gesture, private val tip: String, private val color: Int = GUIDE_COLOR
) : AbsAdViewInteraction<AdData>(context, adData, triggerClickView, clickView, containerView)
        where AdData : YPNativeAdData, AdData : ServerNativeAdData {

    enum class Gesture { CLICK, CLICK_DANCE, SLIDE, SHAKE }

    override fun getInteractionView(): View? {
        val ctx = context ?: return null
        val guide = TextView(ctx).apply {
            text = if (gesture == Gesture.SHAKE) adData.shakeDesc.ifBlank { tip } else tip
            setTextColor(Color.WHITE)
            gravity = Gravity.CENTER
            background = GradientDrawable().apply {
                cornerRadius = 100f
                setColor(color)
            }
            setPadding(48, 24, 48, 24)
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            )
        }
        adViewInteractionHelper.enableClick(triggerClickView, clickView, guide)
        when (gesture) {
            Gesture.CLICK -> Unit
            Gesture.CLICK_DANCE -> ObjectAnimator.ofFloat(guide, View.SCALE_X, 1f, 1.1f, 1f).apply {
                duration = 800
                repeatCount = ValueAnimator.INFINITE
                start()
            }
            Gesture.SLIDE -> adViewInteractionHelper.enableSlideClick(triggerClickView, clickView, containerView)
            Gesture.SHAKE -> adViewInteractionHelper.enableShake(triggerClickView, guide, containerView)
        }
        return guide
    }

    private companion object {
        const val GUIDE_COLOR = 0x99000000.toInt()
    }
}
