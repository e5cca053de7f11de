/*
 * Builds AdMaterial for network id 10048 from a ServerResponse that sits inside the SDK's ad
 * objects and is reached through reflection. Native and express ads search the object's own
 * declared fields for one of that type. Reward, interstitial and splash ads read an AdViewImpl
 * through a prepared field and convert its a property. All of these paths share the private
 * conversion, which never sets an interaction type.
 */
package com.daltato.ad_material.tobid

import com.octopus.ad.internal.j
import com.octopus.ad.internal.network.ServerResponse
import com.octopus.ad.internal.view.AdViewImpl
import com.windmill.sdk.interstitial.WMInterstitialAd
import com.windmill.sdk.models.AdInfo
import com.daltato.ad_material.AdMaterial
import com.daltato.ad_material.IAdMaterialCollector
import com.daltato.ad_material.JumpInfo

object ZYAdMaterialCollector : IAdMaterialCollector {


    /**
     * Image and video come from the first entry of m() tagged j.IMAGE or j.VIDEO; a missing tag
     * leaves that slot null.
     */
    private fun ServerResponse?.toAdMaterial(): AdMaterial? {
        return this?.run {
            JumpInfo(
                deepLinkUrl = a()?.b(),
                landingPageUrl = a()?.a()
            ).let {
                AdMaterial(
                    title = k()?.title,
                    desc = k()?.description,
                    image = m()?.firstOrNull { it.first == j.IMAGE }?.second,
                    video = m()?.firstOrNull { it.first == j.VIDEO }?.second,
                    jumpInfo = it,
                    interactionType = null
                )
            }
        }
    }

    override fun collectExpressAd(adData: Any?): AdMaterial? {
        return collectNativeAd(adData)
    }

    override fun collectNativeAd(adData: Any?): AdMaterial? {
        return adData?.run {
            // Only fields declared on adData's own class are searched, and the first one of
            // ServerResponse type is used.
            javaClass.declaredFields.firstOrNull {
                ServerResponse::class.java.isAssignableFrom(it.type)
            }?.run {
                isAccessible = true
                get(adData)
            }?.let {
                (it as? ServerResponse).toAdMaterial()
            }
        }
    }

    override fun collectRewardAd(adData: Any?): AdMaterial? {
        // A null field reference, or a value that is not an AdViewImpl, gives null.
        return rewardAdViewField?.get(adData)?.let {
            (it as? AdViewImpl)?.run {
                a.toAdMaterial()
            }
        }
    }

    override fun collectInterstitialAd(
        adData: Any?,
        interstitialAd: WMInterstitialAd?,
        tobidAdInfo: AdInfo
    ): AdMaterial? {
        return interstitialAdViewField?.get(adData)?.let {
            (it as? AdViewImpl)?.run {
                a.toAdMaterial()
            }
        }
    }

    override fun collectSplashAd(adData: Any?): AdMaterial? {
        return splashAdViewField?.get(adData)?.let {
            (it as? AdViewImpl)?.run {
                a.toAdMaterial()
            }
        }
    }

    override fun handle(networkId: Int): Boolean {
        return 10048 == networkId
    }

}
