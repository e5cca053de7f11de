/*
 * Builds AdMaterial from ptg SDK ads. Every format method casts its input to PtgAd and passes the
 * adInfo of its adFilterAdapter to one shared builder, so all formats map the same way. An input
 * that is not a PtgAd, or a missing adapter or adInfo, yields null.
 */
package com.daltato.ad_material.tobid

import com.ptg.adsdk.lib.interf.PtgAd
import com.ptg.adsdk.lib.model.AdInfo
import com.windmill.sdk.interstitial.WMInterstitialAd
import com.daltato.ad_material.AdMaterial
import com.daltato.ad_material.IAdMaterialCollector
import com.daltato.ad_material.JumpInfo
import com.daltato.ad_material.subAdLinkIFNeed

internal object FWAdMaterialCollector : IAdMaterialCollector {

    override fun collectSplashAd(adData: Any?): AdMaterial? {
        val ad = adData as? PtgAd ?: return null
        return getAdMaterial(ad.adFilterAdapter?.adInfo)
    }

    /**
     * Here AdInfo is the windmill type, written out in full because the imported AdInfo name
     * refers to the ptg model that the builders use.
     */
    override fun collectInterstitialAd(adData: Any?, interstitialAd: WMInterstitialAd?, tobidAdInfo: com.windmill.sdk.models.AdInfo): AdMaterial? {
        val ad = adData as? PtgAd ?: return null
        return getAdMaterial(ad.adFilterAdapter?.adInfo)
    }

    override fun collectRewardAd(adData: Any?): AdMaterial? {
        val ad = adData as? PtgAd ?: return null
        return getAdMaterial(ad.adFilterAdapter?.adInfo)
    }

    override fun collectNativeAd(adData: Any?): AdMaterial? {
        val ad = adData as? PtgAd ?: return null
        return getAdMaterial(ad.adFilterAdapter?.adInfo)
    }

    override fun collectExpressAd(adData: Any?): AdMaterial? {
        val ad = adData as? PtgAd ?: return null
        return getAdMaterial(ad.adFilterAdapter?.adInfo)
    }

    private fun getAdMaterial(ad: AdInfo?): AdMaterial? {
        ad ?: return null
        // The images go in the fourth slot instead of a single picture URL, and no video is set.
        // slotType is turned into the style string.
        return AdMaterial(ad.title, ad.description, null, ad.images, null,
            null, getLinkInfo(ad), ad.slotType.toString())
    }

    /**
     * A null or blank pageUrl or deepLink becomes an empty string. Any other value passes through
     * subAdLinkIFNeed before it is wrapped, with the deep link first.
     */
    private fun getLinkInfo(ad: AdInfo): JumpInfo {
        val link = if (!ad.pageUrl.isNullOrBlank()) {
            ad.pageUrl.subAdLinkIFNeed()
        } else {
            ""
        }
        val deepLink = if (!ad.deepLink.isNullOrBlank()) {
            ad.deepLink.subAdLinkIFNeed()
        } else {
            ""
        }
        return JumpInfo(deepLink, link)
    }

    /**
     * Claims only network id 10737.
     */
    override fun handle(networkId: Int): Boolean {
        return networkId == 10737
    }

}
