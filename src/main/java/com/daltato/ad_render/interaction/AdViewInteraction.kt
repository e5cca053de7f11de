/*
 * Chooses the view interaction for an interstitial or splash ad from the ad's interaction info.
 * Each public factory first tries the click-hot-area mapping, then a shake mapping, and ends in a
 * default interaction, so a click hot area always wins over shake. A null interaction info, or a
 * code outside the mapped values, flows through the safe calls to an else branch and so to the
 * fallback. The envelope shake interaction is kept out of the main interstitial path and comes
 * only from its own factory.
 */
package com.daltato.ad_render.interaction

import android.content.Context
import android.view.View
import com.daltato.ad_model.MeiyueNativeAdData
import com.daltato.ad_model.MercuryNativeAdData
import com.daltato.ad_model.ServerNativeAdData
import com.daltato.ad_model.YPNativeAdData
import com.daltato.ad_model.YPNativeSplashAdData
import com.daltato.ad_protocol.InterstitialViewInteraction
import com.daltato.ad_protocol.SplashViewInteraction
import com.daltato.ad_render.interaction.interstitial.InterstitialClickDanceAdViewInteraction
import com.daltato.ad_render.interaction.interstitial.InterstitialDefaultAdViewInteraction
import com.daltato.ad_render.interaction.interstitial.InterstitialShakeAdEnvelopeViewInteraction
import com.daltato.ad_render.interaction.interstitial.InterstitialShakeAdViewInteraction
import com.daltato.ad_render.interaction.interstitial.InterstitialSlideAtWillAdViewInteraction
import com.daltato.ad_render.interaction.interstitial.InterstitialSwipeUpAdViewInteraction
import com.daltato.ad_render.interaction.splash.AbsSplashShakeAdViewInteraction
import com.daltato.ad_render.interaction.splash.SplashClickAdViewInteraction
import com.daltato.ad_render.interaction.splash.SplashClickDanceAdViewInteraction
import com.daltato.ad_render.interaction.splash.SplashForeRakeAdViewInteraction
import com.daltato.ad_render.interaction.splash.SplashShakeAdViewInteraction
import com.daltato.ad_render.interaction.splash.SplashSlideAtWillAdViewInteraction
import com.daltato.ad_render.interaction.splash.SplashSwipeUpAdViewInteraction
import com.daltato.ad_render.interaction.splash.SplashTwistAdViewInteraction

/**
 * Always returns an interaction: when no click hot area matches, the shake helper picks either the
 * shake or the default interstitial view, so the result is never null.
 */
fun <AdData> getInterstitialAdViewInteraction(
    context: Context?,
    adData: AdData,
    triggerClickView: View?,
    containerView: View?,
    clickArea: View?
): AdViewInteraction<AdData> where AdData : YPNativeAdData, AdData : ServerNativeAdData, AdData : YPNativeSplashAdData, AdData : MercuryNativeAdData, AdData : MeiyueNativeAdData {
    val interactionInfo = adData.interstitialViewInteraction

    // 优先处理点击类型的interaction
    val clickInteraction = handleInterstitialClickInteraction(interactionInfo, context, adData, triggerClickView, containerView, clickArea)
    if (clickInteraction != null) {
        return clickInteraction
    }

    // 处理摇一摇interaction
    return handleInterstitialShakeInteraction(interactionInfo, adData, context, triggerClickView, containerView, clickArea)
}

private fun <AdData> handleInterstitialClickInteraction(
    interactionInfo: InterstitialViewInteraction?,
    context: Context?,
    adData: AdData,
    triggerClickView: View?,
    containerView: View?,
    clickArea: View?
): AbsAdViewInteraction<AdData>? where AdData : YPNativeAdData, AdData : ServerNativeAdData, AdData : YPNativeSplashAdData, AdData : MercuryNativeAdData, AdData : MeiyueNativeAdData {
    // Codes 1 and 2 share the click-dance view; null info or any other code yields null so the
    // caller moves on to shake handling.
    when (interactionInfo?.clickHotArea) {
        1, 2 -> return InterstitialClickDanceAdViewInteraction(context, adData, triggerClickView, containerView, clickArea)
        3 -> return InterstitialSwipeUpAdViewInteraction(context, adData, triggerClickView, containerView, clickArea)
        4 -> return InterstitialSlideAtWillAdViewInteraction(context, adData, triggerClickView, containerView, clickArea)
        else -> return null
    }
}

/**
 * Takes adData after interactionInfo, unlike the click helper's parameter order, and never returns
 * null, which lets the public interstitial factory return its result directly.
 */
