package com.daltato.ad_material

import com.daltato.ad_common.AdLogger
import com.daltato.ad_core.pointer.AdPointer
import com.daltato.ad_protocol.YPAdInfo
import com.daltato.pointer.point.IPointer
import com.windmill.sdk.interstitial.WMInterstitialAd
import com.windmill.sdk.models.AdInfo

/**
 * 广告素材收集与上报：按渠道 id 选收集器；开启上报时也收集
 */
object AdMaterialManager {

    @Volatile
    private var collectOpened = false

    @Volatile
    private var reportOpened = false

    val isCollectAdMaterial: Boolean
        get() = collectOpened || reportOpened

    fun openAdMaterialCollect() {
        collectOpened = true
    }

    fun openAdMaterialReport() {
        reportOpened = true
    }

    private fun collector(networkId: Int): IAdMaterialCollector? = AdMaterialCollectorList().firstOrNull { it.handle(networkId) }

    /** 收集器读的是各 SDK 的内部字段，读取失败按无素材处理 */
    private fun collect(networkId: Int, block: IAdMaterialCollector.() -> AdMaterial?): AdMaterial? =
        runCatching { collector(networkId)?.block() }
            .onFailure { AdLogger.adTobidLog("collect adMaterial failed: $it") }
            .getOrNull()

    fun getSplashAdMaterial(adData: Any?, networkId: Int, adInfo: AdInfo, isNative: Boolean): AdMaterial? =
        collect(networkId) { if (isNative) collectNativeAd(adData) else collectSplashAd(adData) }

    fun getInterstitialAdMaterial(
        adData: Any?,
        interstitialAd: WMInterstitialAd?,
        adInfo: AdInfo,
        isNative: Boolean
    ): AdMaterial? = collect(adInfo.networkId) {
        if (isNative) collectNativeAd(adData) else collectInterstitialAd(adData, interstitialAd, adInfo)
    }

    fun getRewardAdMaterial(adData: Any?, networkId: Int): AdMaterial? =
        collect(networkId) { collectRewardAd(adData) }

    /**
     * 上报素材
     * @param adType 2 开屏 3 插屏 4 激励视频
     */
    fun adMaterialPointer(adInfo: YPAdInfo, adMaterial: AdMaterial, adLocation: String?, adType: Int) {
        if (!reportOpened) return
        AdPointer.commitPoint(AdMaterialPoint(adInfo, adMaterial, adLocation, adType))
    }

    internal class AdMaterialPoint(
        private val adInfo: YPAdInfo,
        private val adMaterial: AdMaterial,
        private val adLocation: String?,
        private val adType: Int
    ) : IPointer {
        override fun eventName(): String = "ad_material"

        override fun params(): Map<String, Any?> = mapOf(
            "ad_type" to adType,
            "ad_location" to adLocation,
            "network" to adInfo.networkId,
            "placement_id" to adInfo.placementId,
            "network_placement_id" to adInfo.networkPlacementId,
            "ecpm" to adInfo.ecpm,
            "title" to adMaterial.title,
            "desc" to adMaterial.desc,
            "image" to adMaterial.image,
            "images" to adMaterial.images,
            "video" to adMaterial.video,
            "deep_link" to adMaterial.jumpInfo?.deepLinkUrl,
            "landing_page" to adMaterial.jumpInfo?.landingPageUrl,
            "interaction_type" to adMaterial.interactionType
        )
    }
}
