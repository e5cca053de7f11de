/*
 * Defines the contract each ad-network collector meets: one method per ad format turns an untyped
 * SDK ad object into an AdMaterial or null, and only the interstitial method also receives the
 * windmill ad and a non-null AdInfo.
 */
package com.daltato.ad_material

import com.windmill.sdk.interstitial.WMInterstitialAd
import com.windmill.sdk.models.AdInfo

interface IAdMaterialCollector {

    fun collectSplashAd(adData: Any?): AdMaterial?

    fun collectInterstitialAd(adData: Any?, interstitialAd: WMInterstitialAd?, tobidAdInfo: AdInfo): AdMaterial?

    fun collectRewardAd(adData: Any?): AdMaterial?

    fun collectNativeAd(adData: Any?): AdMaterial?

    fun collectExpressAd(adData: Any?): AdMaterial?

    /**
     * 用于辨别当前广告是属于哪个平台
     */
    fun handle(networkId: Int): Boolean
}
