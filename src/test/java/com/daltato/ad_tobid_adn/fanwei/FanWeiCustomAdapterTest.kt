package com.daltato.ad_tobid_adn.fanwei

import android.app.Activity
import android.content.Context
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.ViewGroup
import android.widget.FrameLayout
import com.ptg.adsdk.lib.interf.PtgNativeExpressAd
import com.ptg.adsdk.lib.model.AdError
import com.ptg.adsdk.lib.model.AdInfo
import com.ptg.adsdk.lib.model.AdvertData
import com.windmill.sdk.natives.WMNativeAdContainer
import com.windmill.sdk.natives.WMNativeAdData
import com.windmill.sdk.natives.WMNativeAdRender
import com.ptg.adsdk.lib.provider.PtgAdNative
import com.windmill.sdk.WMCustomController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** FanWei reward, splash and interstitial adapters report to ToBid; the PTG controller takes the ids from WindMill's. */
@RunWith(RobolectricTestRunner::class)
class FanWeiCustomAdapterTest {

    @Test
    fun rewardAndSplashReportToToBidAndControllerSuppliesIds() {
        val activity = Robolectric.setupActivity(Activity::class.java)
        PtgAdNative.putLocalAd("fw1", AdvertData(88L))

        val reward = FanWeiCustomReWard()
        reward.loadAd(activity, null, mutableMapOf("placementId" to "fw1"))
        reward.showAd(activity, null, null)
        assertEquals(listOf("loadBiddingSuccess 88", "loadSuccess", "videoAdShow"), reward.callbacks)
        FanWeiCustomRewardInteractionListener(reward).onRenderError(AdError(1, "render"))
        assertEquals("videoAdPlayError 1:广告渲染出错 1:render", reward.callbacks.last())
        val empty = FanWeiCustomReWard()
        empty.loadAd(activity, null, mutableMapOf("placementId" to "none"))
        assertEquals(listOf("loadFail 40001:广告加载出错 errCode:40001"), empty.callbacks)

        val splash = FanWeiCustomSplash()
        splash.loadAd(activity, null, null, mapOf("placementId" to "fw1"))
        assertTrue(splash.isReady)
        splash.showAd(activity, FrameLayout(activity), null)
        assertEquals(listOf("loadBiddingSuccess 88", "loadSuccess", "splashAdShow"), splash.callbacks)

        val interstitial = FanWeiCustomInterstitial()
        interstitial.loadAd(activity, null, mutableMapOf("placementId" to "fw1"))
        interstitial.showAd(activity, null, null)
        assertEquals(listOf("loadBiddingSuccess 88", "loadSuccess", "videoAdShow"), interstitial.callbacks)
        interstitial.destroyAd()
        assertFalse(interstitial.isReady)

        val controller = FanWeiSdkCustomController(object : WMCustomController() {
            override fun getAndroidId() = "aid"
            override fun getDevOaid() = "oaid"
            override fun isCanUseAppList() = true
            override fun getInstalledPackages() = listOf(PackageInfo().apply { packageName = "a.b" })
        })
        assertFalse(controller.isAllowSDKObtainAndroidId || controller.isAllowSDKObtainOaId || controller.isAllowSDKObtainLocation)
        assertEquals("oaid", controller.mediaDeviceOaId)
        assertEquals(listOf("a.b"), controller.mediaInstalledPackages)
    }

    @Test
    fun nativeAdIsTemplateOrRenderedByTheApp() {
        val activity = Robolectric.setupActivity(Activity::class.java)
        val info = AdInfo("Title", "Desc", listOf("https://img.example/1.png"), "https://land.example", "", 1)
        PtgAdNative.putLocalNativeAd("fwn", PtgNativeExpressAd(info, AdvertData(66L)).render(activity))
        val express = FanWeiCustomNative()
        express.loadAd(activity, null, mutableMapOf("placementId" to "fwn"))
        assertEquals(listOf("loadBiddingSuccess 66", "loadSuccess 1"), express.callbacks)
        assertEquals("Title", ((express.nativeAdDataList.single() as FanWeiExpressAdData).expressAdView as android.widget.TextView).text)

        val render = FanWeiCustomNative()
        render.loadAd(activity, null, mutableMapOf("placementId" to "fwn", "custom_info" to """{"isNativeAd":true}"""))
        val data = render.nativeAdDataList.single() as FanWeiRenderAdData
        val container = WMNativeAdContainer(activity)
        data.connectAdToView(activity, container, object : WMNativeAdRender<FanWeiNativeShownAsAdData> {
            override fun createView(context: Context, adPatternType: Int): android.view.View = android.widget.Button(context)
            override fun renderAdView(view: android.view.View, adData: FanWeiNativeShownAsAdData) {
                (view as android.widget.Button).text = adData.title
                adData.bindViewForInteraction(activity, view, mutableListOf(view), null, null)
            }
        })
        container.getChildAt(0).performClick()
        assertEquals("nativeAdClick", render.callbacks.last())

        // the same ad shown as an interstitial (in a dialog) and as a splash reports to those adapters
        val nativeExtra = mutableMapOf<String, Any>("placementId" to "fwn", "custom_info" to """{"isNativeAd":true}""")
        val asInterstitial = FanWeiCustomInterstitial()
        asInterstitial.loadAd(activity, null, nativeExtra)
        asInterstitial.showAd(activity, null, null)
        val dialog = ShadowDialog.getLatestDialog()
        (dialog.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(0).performClick()
        dialog.dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("loadBiddingSuccess 66", "loadSuccess", "videoAdShow", "videoAdClick", "videoAdClosed"), asInterstitial.callbacks)
        val asSplash = FanWeiCustomSplash()
        asSplash.loadAd(activity, null, null, nativeExtra)
        val splashContainer = FrameLayout(activity)
        asSplash.showAd(activity, splashContainer, null)
        assertEquals("Title", (splashContainer.getChildAt(0) as ViewGroup).getChildAt(0).contentDescription)
        assertEquals(listOf("loadBiddingSuccess 66", "loadSuccess", "splashAdShow"), asSplash.callbacks)
    }
}
