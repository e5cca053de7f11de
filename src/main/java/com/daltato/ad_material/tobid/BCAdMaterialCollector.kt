/*
 * Claims one network id but reads nothing: every format method returns null whatever its input, so
 * ads from that network yield no AdMaterial.
 */
package com.daltato.ad_material.tobid

import com.windmill.sdk.interstitial.WMInterstitialAd
import com.windmill.sdk.models.AdInfo
import com.daltato.ad_material.AdMaterial
import com.daltato.ad_material.IAdMaterialCollector

internal object BCAdMaterialCollector : IAdMaterialCollector {

    override fun collectSplashAd(adData: Any?): AdMaterial? {
        return null
    }

    override fun collectInterstitialAd(adData: Any?, interstitialAd: WMInterstitialAd?, tobidAdInfo: AdInfo): AdMaterial? {
        return null
    }

    override fun collectRewardAd(adData: Any?): AdMaterial? {
        return null
    }

    override fun collectNativeAd(adData: Any?): AdMaterial? {
        return null
    }

    override fun collectExpressAd(adData: Any?): AdMaterial? {
        return null
    }

    /**
     * Accepts exactly one id; any other value, including zero, gives false.
     */
    override fun handle(networkId: Int): Boolean {
        return networkId == 10738
    }
}
