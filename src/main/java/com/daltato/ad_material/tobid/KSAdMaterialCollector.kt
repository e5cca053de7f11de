package com.daltato.ad_material.tobid

import com.kwad.sdk.api.KsNativeAd
import com.windmill.sdk.interstitial.WMInterstitialAd
import com.windmill.sdk.models.AdInfo
import com.daltato.ad_material.AdMaterial
import com.daltato.ad_material.IAdMaterialCollector
import com.daltato.ad_material.JumpInfo
import com.daltato.ad_material.subAdLinkIFNeed

/**
 * 提取快手广告中的【标题、宣传语、图片、跳转链接、视频】：开屏、插屏、激励视频读广告对象持有的 AdInfo，自渲染读其公开数据
 */
internal object KSAdMaterialCollector : IAdMaterialCollector {

    override fun collectSplashAd(adData: Any?): AdMaterial? = adMaterialOfAdInfoField(adData)

    override fun collectInterstitialAd(adData: Any?, interstitialAd: WMInterstitialAd?, tobidAdInfo: AdInfo): AdMaterial? =
        adMaterialOfAdInfoField(adData)

    override fun collectRewardAd(adData: Any?): AdMaterial? = adMaterialOfAdInfoField(adData)

    override fun collectNativeAd(adData: Any?): AdMaterial? {
        val ad = adData as? KsNativeAd ?: return null
        return AdMaterial(ad.productName, ad.adDescription, ad.imageList?.firstOrNull()?.imageUrl,
            ad.imageList?.mapNotNull { it.imageUrl }, interactionType = ad.interactionType.toString())
    }

    override fun collectExpressAd(adData: Any?): AdMaterial? = adMaterialOfAdInfoField(adData)

    /** 取广告对象自身类中声明的第一个 AdInfo 字段 */
    private fun adMaterialOfAdInfoField(adData: Any?): AdMaterial? {
        adData ?: return null
        return adData.javaClass.declaredFields.firstOrNull {
            com.kwad.sdk.core.response.model.AdInfo::class.java.isAssignableFrom(it.type)
        }?.run {
            isAccessible = true
            get(adData)
        }?.let { getAdMaterial4AdInfo(it) }
    }

    fun getAdMaterial4AdInfo(adInfo: Any): AdMaterial? {
        val info = adInfo as? com.kwad.sdk.core.response.model.AdInfo ?: return null
        return AdMaterial(info.title, info.description, info.imageUrl, video = info.videoUrl,
            jumpInfo = JumpInfo(info.deepLink?.subAdLinkIFNeed(), info.landingPageUrl?.subAdLinkIFNeed()),
            interactionType = info.interactionType.toString())
    }

    override fun handle(networkId: Int): Boolean {
        return networkId == 19
    }
}
