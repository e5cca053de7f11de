package com.jz.ad.splash

import android.app.Activity
import android.view.ViewGroup
import com.daltato.ad_protocol.AdConfig
import com.daltato.ad_protocol.NativeAdConfig
import com.daltato.ad_tobid.TobidSplashAd
import com.jz.ad.AdUtils
import com.jz.ad.splash.interf.ISplashPage
import com.windmill.sdk.WindMillError
import com.windmill.sdk.models.AdInfo
import com.windmill.sdk.splash.IWMSplashEyeAd
import com.windmill.sdk.splash.WMSplashAdListener

/**
 * The splash ad of a hot start: a ToBid splash ([TobidSplashAd]) for the placement that the ad configuration holds
 * under [HOT_SPLASH_AD_KEY]. Once loaded it is shown in the container; onShow when it is presented, the page's
 * onSplashAction when it is tapped; no placement, no fill, a load or present failure and the ad's close call onClose.
 */
object HotSplashController {

    /** The ad configuration key ([AdUtils]) of the hot-start splash placement. */
    const val HOT_SPLASH_AD_KEY = "hot_splash_ad"

    fun showAd(activity: Activity, container: ViewGroup?, onShow: () -> Unit, onClose: () -> Unit) {
        val placementId = AdUtils.getPlacementId(HOT_SPLASH_AD_KEY)
        if (container == null || activity.isFinishing || placementId == null) {
            onClose()
            return
        }
        val splashAd = TobidSplashAd()
        splashAd.listener = object : WMSplashAdListener {
            override fun onSplashAdSuccessLoad(placementId: String?) {
                if (activity.isFinishing) splashAd.destroy() else splashAd.showAd(container)
            }

            override fun onSplashAdSuccessPresent(adInfo: AdInfo?) = onShow()

            override fun onSplashAdFailToLoad(error: WindMillError?, placementId: String?) = onClose()

            override fun onSplashAdFailToPresent(error: WindMillError?, placementId: String?) = onClose()

            override fun onSplashAdClicked(adInfo: AdInfo?) {
                (activity as? ISplashPage)?.onSplashAction()
            }

            override fun onSplashClosed(adInfo: AdInfo?, splashEyeAd: IWMSplashEyeAd?) = onClose()
        }
        splashAd.loadAd(activity, NativeAdConfig(AdConfig(placementId, HOT_SPLASH_AD_KEY)))
    }
}
