package com.daltato.ad_render

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.daltato.ad_common.AdShakeConfigHelper
import com.daltato.ad_model.MeiyueNativeAdData
import com.daltato.ad_model.MercuryNativeAdData
import com.daltato.ad_model.ServerNativeAdData
import com.daltato.ad_model.YPAppInfo
import com.daltato.ad_model.YPNativeAdData
import com.daltato.ad_protocol.NativeViewInteraction
import com.daltato.ad_render.render.NativeAdRenderImpl
import com.daltato.ad_render.render.OneImageNativeView
import com.daltato.ad_render.render.ThreeImageNativeView
import com.daltato.ad_render.render.VideoNativeView
import com.jz.basic.datastore.DataStoreProxy
import com.torlanex.jlongg.main.application.PrivacySdkManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The native render builds the view for the pattern, adds the interaction overlays and binds the data. */
@RunWith(RobolectricTestRunner::class)
class NativeAdRenderTest {

    private class Ad(
        override val nativeViewInteraction: NativeViewInteraction?,
        override val interactionType: Int = 1
    ) : YPNativeAdData, ServerNativeAdData, MercuryNativeAdData, MeiyueNativeAdData {
        override val title = "Title"
        override val desc = "Desc"
        override val CTAText = "Open"
        override val adPatternType = 1
        override val appInfo = YPAppInfo(appName = "App", appVersion = "1.0")
        override val adLogo: Bitmap? = null
        override val iconUrl: String? = null
        override val shakeIconShowTime = 3000L
        override val shakeDesc = ""
        var clickViews: List<View>? = null
        var boundImages = 0

        override fun bindViewForInteraction(context: Context?, view: View?, clickViews: List<View>?, creativeViews: List<View>?, disLikeView: View?) {
            this.clickViews = clickViews
        }

        override fun bindImageViews(context: Context?, imageViews: List<ImageView>?) {
            boundImages = imageViews?.size ?: 0
        }

        override fun bindMediaView(context: Context?, mediaView: ViewGroup?) {}
    }

    private fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else listOfNotNull((v as? TextView)?.text?.toString())

    @Test
    fun rendersPatternWithOverlaysAndBindsData() {
        val activity = Robolectric.setupActivity(Activity::class.java)
        val render = NativeAdRenderImpl<Ad>()
        assertTrue(render.createView(activity, 3) is ThreeImageNativeView)
        assertTrue(render.createView(activity, 4) is VideoNativeView)

        val view = render.createView(activity, 1) as OneImageNativeView
        val ad = Ad(NativeViewInteraction(10, 5))
        var clicks = 0
        view.triggerClickView.setOnClickListener { clicks++ }
        render.renderAdView(view, ad)

        val shown = texts(view)
        assertTrue(shown.containsAll(listOf("Title", "Open", "App | 版本 1.0", "领红包")))
        assertEquals(listOf(view.triggerClickView), ad.clickViews)
        assertEquals(1, ad.boundImages)
        // the red-packet entry clicks the ad through the trigger view
        fun find(v: View): View? = if (v is TextView && v.text == "领红包") v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        find(view)!!.performClick()
        assertEquals(1, clicks)

        // with the global shake switch on, shake 5 adds the shake guide to the interaction container; its art is an asset
        val container = view.findViewById<ViewGroup>(R.id.flInteraction)
        assertEquals(1, container.childCount)
        assertEquals(32, ((container.getChildAt(0) as ViewGroup).getChildAt(0) as ImageView).drawable.intrinsicWidth)

        // after the privacy start, the shake switch off on the shield/filter screen leaves the guide out
        DataStoreProxy.instance().putValue("shakeAd", false)
        PrivacySdkManager(activity.application).initPrivacySdk()
        val off = render.createView(activity, 1) as OneImageNativeView
        render.renderAdView(off, Ad(NativeViewInteraction(null, 5)))
        assertEquals(0, off.findViewById<ViewGroup>(R.id.flInteraction).childCount)
    }

    @After
    fun shakeOn() = AdShakeConfigHelper.init { true }
}
