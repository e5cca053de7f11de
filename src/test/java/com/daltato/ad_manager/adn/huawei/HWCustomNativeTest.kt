package com.daltato.ad_manager.adn.huawei

import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import com.daltato.ad_tobid_adn.YPNativeAdData
import com.huawei.hms.ads.BiddingInfo
import com.huawei.hms.ads.Image
import com.huawei.hms.ads.nativead.NativeAd
import com.huawei.hms.ads.nativead.NativeAdLoader
import com.huawei.hms.ads.nativead.NativeView
import com.windmill.sdk.WindMillError
import com.windmill.sdk.models.AdInfo
import com.windmill.sdk.natives.WMNativeAdContainer
import com.windmill.sdk.natives.WMNativeAdData
import com.windmill.sdk.natives.WMNativeAdRender
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Huawei native ads through ToBid, as a Huawei template (express) and rendered by the app. */
@RunWith(RobolectricTestRunner::class)
class HWCustomNativeTest {

    private val events = mutableListOf<String>()

    private fun listen(data: YPNativeAdData) {
        data.wmNativeAdInteractionListener = object : WMNativeAdData.NativeAdInteractionListener {
            override fun onADExposed(adInfo: AdInfo?) { events += "exposed" }
            override fun onADClicked(adInfo: AdInfo?) { events += "clicked" }
            override fun onADRenderSuccess(adInfo: AdInfo?, view: View?, width: Float, height: Float) { events += "rendered" }
            override fun onADError(adInfo: AdInfo?, error: WindMillError?) { events += "error" }
        }
        data.dislikeInteractionCallback = object : WMNativeAdData.DislikeInteractionCallback {
            override fun onShow() {}
            override fun onSelected(position: Int, value: String?, enforce: Boolean) { events += "closed" }
            override fun onCancel() {}
        }
    }

    private fun load(activity: Activity, creativeType: Int, isNativeAd: Boolean): HWCustomNative {
        val image = Image(ColorDrawable(0xFF888888.toInt()), null, 100, 50)
        NativeAdLoader.putLocalAd("n1", NativeAd("Title", "Desc", creativeType, listOf(image), null, BiddingInfo(2f, null, null)))
        return HWCustomNative().apply {
            loadAd(activity, null, mutableMapOf("placementId" to "n1", "custom_info" to """{"isNativeAd":$isNativeAd}"""))
        }
    }

    @Test
    fun templateAndSelfRenderReportRenderClickAndClose() {
        val activity = Robolectric.setupActivity(Activity::class.java)

        val express = load(activity, 3, false)
        assertEquals(listOf("loadBiddingSuccess 200.0", "loadSuccess 1"), express.callbacks)
        val expressData = express.nativeAdDataList.single() as YPNativeAdData
        listen(expressData)
        expressData.render()
        val view = expressData.expressAdView as NativeView
        view.findViewById<View>(R.id.ad_call_to_action).performClick()
        view.findViewById<View>(R.id.iv_close).performClick()
        assertEquals(listOf("rendered", "clicked", "closed"), events)

        // a creative type with no Huawei template fails the render
        val unsupported = load(activity, 99, false)
        (unsupported.nativeAdDataList.single() as YPNativeAdData).render()
        assertTrue(unsupported.callbacks.last().startsWith("nativeAdShowError"))

        events.clear()
        val render = load(activity, 99, true)
        val renderData = render.nativeAdDataList.single() as YPNativeAdData
        listen(renderData)
        val container = WMNativeAdContainer(activity)
        renderData.connectAdToView(activity, container, object : WMNativeAdRender<WMNativeAdData> {
            override fun createView(context: Context, adPatternType: Int): View = FrameLayout(context).apply { addView(Button(context)) }
            override fun renderAdView(view: View, adData: WMNativeAdData) {
                val cta = (view as FrameLayout).getChildAt(0)
                adData.bindViewForInteraction(view.context, view, mutableListOf(cta), null, null)
            }
        })
        val nativeView = container.getChildAt(0) as NativeView
        ((nativeView.getChildAt(0) as FrameLayout).getChildAt(0)).performClick()
        assertEquals(listOf("clicked"), events)
        assertEquals("nativeAdClick", render.callbacks.last())
    }
}
