package com.daltato.ad_tobid

import android.content.pm.PackageInfo
import androidx.fragment.app.FragmentActivity
import com.daltato.ad_protocol.AdConfig
import com.daltato.ad_protocol.BlockingRuleConfig
import com.daltato.ad_protocol.NativeAdConfig
import com.daltato.ad_service.config.*
import com.daltato.ad_tobid_adn.TobidCustomNativeRenderManager
import com.daltato.pointer.factory.PointerApiStarter
import com.torlanex.jlongg.main.ad.point.BuriedPointInit
import com.ptg.adsdk.lib.interf.PtgAd
import com.ptg.adsdk.lib.interf.PtgAdFilterAdapter
import com.qq.e.comm.managers.setting.GlobalSetting
import com.windmill.sdk.WindMillAd
import com.windmill.sdk.WindMillError
import com.windmill.sdk.interstitial.WMInterstitialAdListener
import com.windmill.sdk.models.AdInfo
import com.windmill.sdk.reward.WMRewardAdListener
import com.windmill.sdk.reward.WMRewardInfo
import com.windmill.xbid.Actor
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** ToBid init, then interstitial and reward loads with material collection and blocking. */
@RunWith(RobolectricTestRunner::class)
class TobidAdTest {

    private val config = object : IAdConfigProvider {
        override fun getAdPrivacyProvider() = object : IAdPrivacyProvider {
            override fun getAndroidId() = "aid"
            override fun getOaid() = "oaid"
            override fun isCanUseAppList() = false
            override fun getInstalledPackages() = emptyList<PackageInfo>()
        }
        override fun getAdRecommendProvider() = object : IAdRecommendProvider {
            override fun debugEnable() = false
            override fun userAge() = 30
            override fun isPersonalizedAdvertisingOn() = false
            override fun customParam() = mapOf<String, Any>("k" to "v")
        }
        override fun getAdClickInterceptConfigProvider(): IAdClickInterceptConfigProvider? = null
        override fun getAdHelperConfigProvider() = object : IAdHelperConfigProvider {
            override fun isOpenAdLog() = true
        }
        override fun getAdPrePointProvider(): IAdPointProvider? = null
        override fun getAdCrashShieldConfigProvider(): IAdCrashShieldConfigProvider? = null
    }

    private val events = mutableListOf<String>()

    private val interstitialListener = object : WMInterstitialAdListener {
        override fun onInterstitialAdLoadSuccess(p0: String?) { events += "loaded" }
        override fun onInterstitialAdPlayStart(p0: AdInfo?) { events += "start" }
        override fun onInterstitialAdPlayEnd(p0: AdInfo?) {}
        override fun onInterstitialAdClicked(p0: AdInfo?) {}
        override fun onInterstitialAdClosed(p0: AdInfo?) {}
        override fun onInterstitialAdLoadError(p0: WindMillError?, p1: String?) { events += "error ${p0?.errorCode}" }
        override fun onInterstitialAdPlayError(p0: WindMillError?, p1: String?) {}
    }

    private fun ptgAd(title: String) = PtgAd { PtgAdFilterAdapter(com.ptg.adsdk.lib.model.AdInfo(title, "d", null, "https://land.example/x", "", 2)) }

    @Test
    fun initThenLoadCollectsReportsAndBlocksMaterial() {
        val activity = Robolectric.setupActivity(FragmentActivity::class.java)
        val init = TobidAdInit()
        init.init(activity, "app-id", config, true)
        init.openAdMaterialReport()
        assertTrue(init.isInit())
        assertTrue(WindMillAd.sharedAds().isDebugEnable)
        assertEquals(30, WindMillAd.sharedAds().userAge)
        assertEquals("oaid", WindMillAd.sharedAds().config.customController.devOaid)
        assertEquals(false, GlobalSetting.getAgreeReadPrivacyInfo()["wipaddr"])
        assertNotNull(Actor.getInstance().biddingInfo)
        assertNotNull(TobidCustomNativeRenderManager.onCustomNativeRenderListener)
        BuriedPointInit().pointInit(activity.application, null) // the privacy start's point init starts the pointer SDK

        val rules = listOf(BlockingRuleConfig(3, "loan"))
        WindMillAd.sharedAds().putLocalAd("p1", AdInfo("p1", "n1", 10737, "120", ptgAd("Cheap loan")))
        val blocked = TobidInterstitialAd().apply { setWMInterstitialAdListener(interstitialListener) }
        var material: String? = null
        blocked.adMaterialListener = AdMaterialListener { material = it.title }
        blocked.loadAd(activity, NativeAdConfig(AdConfig("p1", "home"), rules))
        assertEquals(listOf("error -10006"), events)
        assertEquals("Cheap loan", material)
        assertFalse(blocked.isReady())
        val point = PointerApiStarter.instance.apiFindAll().committedPoints().last().params()
        assertEquals("fw", point["network"])
        assertEquals("home", point["ad_location"])

        events.clear()
        WindMillAd.sharedAds().putLocalAd("p1", AdInfo("p1", "n1", 10737, "120", ptgAd("Shoes")))
        val shown = TobidInterstitialAd().apply { setWMInterstitialAdListener(interstitialListener) }
        shown.loadAd(activity, NativeAdConfig(AdConfig("p1", "home"), rules))
        assertEquals("120", shown.getAdBidSuccessInfo()?.ecpm)
        assertEquals("fw", shown.getAdBidSuccessInfo()?.network)
        shown.showAd(activity)
        assertEquals(listOf("loaded", "start"), events)

        // a reward placement with no local ad answers no fill
        var rewardError: Int? = null
        val reward = TobidRewardAd()
        reward.setWMRewardAdListener(object : WMRewardAdListener {
            override fun onVideoAdLoadSuccess(placementId: String?) {}
            override fun onVideoAdLoadError(error: WindMillError?, placementId: String?) { rewardError = error?.errorCode }
            override fun onVideoAdPlayStart(adInfo: AdInfo?) {}
            override fun onVideoAdPlayError(error: WindMillError?, placementId: String?) {}
            override fun onVideoAdPlayEnd(adInfo: AdInfo?) {}
            override fun onVideoAdClicked(adInfo: AdInfo?) {}
            override fun onVideoAdClosed(adInfo: AdInfo?) {}
            override fun onVideoRewarded(adInfo: AdInfo?, rewardInfo: WMRewardInfo?) {}
        })
        reward.loadAd(activity, NativeAdConfig(AdConfig("p2")))
        assertEquals(WindMillError.ERROR_AD_NO_FILL.errorCode, rewardError)
        assertFalse(reward.isReady())
    }
}
