package com.daltato.ad_render.interaction

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.daltato.ad_common.AdShakeConfigHelper
import com.daltato.ad_model.MeiyueNativeAdData
import com.daltato.ad_model.MercuryNativeAdData
import com.daltato.ad_model.ServerNativeAdData
import com.daltato.ad_model.YPNativeAdData
import com.daltato.ad_model.YPNativeSplashAdData
import com.daltato.ad_protocol.InterstitialViewInteraction
import com.daltato.ad_protocol.NativeViewInteraction
import com.daltato.ad_protocol.SplashViewInteraction
import com.daltato.ad_render.interaction.interstitial.InterstitialClickDanceAdViewInteraction
import com.daltato.ad_render.interaction.interstitial.InterstitialDefaultAdViewInteraction
import com.daltato.ad_render.interaction.interstitial.InterstitialShakeAdEnvelopeViewInteraction
import com.daltato.ad_render.interaction.interstitial.InterstitialShakeAdViewInteraction
import com.daltato.ad_render.interaction.splash.SplashClickAdViewInteraction
import com.daltato.ad_render.interaction.splash.SplashSwipeUpAdViewInteraction
import com.daltato.ad_render.interaction.splash.SplashTwistAdViewInteraction
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The splash / interstitial interaction is chosen by hot area first, then by shake and style. */
@RunWith(RobolectricTestRunner::class)
class AdViewInteractionTest {

    private class Ad(
        override val splashViewInteraction: SplashViewInteraction? = null,
        override val interstitialViewInteraction: InterstitialViewInteraction? = null,
        override val interstitialAdStyle: Int = 0
    ) : YPNativeAdData, ServerNativeAdData, YPNativeSplashAdData, MercuryNativeAdData, MeiyueNativeAdData {
        override val title: String? = null
        override val desc: String? = null
        override val CTAText: String? = null
        override val interactionType = 0
        override val adPatternType = 1
        override val appInfo = null
        override val adLogo: Bitmap? = null
        override val iconUrl: String? = null
        override val nativeViewInteraction: NativeViewInteraction? = null
        override val shakeIconShowTime = 3000L
        override val shakeDesc = ""
        override fun bindViewForInteraction(context: Context?, view: View?, clickViews: List<View>?, creativeViews: List<View>?, disLikeView: View?) {}
        override fun bindImageViews(context: Context?, imageViews: List<ImageView>?) {}
        override fun bindMediaView(context: Context?, mediaView: ViewGroup?) {}
    }

    @After
    fun shakeOn() = AdShakeConfigHelper.init { true }

    @Test
    fun choosesSplashAndInterstitialInteraction() {
        val activity = Robolectric.setupActivity(Activity::class.java)
        val trigger = View(activity)
        var clicks = 0
        trigger.setOnClickListener { clicks++ }
        val container = FrameLayout(activity)
        fun splash(ad: Ad) = getSplashAdViewInteraction(activity, ad, trigger, container)
        fun insert(ad: Ad) = getInterstitialAdViewInteraction(activity, ad, trigger, container, null)

        // the hot area wins over shake; shake 6 is twist; anything else falls back to the click button
        assertTrue(splash(Ad(SplashViewInteraction(3, 5))) is SplashSwipeUpAdViewInteraction)
        assertTrue(splash(Ad(SplashViewInteraction(null, 6))) is SplashTwistAdViewInteraction)
        assertTrue(splash(Ad(SplashViewInteraction(null, 9))) is SplashClickAdViewInteraction)

        val dance = insert(Ad(interstitialViewInteraction = InterstitialViewInteraction(2, 1), interstitialAdStyle = 4))
        assertTrue(dance is InterstitialClickDanceAdViewInteraction)
        dance.interactionView.performClick()
        assertEquals(1, clicks)
        val shakeAd = Ad(interstitialViewInteraction = InterstitialViewInteraction(null, 1), interstitialAdStyle = 4)
        assertTrue(insert(shakeAd) is InterstitialShakeAdViewInteraction)
        assertNull(getInterstitialAdViewShakeInteraction(activity, shakeAd, trigger, container, null))
        val envelope = Ad(interstitialViewInteraction = InterstitialViewInteraction(null, 1), interstitialAdStyle = 5)
        assertTrue(getInterstitialAdViewShakeInteraction(activity, envelope, trigger, container, null) is InterstitialShakeAdEnvelopeViewInteraction)

        // with the global shake switch off, no shake interaction is chosen
        AdShakeConfigHelper.init { false }
        assertTrue(splash(Ad(SplashViewInteraction(null, 6))) is SplashClickAdViewInteraction)
        assertTrue(insert(shakeAd) is InterstitialDefaultAdViewInteraction)
        assertNull(getInterstitialAdViewShakeInteraction(activity, envelope, trigger, container, null))
    }
}
