package com.daltato.ad_material.tobid

import com.windmill.sdk.interstitial.WMInterstitialAd
import com.windmill.sdk.models.AdInfo
import com.daltato.ad_material.AdMaterial
import com.daltato.ad_material.IAdMaterialCollector

/**
 * A collector that answers for one network id and extracts nothing: every collect method returns
 * null unless a subclass reads that kind of ad.
 */
internal open class NoMaterialCollector(private val networkId: Int) : IAdMaterialCollector {

    override fun collectSplashAd(adData: Any?): AdMaterial? = null

    override fun collectInterstitialAd(adData: Any?, interstitialAd: WMInterstitialAd?, tobidAdInfo: AdInfo): AdMaterial? = null

    override fun collectRewardAd(adData: Any?): AdMaterial? = null

    override fun collectNativeAd(adData: Any?): AdMaterial? = null

    override fun collectExpressAd(adData: Any?): AdMaterial? = null

    override fun handle(networkId: Int): Boolean = networkId == this.networkId
}
