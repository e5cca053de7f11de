/*
 * Builds a native ad view for a pattern type and then decorates and fills it from one ad item.
 * createView stores the context and the view returned by getNativeView. renderAdView must come
 * after createView, because it works on that stored state rather than on its view argument. It
 * adds a shake interaction when the shake field is 5, then picks one interaction by the click hot
 * area, and ends with bindData on the stored view.
 */
package com.daltato.ad_render.render

import android.content.Context
import android.view.View
import com.daltato.ad_common.AdLogger
import com.daltato.ad_model.MeiyueNativeAdData
import com.daltato.ad_model.MercuryNativeAdData
import com.daltato.ad_model.ServerNativeAdData
import com.daltato.ad_model.YPNativeAdData
import com.daltato.ad_render.interaction.natives.NativeClickAdViewInteraction
import com.daltato.ad_render.interaction.natives.NativeRedAndGiftAdViewInteraction
import com.daltato.ad_render.interaction.natives.NativeShakeAdViewInteraction
import com.daltato.ad_render.interaction.natives.NativeSlideAndLongPressAdViewInteraction
import com.daltato.ad_render.interaction.natives.ShakeGuideStyle

/**
 * AdData must implement all four ad data interfaces at once, because renderAdView passes the same
 * item to every interaction and to bindData.
 */
class NativeAdRenderImpl<AdData> : YPNativeAdRender<AdData>
        where AdData : YPNativeAdData,
              AdData : ServerNativeAdData,
              AdData : MercuryNativeAdData,
              AdData : MeiyueNativeAdData {

    /** 信息流View的view */
    private val nativeViewMap = HashMap<Int, View>()
    private var nativeView: AbsNativeView? = null
    private var mContext: Context? = null

    override fun createView(context: Context?, adPatternType: Int): View? {
        // A null context returns null and leaves the view and context from any earlier call in
        // place.
        if (context == null) return null
        mContext = context
        // Each call replaces the stored view, so later renderAdView calls act on the view from the
        // latest createView.
        nativeView = getNativeView(context, adPatternType)
        return nativeView
    }

    override fun renderAdView(view: View?, adData: AdData?) {
        AdLogger.adRenderLog("${this.javaClass.simpleName} view=$view, adData=$adData")

        // The view argument is only null-checked and logged. All later work goes through the
        // stored nativeView, and without an earlier createView every nativeView call is skipped.
        if (view == null || adData == null) return
        if (adData.nativeViewInteraction?.shake == 5) {
            nativeView?.apply {
                // Inside apply the receiver is the stored view, so triggerClickView, clickView and
                // shakeGuideStyle come from it, with ICON_ONLY used when its style is null.
                nativeView?.addInteractionView(
                    NativeShakeAdViewInteraction(
                        mContext,
                        adData,
                        triggerClickView,
                        clickView,
                        this,
                        shakeGuideStyle ?: ShakeGuideStyle.ICON_ONLY
                    ).interactionView
                )
            }
        }

        // A null interaction object or hot area falls to the else branch. Values 8 and 9 attach
        // through addAnimMaskLayoutDelay, and 10 and 11 through addAnimMaskLayout.
        when (adData.nativeViewInteraction?.clickHotArea) {
            8, 9 -> {
                val interaction = NativeSlideAndLongPressAdViewInteraction(
                    mContext,
                    adData,
                    triggerClickView = this.nativeView?.triggerClickView,
                    clickView = this.nativeView?.clickView,
                    nativeView = this.nativeView,
                    gestureLayout = this.nativeView?.gestureLayout,
                )
                this.nativeView?.addAnimMaskLayoutDelay(interaction.interactionView)
            }
            10, 11 -> {
                val interactionView = NativeRedAndGiftAdViewInteraction(
                    mContext,
                    adData,
                    triggerClickView = this.nativeView?.triggerClickView,
                    clickView = this.nativeView?.clickView,
                    nativeView = this.nativeView,
                    gestureLayout = this.nativeView?.gestureLayout,
                ).interactionView
                this.nativeView?.addAnimMaskLayout(interactionView)
            }
            else -> NativeClickAdViewInteraction(
                mContext,
                adData,
                triggerClickView = this.nativeView?.triggerClickView,
                clickView = this.nativeView?.clickView,
                nativeView = this.nativeView
            ).interactionView
        }

        // bindData runs after whichever branch ran, including when no interaction view was
        // attached.
        this.nativeView?.bindData(adData)
    }
}
