/*
 * Extracts an AdMaterial (title, description, image or video, jump links, interaction type) from
 * ad objects of network id 10223 by reading their adapters through reflection. The splash,
 * interstitial and reward entry points cast the input to its manager and pass the manager's
 * adapter to dispatchAdMaterial, which branches on the payload stored in the config. The native
 * and express entry points go through nativeAdMaterial instead. Both read the adapter's config
 * through myConfigModelField. Payloads carrying another network's ad object are handed to
 * KSAdMaterialCollector or GDTAdMaterialCollector, and bid payloads go through the private
 * BidObject conversion.
 */
package com.daltato.ad_material.tobid

import com.kwad.sdk.api.KsInterstitialAd
import com.kwad.sdk.api.KsNativeAd
import com.kwad.sdk.api.KsRewardVideoAd
import com.kwad.sdk.api.KsSplashScreenAd
import com.my.adpoymer.ad.tailor.model.TailorResultForm
import com.my.adpoymer.adapter.BaseAdapter
import com.my.adpoymer.edimob.manager.MyVideoManger
import com.my.adpoymer.edimob.model.MobNativeADInfo
import com.my.adpoymer.edimob.model.edimob.BidObject
import com.my.adpoymer.edimob.view.MobAdView
import com.my.adpoymer.manager.InsertManager
import com.my.adpoymer.manager.NativeManager
import com.my.adpoymer.manager.SpreadAd
import com.my.adpoymer.manager.VideoManager
import com.my.adpoymer.model.AdConfigModel
import com.my.adpoymer.model.ConfigResponseModel
import com.my.adpoymer.model.MyNativeADInfo
import com.my.adpoymer.model.MyReceivedData
import com.my.adpoymer.model.SplashReceivedData
import com.my.adpoymer.view.UnifiedNativeView
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD
import com.qq.e.ads.nativ.NativeExpressADView
import com.qq.e.ads.nativ.NativeUnifiedADData
import com.qq.e.ads.rewardvideo.RewardVideoAD
import com.qq.e.ads.splash.SplashAD
import com.windmill.sdk.interstitial.WMInterstitialAd
import com.windmill.sdk.models.AdInfo
import com.daltato.ad_material.AdMaterial
import com.daltato.ad_material.IAdMaterialCollector
import com.daltato.ad_material.JumpInfo
import com.daltato.ad_material.subAdLinkIFNeed

object MYAdMaterialCollector : IAdMaterialCollector {

    /**
     * Any input that is not a SpreadAd, including null, yields null before any reflection runs.
     */
    override fun collectSplashAd(adData: Any?): AdMaterial? {
        return (adData as? SpreadAd)?.run {
            dispatchAdMaterial(adapter)
        }
    }

    override fun collectInterstitialAd(
        adData: Any?,
        interstitialAd: WMInterstitialAd?,
        tobidAdInfo: AdInfo
    ): AdMaterial? {
        // Only this path passes tobidAdInfo on, and dispatchAdMaterial needs it for interstitials
        // wrapped in a TailorResultForm.
        return (adData as? InsertManager)?.run {
            dispatchAdMaterial(adapter, tobidAdInfo)
        }
    }

    override fun collectRewardAd(adData: Any?): AdMaterial? {
        return (adData as? VideoManager)?.run {
            dispatchAdMaterial(adapter)
        }
    }

    override fun collectNativeAd(adData: Any?): AdMaterial? {
        // Only NativeManager and MyNativeADInfo inputs are accepted; anything else, including
        // null, gives null before the field lookup.
        return (adData is NativeManager || adData is MyNativeADInfo).takeIf { it }?.let {
            adData?.run {
                // The adapter is held in a private field of the manager's superclass
                val field = javaClass.superclass.getDeclaredField("mIObjectAdBaseAdapter")
                // getDeclaredField throws NoSuchFieldException when the superclass lacks the
                // field, and the field must be made accessible before it can be read.
                field.isAccessible = true
                (field.get(adData) as? BaseAdapter)?.run {
                    // A null field value, or one that is not a BaseAdapter, leaves the result
                    // null.
                    nativeAdMaterial(this)
                }
            }
        }
    }

    override fun collectExpressAd(adData: Any?): AdMaterial? {
        // Express ads arrive as the adapter itself, so no field lookup is needed here.
        return (adData as? BaseAdapter)?.run { nativeAdMaterial(this) }
    }

    /**
     * Converts a bid into AdMaterial; a null bid, or a bid whose admObject is null, gives null.
     */
    private fun BidObject?.toAdMaterial(): AdMaterial? {
        return if (this == null) {
            null
        } else {
            if (admObject == null) {
                return null
            }
            // A blank laurl becomes "" rather than null, while an empty opurl list becomes null;
            // e.g. laurl " " gives landingPageUrl "".
            JumpInfo(
                deepLinkUrl = null,
                landingPageUrl = laurl?.takeIf {
                    it.isNotBlank()
                }?.run {
                    this.subAdLinkIFNeed()
                } ?: "",
                deepLinkUrlList = opurl?.takeIf {
                    it.isNotEmpty()
                }?.map {
                    // Each deep-link URL is passed through subAdLinkIFNeed, keeping the list
                    // order.
                    it.subAdLinkIFNeed()
                }
            ).let {
                // A bid with a videoObject is treated as video: curl fills the image slot and vurl
                // fills the video slot; otherwise imageurl is the image and no video is set.
                // interact is turned into text, so a null value would become "null".
                if (admObject?.videoObject != null) {
                    AdMaterial(
                        admObject?.title,
                        admObject?.desc,
                        admObject?.videoObject?.curl,
                        video = admObject?.videoObject?.vurl,
                        jumpInfo = it,
                        interactionType = "${interact}"
                    )
                } else {
                    AdMaterial(
                        admObject?.title,
                        admObject?.desc,
                        admObject?.imageurl,
                        jumpInfo = it,
                        interactionType = "${interact}"
                    )
                }
            }
        }
    }


