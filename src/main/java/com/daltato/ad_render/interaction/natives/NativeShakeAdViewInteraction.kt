/*
 * Builds the shake-guide view for a native ad in one of three ShakeGuideStyle layouts, wires the
 * ad's click, shake, close and slide interactions through adViewInteractionHelper, and returns the
 * guide view for the caller to place. getInteractionView is the entry point: it picks a builder,
 * either makeShakeIcon alone or makeTipView, which wraps that icon with a text label. It then
 * arranges for detachShakeView to remove the guide either after adData.shakeIconShowTime
 * milliseconds on a window or when a jump happens, whichever comes first. Removal timers are tied
 * to window attachment, so a guide that leaves the window cancels its pending removal.
 */
package com.daltato.ad_render.interaction.natives

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat

import com.github.penfeizhou.animation.apng.APNGDrawable
import com.daltato.ad_model.MeiyueNativeAdData
import com.daltato.ad_model.MercuryNativeAdData
import com.daltato.ad_model.ServerNativeAdData
import com.daltato.ad_model.YPNativeAdData
import com.daltato.ad_render.R
import com.daltato.ad_render.interaction.AbsAdViewInteraction
import com.daltato.utils.system.window.DensityUtils
import com.daltato.widget.view.extend.gone

/**
 * AdData must satisfy all four ad-data interfaces at once; style defaults to ICON_ONLY, so callers
 * that pass no style get the bare animated icon.
 */