private fun <AdData> handleInterstitialShakeInteraction(
    interactionInfo: InterstitialViewInteraction?,
    adData: AdData,
    context: Context?,
    triggerClickView: View?,
    containerView: View?,
    clickArea: View?
): AbsAdViewInteraction<AdData> where AdData : YPNativeAdData, AdData : ServerNativeAdData, AdData : YPNativeSplashAdData, AdData : MercuryNativeAdData, AdData : MeiyueNativeAdData {
    // Needs both a shake value and interstitial style 4; for example style 5 with shake set lands
    // on the default view here, since style 5 is handled by the envelope factory below.
    if (interactionInfo?.shake != null && adData.interstitialAdStyle == 4) {
        return InterstitialShakeAdViewInteraction<AdData>(context, adData, triggerClickView, containerView, clickArea)
    } else {
        return InterstitialDefaultAdViewInteraction<AdData>(context, adData, triggerClickView, containerView, clickArea)
    }
}

/**
 * Separate from the main factory and may return null; it covers only shake with interstitial style
 * 5 and, unlike the other interstitial views, passes no click area.
 */
fun <AdData> getInterstitialAdViewShakeInteraction(
    context: Context?,
    adData: AdData,
    triggerClickView: View?,
    containerView: View?,
    clickArea: View?
): AdViewInteraction<AdData>? where AdData : YPNativeAdData, AdData : ServerNativeAdData, AdData : YPNativeSplashAdData, AdData : MercuryNativeAdData, AdData : MeiyueNativeAdData {
    if (adData.interstitialViewInteraction?.shake != null && adData.interstitialAdStyle == 5) {
        return InterstitialShakeAdEnvelopeViewInteraction(context, adData, triggerClickView, containerView)
    }
    return null
}

/**
 * Resolves in three steps, click hot area, then shake code, then the plain click view, so
 * clickHotArea 3 with shake 5 gives the swipe-up view and the shake is ignored.
 */
fun <AdData> getSplashAdViewInteraction(
    context: Context?,
    adData: AdData,
    triggerClickView: View?,
    containerView: View?
): AdViewInteraction<AdData> where AdData : YPNativeAdData, AdData : ServerNativeAdData, AdData : YPNativeSplashAdData, AdData : MercuryNativeAdData, AdData : MeiyueNativeAdData {
    val interactionInfo = adData.splashViewInteraction

    // 优先处理点击类型的交互
    val clickInteraction = handleSplashClickInteraction(interactionInfo, context, adData, triggerClickView, containerView)
    if (clickInteraction != null) {
        return clickInteraction
    }

    // 处理摇一摇交互
    val shakeInteraction = handleSplashShakeInteraction(interactionInfo, context, adData, triggerClickView, containerView)
    if (shakeInteraction != null) {
        return shakeInteraction
    }

    // Reached when neither mapping matches, e.g. null interaction info or shake 1, so a splash ad
    // always gets at least the plain click interaction.
    return SplashClickAdViewInteraction(context, adData, triggerClickView, containerView)
}

private fun <AdData> handleSplashClickInteraction(
    interactionInfo: SplashViewInteraction?,
    context: Context?,
    adData: AdData,
    triggerClickView: View?,
    containerView: View?
): AbsAdViewInteraction<AdData>? where AdData : YPNativeAdData, AdData : ServerNativeAdData, AdData : YPNativeSplashAdData, AdData : MercuryNativeAdData, AdData : MeiyueNativeAdData {
    // Same code table as the interstitial click mapping: 1 and 2 both mean click dance, 3 swipe
    // up, 4 slide at will.
    when (interactionInfo?.clickHotArea) {
        1, 2 -> {
            return SplashClickDanceAdViewInteraction(context, adData, triggerClickView, containerView)
        }
        3 -> {
            return SplashSwipeUpAdViewInteraction(context, adData, triggerClickView, containerView)
        }
        4 -> {
            return SplashSlideAtWillAdViewInteraction(context, adData, triggerClickView, containerView)
        }
        else -> return null
    }
}

private fun <AdData> handleSplashShakeInteraction(
    interactionInfo: SplashViewInteraction?,
    context: Context?,
    adData: AdData,
    triggerClickView: View?,
    containerView: View?
): AbsSplashShakeAdViewInteraction<AdData>? where AdData : YPNativeAdData, AdData : ServerNativeAdData, AdData : YPNativeSplashAdData, AdData : MercuryNativeAdData, AdData : MeiyueNativeAdData {
    // Unlike the interstitial shake check, no ad style is consulted; only shake codes 5, 6 and 7
    // map to a view, each a subtype of the shake base type returned here.
    when (interactionInfo?.shake) {
        5 -> {
            // 摇一摇
            return SplashShakeAdViewInteraction(context, adData, triggerClickView, containerView)
        }
        6 -> {
            // 扭一扭
            return SplashTwistAdViewInteraction(context, adData, triggerClickView, containerView)
        }
        7 -> {
            // 前摇
            return SplashForeRakeAdViewInteraction(context, adData, triggerClickView, containerView)
        }
        else -> return null
    }
}