    /**
     * Reads the adapter's config and takes the first entry of myUnifiedAdViews if it is a
     * MyNativeADInfo; otherwise it falls back to the view of the first AdConfigModel. A missing
     * config, or a config of another type, gives null.
     */
    private fun nativeAdMaterial(adapter: BaseAdapter): AdMaterial? {
        (myConfigModelField?.get(adapter) as? ConfigResponseModel.Config)?.let { config ->
            val myNativeADInfo = config.myUnifiedAdViews?.getOrNull(0) as? MyNativeADInfo
            if (null == myNativeADInfo) {
                // The view is matched by type, and a null or unrecognised view ends in null.
                return (config.getAdConfigModelList()?.getOrNull(0) as? AdConfigModel)?.view.let { adView ->
                    if (adView is NativeExpressADView) {
                        GDTAdMaterialCollector.collectExpressAd(adView)
                    } else if (adView is UnifiedNativeView) {
                        val tailorAd = adView.adData?.adObject
                        tailorAd?.let {
                            // The Kuaishou AdInfo is the first field of that type declared on the
                            // tailored ad object's own class; inherited fields are not searched.
                            it::class.java.declaredFields.firstOrNull {
                                com.kwad.sdk.core.response.model.AdInfo::class.java.isAssignableFrom(it.type)
                            }?.run {
                                isAccessible = true
                                get(tailorAd)
                            }?.let {
                                KSAdMaterialCollector.getAdMaterial4AdInfo(it)
                            }
                        }
                    } else if (adView is MobAdView) {
                        // The same first-field-by-type lookup is used here to find the BidObject
                        // held by the view.
                        adView::class.java.declaredFields.firstOrNull {
                            BidObject::class.java.isAssignableFrom(it.type)
                        }?.run {
                            isAccessible = true
                            get(adView)
                        }.let {
                            it as? BidObject
                        }?.toAdMaterial()
                    } else null
                }
            } else {
                // The wrapped origin decides the source: a Mob wrapper's own origin is cast to a
                // bid, while GDT and Kuaishou native data go to their collectors.
                val obj = myNativeADInfo.origin
                if (obj is MobNativeADInfo) {
                    return obj.origin.let {
                        it as? BidObject
                    }?.toAdMaterial()
                } else if (obj is NativeUnifiedADData) {
                    return GDTAdMaterialCollector.collectNativeAd(obj)
                } else if (obj is KsNativeAd) {
                    return KSAdMaterialCollector.collectNativeAd(obj)
                } else {
                    null
                }
            }
        }
        return null
    }

    /**
     * Branches on the config's object. tobidAdInfo stays null for the splash and reward calls.
     */
    private fun dispatchAdMaterial(adapter: BaseAdapter, tobidAdInfo: AdInfo? = null): AdMaterial? {
        (myConfigModelField?.get(adapter) as? ConfigResponseModel.Config)?.run {
            val obj = `object`
            return when (obj) {
                is SplashReceivedData -> {
                    obj.bidObject.toAdMaterial()
                }

                is MyReceivedData -> {
                    obj.bidObject.toAdMaterial()
                }

                is MyVideoManger -> {
                    // For the video manager, the bid comes from the first BidObject-typed field of
                    // its adapter. A missing adapter or field gives a null bid, which toAdMaterial
                    // turns into null.
                    obj.run {
                        obj.adapter?.let {
                            it::class.java.declaredFields.firstOrNull {
                                BidObject::class.java.isAssignableFrom(it.type)
                            }?.run {
                                isAccessible = true
                                get(obj.adapter)
                            }?.let { it as? BidObject }
                        }
                    }.toAdMaterial()
                }

                is TailorResultForm -> {
                    // The tailored result wraps another network's ad object. Interstitials are
                    // forwarded only when tobidAdInfo is present and give null without it.
                    obj.adObject.let { adObject ->
                        if (adObject is KsSplashScreenAd) {
                            KSAdMaterialCollector.collectSplashAd(adObject)
                        } else if (adObject is KsInterstitialAd) {
                            tobidAdInfo?.run {
                                KSAdMaterialCollector.collectInterstitialAd(adObject, null, this)
                            }
                        } else if (adObject is KsRewardVideoAd) {
                            KSAdMaterialCollector.collectRewardAd(adObject)
                        } else if (adObject is SplashAD) {
                            GDTAdMaterialCollector.collectSplashAd(adObject)
                        } else if (adObject is UnifiedInterstitialAD) {
                            tobidAdInfo?.run {
                                GDTAdMaterialCollector.collectInterstitialAd(adObject, null, this)
                            }
                        } else if (adObject is RewardVideoAD) {
                            GDTAdMaterialCollector.collectRewardAd(adObject)
                        } else null
                    }
                }

                else -> null
            }
        }
        // Reached when the adapter holds no readable config.
        return null
    }

    override fun handle(networkId: Int): Boolean {
        // Only network id 10223 is claimed.
        return 10223 == networkId
    }

}