internal class NativeShakeAdViewInteraction<AdData>(
    context: Context?, adData: AdData,
    triggerClickView: View?, clickView: View?, containerView: View?,
    private val style: ShakeGuideStyle = ShakeGuideStyle.ICON_ONLY
) : AbsAdViewInteraction<AdData>(context, adData, triggerClickView, clickView, containerView)
        where AdData : YPNativeAdData, AdData : ServerNativeAdData,
              AdData : MercuryNativeAdData, AdData : MeiyueNativeAdData {

    override fun getInteractionView(): View {

        // EMBEDDED and STANDALONE share makeTipView and differ only in the capsule flag, which
        // adds the rounded translucent background and padding.
        val shakeView = when (style) {
            ShakeGuideStyle.ICON_ONLY -> makeShakeIcon(ICON_SIZE_ALONE)
            ShakeGuideStyle.EMBEDDED -> makeTipView(false)
            ShakeGuideStyle.STANDALONE -> makeTipView(true)
        }
        // 当摇一摇动效消失时移除
        if (ViewCompat.isAttachedToWindow(shakeView)) {
            // Already attached: the removal countdown starts now, and the handler and runnable are
            // kept so a later detach can cancel this exact callback.
            val handler = Handler(Looper.getMainLooper())
            val runnable = Runnable { detachShakeView(shakeView) }
            handler.postDelayed(runnable, adData.shakeIconShowTime)
            if (!ViewCompat.isAttachedToWindow(shakeView)) {
                handler.removeCallbacks(runnable)
            } else {
                // Cancelling on detach keeps a guide that left the window from being removed later
                // by a stale callback; the listener unregisters itself so it acts once.
                shakeView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {

                    }

                    override fun onViewDetachedFromWindow(v: View) {
                        shakeView.removeOnAttachStateChangeListener(this)
                        handler.removeCallbacks(runnable)
                    }
                })
            }
        } else {
            // Not attached yet: the countdown waits until the first attach, so the display time
            // counts from when the guide is on a window; this listener unregisters itself on that
            // first attach.
            shakeView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    shakeView.removeOnAttachStateChangeListener(this)
                    val handler = Handler(Looper.getMainLooper())
                    val runnable = Runnable { detachShakeView(shakeView) }
                    handler.postDelayed(runnable, adData.shakeIconShowTime)
                    if (!ViewCompat.isAttachedToWindow(shakeView)) {
                        handler.removeCallbacks(runnable)
                    } else {
                        // Same one-shot cancel-on-detach as in the already-attached branch.
                        shakeView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                            override fun onViewAttachedToWindow(v: View) {

                            }

                            override fun onViewDetachedFromWindow(v: View) {
                                shakeView.removeOnAttachStateChangeListener(this)
                                handler.removeCallbacks(runnable)
                            }
                        })
                    }
                }

                override fun onViewDetachedFromWindow(v: View) {

                }
            })
        }
        // 跳转时移除摇一摇
        adViewInteractionHelper.setOnJumpAddListener {
            // Clearing the jump listener after the first jump makes this a one-time removal;
            // detachShakeView does nothing if the timer already removed the view.
            detachShakeView(shakeView)
            adViewInteractionHelper.setOnJumpAddListener(null)
        }
        // clickView is passed in both of the last two positions.
        adViewInteractionHelper.enableClick(
            triggerClickView,
            clickView,
            clickView
        )
        // The shake guide itself, not the click view, is handed to the shake handler together with
        // the container.
        adViewInteractionHelper.enableShake(
            triggerClickView,
            shakeView,
            containerView
        )
        adViewInteractionHelper.enableCloseClick(triggerClickView, containerView)
        adViewInteractionHelper.enableSlideClick(triggerClickView, clickView, gestureLayout)
        return shakeView
    }

    /**
     * 移除摇一摇视图，父布局无子视图时隐藏父布局
     */
    private fun detachShakeView(shakeView: View) {
        // Returns early when the view has no ViewGroup parent, so calls after the first removal do
        // nothing.
        val group = shakeView.parent as? ViewGroup ?: return
        group.removeView(shakeView)
        // The parent is hidden only when this removal left it empty; any sibling keeps it visible.
        if (group.childCount == 0) {
            group.gone()
        }
    }

    /**
     * size is in dp and converted to pixels for both width and height, giving a square icon: 16dp
     * for ICON_ONLY, 10dp beside a tip.
     */
    private fun makeShakeIcon(size: Float): ImageView {
        val iconView = ImageView(context)
        iconView.layoutParams = ViewGroup.LayoutParams(
            DensityUtils.dp2px(iconView.context, size),
            DensityUtils.dp2px(iconView.context, size)
        )
        iconView.context?.let {
            // The animated PNG is loaded from the app's assets; the drawable is set only when the
            // view has a context.
            val apngDrawable = APNGDrawable.fromAsset(it, "ad_render_ic_native_shake_guide.png")
            iconView.setImageDrawable(apngDrawable)
        }
        return iconView
    }

    private fun makeTipView(isCapsule: Boolean): View {
        val icon = makeShakeIcon(ICON_SIZE_WITH_TIP)
        val tipText = TextView(context)
        val textLayoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        textLayoutParams.marginStart =
            DensityUtils.dp2px(tipText.context, CONTENT_GAP)
        tipText.layoutParams = textLayoutParams
        // A blank or whitespace-only shakeDesc falls back to DEFAULT_SHAKE_TIP.
        tipText.text = adData.shakeDesc.ifBlank {
            DEFAULT_SHAKE_TIP
        }
        tipText.textSize = TIP_TEXT_SIZE
        // One line with an end ellipsis keeps a long description from widening the guide.
        tipText.maxLines = 1
        tipText.ellipsize = TextUtils.TruncateAt.END
        tipText.setTextColor(Color.WHITE)
        return LinearLayout(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            this.context?.let {
                // Only STANDALONE passes true here; EMBEDDED gets neither background nor padding.
                if (isCapsule) {
                    background = GradientDrawable().apply {
                        cornerRadius =
                            DensityUtils.dp2px(it, CAPSULE_CORNER).toFloat()
                        setColor(ContextCompat.getColor(it, R.color.black25))
                    }
                    (DensityUtils.dp2px(it, CAPSULE_PADDING)).let { padding ->
                        setPadding(padding, padding, padding, padding)
                    }
                }
            }
            addView(icon)
            addView(tipText)
        }
    }

    companion object {

        private const val DEFAULT_SHAKE_TIP = "摇一摇查看更多详情"

        /**
         * These sizes are dp and go through dp2px, while TIP_TEXT_SIZE is applied through
         * TextView.textSize, which reads the value as sp.
         */
        private const val ICON_SIZE_ALONE = 16f        // 单独图标尺寸（dp）
        private const val ICON_SIZE_WITH_TIP = 10f     // 图标+文案时的图标尺寸

        private const val TIP_TEXT_SIZE = 8f           // 提示文案字号（sp）
        private const val CONTENT_GAP = 2f             // 图标与文案间距

        private const val CAPSULE_CORNER = 2f          // 胶囊背景圆角
        private const val CAPSULE_PADDING = 2f         // 胶囊背景内边距
    }
}
