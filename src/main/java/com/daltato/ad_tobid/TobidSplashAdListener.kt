/*
 * Receives WindMill splash ad callbacks for one TobidSplashAd, logs each, and forwards it to that
 * ad's listener. With material collection on, it looks up the splash material on load success from
 * the ad's strategy, and on successful presentation from the AdInfo when nothing was found at
 * load. Found material is passed to the ad's adMaterialListener and to adMaterialPointer. On load,
 * material that matches a blocking rule destroys the splash ad and turns the success into a load
 * failure.
 */
package com.daltato.ad_tobid

import com.windmill.sdk.WindMillError
import com.windmill.sdk.models.AdInfo
import com.windmill.sdk.splash.IWMSplashEyeAd
import com.windmill.sdk.splash.WMSplashAdListener
import com.daltato.ad_common.AdLogger
import com.daltato.ad_material.AdMaterialManager
import com.daltato.ad_protocol.NativeAdConfig
import com.daltato.ad_tobid_adn.getWMAdStrategy

internal class TobidSplashAdListener(
    private val nativeAdConfig: NativeAdConfig?,
    private val tobidSplashAd: TobidSplashAd
) : WMSplashAdListener {
    /**
     * Set once material is found, so the presentation callback does not report material already
     * reported at load.
     */
    private var isGetAdMaterial = false

    override fun onSplashAdSuccessPresent(adInfo: AdInfo?) {
        AdLogger.adTobidLog("onSplashAdSuccessPresent=> 开屏展示成功 广告位:${nativeAdConfig?.adConfig?.placementId},代码位id:${adInfo?.networkPlacementId}, 分组id:${adInfo?.groupId},ecpm=${adInfo?.eCPM}")

        // The presentation path only reports material; no blocking check happens here.
        if (AdMaterialManager.isCollectAdMaterial && adInfo != null && !isGetAdMaterial) {
            // The native-splash flag comes from the splash ad itself for this AdInfo, so the
            // material lookup receives it along with the channel object and network id.
            val adMaterial = AdMaterialManager.getSplashAdMaterial(
                adInfo.channelObject, adInfo.networkId, adInfo, tobidSplashAd.splashAd.isNativeSplash(adInfo)
            )
            if (adMaterial != null) {
                isGetAdMaterial = true
                tobidSplashAd.adMaterialListener?.onAdMaterial(adMaterial)
                AdMaterialManager.adMaterialPointer(
                    adInfo.toYPAdInfo(),
                    adMaterial,
                    nativeAdConfig?.adConfig?.adLocation,
                    2
                )
            }
            AdLogger.adTobidLog("TobidSplashAd adMaterial=$adMaterial")
        }

        tobidSplashAd.listener?.onSplashAdSuccessPresent(adInfo)
    }

    override fun onSplashAdFailToPresent(error: WindMillError?, placementId: String?) {
        AdLogger.adTobidLog("onSplashAdSuccessPresent=> 开屏展示失败 广告位:${placementId},,${error?.toString()}")
        AdLogger.adTobidLog("splashAd?.showFailMessages: ${error?.message}")
        tobidSplashAd.listener?.onSplashAdFailToPresent(error, placementId)
    }

    override fun onSplashAdSuccessLoad(placementId: String?) {
        AdLogger.adTobidLog("onSplashAdSuccessLoad=> 开屏加载成功 广告位:$placementId")

        if (AdMaterialManager.isCollectAdMaterial) {
            // A null strategy only logs, and the success is still forwarded below.
            val wmAdStrategy = tobidSplashAd.splashAd.getWMAdStrategy()
            if (wmAdStrategy != null) {
                val adInfo = AdInfo(wmAdStrategy)
                val adMaterial = AdMaterialManager.getSplashAdMaterial(
                    wmAdStrategy.i(), adInfo.networkId, adInfo, tobidSplashAd.splashAd.isNativeSplash(adInfo)
                )
                if (adMaterial != null) {
                    isGetAdMaterial = true
                    tobidSplashAd.adMaterialListener?.onAdMaterial(adMaterial)
                    AdMaterialManager.adMaterialPointer(
                        adInfo.toYPAdInfo(),
                        adMaterial,
                        nativeAdConfig?.adConfig?.adLocation,
                        2
                    )

                    // A non-null match means the material is blocked; the return skips the success
                    // callback below.
                    AdMaterialBlockingMatcher.match(adMaterial, nativeAdConfig?.blockingRuleConfig)
                        ?.let { config ->
                            AdLogger.adTobidLog("素材命中展示屏蔽,blockingType=${config.blockingType},释放广告并按加载失败处理")
                            // The splash ad is destroyed before the failure is forwarded to the
                            // listener.
                            tobidSplashAd.destroy()
                            tobidSplashAd.listener?.onSplashAdFailToLoad(materialBlockWindMillError(), placementId)
                            return
                        }
                }

                AdLogger.adTobidLog("TobidSplashAd adMaterial=$adMaterial")
            } else {
                AdLogger.adTobidLog("TobidSplashAd wmAdStrategy is Null")
            }
        }

        // Reached when collection is off, no strategy or material was found, or no blocking rule
        // matched.
        tobidSplashAd.listener?.onSplashAdSuccessLoad(placementId)
    }

    override fun onSplashAdFailToLoad(error: WindMillError?, placementId: String?) {
        AdLogger.adTobidLog("onSplashAdFailToLoad=> 开屏加载失败 广告位:${placementId},${error?.toString()}")
        // Logs the SDK's collected load failure messages next to the single error passed in.
        AdLogger.adTobidLog("splashAd?.loadFailMessages: ${tobidSplashAd.splashAd?.loadFailMessages}")

        tobidSplashAd.listener?.onSplashAdFailToLoad(error, placementId)
    }

    override fun onSplashAdClicked(adInfo: AdInfo?) {
        AdLogger.adTobidLog("onSplashAdClicked=>")
        tobidSplashAd.listener?.onSplashAdClicked(adInfo)
    }

    override fun onSplashClosed(adInfo: AdInfo?, abstractSplashEyeAd: IWMSplashEyeAd?) {
        AdLogger.adTobidLog("onSplashClosed=>")
        tobidSplashAd.listener?.onSplashClosed(adInfo, abstractSplashEyeAd)
    }
}
