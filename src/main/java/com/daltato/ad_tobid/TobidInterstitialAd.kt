/*
 * Wraps a WindMill SDK interstitial ad. loadAd builds a request from the config, creates the ad
 * and installs an inner listener that logs each SDK event and forwards it to the listener given
 * through setWMInterstitialAdListener. When material collection is on, the load-success and
 * play-start callbacks try once per load to extract ad material and report it. On load success the
 * ad is dropped and a load error is sent instead if the material matches a blocking rule. The
 * other methods all act on the single interstitialAd field, so they do nothing useful before
 * loadAd or after destroy.
 */
package com.daltato.ad_tobid

import androidx.fragment.app.FragmentActivity

import com.windmill.sdk.WindMillError
import com.windmill.sdk.interstitial.WMInterstitialAd
import com.windmill.sdk.interstitial.WMInterstitialAdListener
import com.windmill.sdk.interstitial.WMInterstitialAdRequest
import com.windmill.sdk.models.AdInfo
import com.daltato.ad_common.AdLogger
import com.daltato.ad_material.AdMaterialManager
import com.daltato.ad_protocol.NativeAdConfig
import com.daltato.ad_protocol.data.AdBidSuccessEntity
import com.daltato.ad_tobid_adn.getWMAdOmitClick
import com.daltato.ad_tobid_adn.getWMAdStrategy

class TobidInterstitialAd : AbsAdMaterialProvider(), IAdInfoEntityProvider, IOctopusOmitClickProvider {

    /**
     * Kept only as the fallback window for showAd; cleared by destroy.
     */
    private var loadActivity: FragmentActivity? = null
    /**
     * Read each time a callback fires, so a listener set after loadAd still gets later events;
     * while it is null, forwarded events are dropped.
     */
    private var listener: WMInterstitialAdListener? = null
    private var interstitialAd: WMInterstitialAd? = null

    /**
     * 返回竞价成功信息
     */
    override fun getAdBidSuccessInfo(): AdBidSuccessEntity? {
        // Only the first valid cache entry is used; the result is null before loadAd, after
        // destroy, or when no cache is valid.
        val valids = interstitialAd?.checkValidAdCaches()
        return valids?.firstOrNull()?.let {
            AdLogger.adTobidLog("checkValidAdCaches-Interstitial: $it")
            AdBidSuccessEntity(
                it.geteCPM(),
                it.getNetworkId().convertNetworkId(),
                it.placementId,
                it.networkPlacementId
            )
        }
    }

    fun setWMInterstitialAdListener(listener: WMInterstitialAdListener?) {
        this.listener = listener
    }

    fun loadAd(act: FragmentActivity?, nativeAdConfig: NativeAdConfig?) {
        this.loadActivity = act
        // With a null config both the placement id and the extra map are null.
        val request = WMInterstitialAdRequest(
            nativeAdConfig?.adConfig?.placementId,
            null,
            nativeAdConfig?.toTobidMap()
        )
        // Each call creates a new ad object and overwrites the field, so later calls to the other
        // methods act on the latest load.
        interstitialAd = WMInterstitialAd(act, request)
        interstitialAd?.setInterstitialAdListener(object : WMInterstitialAdListener {

            // Shared by the callbacks of this one load, so play start skips collection when load
            // success already got material.
            private var isGetAdMaterial = false

            override fun onInterstitialAdLoadSuccess(placementId: String?) {
                AdLogger.adTobidLog("onInterstitialAdLoadSuccess=> 插屏加载成功 广告位:$placementId")
                if (AdMaterialManager.isCollectAdMaterial) {
                    // When no strategy is available, collection is skipped but success is still
                    // forwarded below.
                    val wmAdStrategy = interstitialAd.getWMAdStrategy()
                    if (wmAdStrategy == null) {
                        AdLogger.adTobidLog("TobidInterstitialAd wmAdStrategy is Null")
                    } else {
                        val adInfo = AdInfo(wmAdStrategy)
                        val adMaterial = AdMaterialManager.getInterstitialAdMaterial(
                            wmAdStrategy.i(),
                            interstitialAd,
                            adInfo,
                            isNativeInterstitial(interstitialAd, adInfo)
                        )
                        if (adMaterial != null) {
                            isGetAdMaterial = true
                            adMaterialListener?.onAdMaterial(adMaterial)
                            AdMaterialManager.adMaterialPointer(
                                adInfo.toYPAdInfo(),
                                adMaterial,
                                nativeAdConfig?.adConfig?.adLocation,
                                3
                            )
                            // A non-null result means a blocking rule matched; its blockingType is
                            // logged.
                            val isNeedBlock =
                                AdMaterialBlockingMatcher.match(adMaterial, nativeAdConfig?.blockingRuleConfig)
                            if (isNeedBlock != null) {
                                AdLogger.adTobidLog("素材命中展示屏蔽,blockingType=${isNeedBlock.blockingType},释放广告并按加载失败处理")
                                // Destroying first nulls the field, so isReady returns false and
                                // showAd does nothing. The return then keeps the success callback
                                // at the end from firing after the error.
                                destroy()
                                listener?.onInterstitialAdLoadError(materialBlockWindMillError(), placementId)
                                return
                            }
                        }
                        AdLogger.adTobidLog("TobidInterstitialAd adMaterial=$adMaterial")
                    }
                }
                listener?.onInterstitialAdLoadSuccess(placementId)
            }

            override fun onInterstitialAdPlayStart(adInfo: AdInfo?) {
                AdLogger.adTobidLog("onInterstitialAdPlayStart=> 插屏开始播放 广告位:${nativeAdConfig?.adConfig?.placementId},代码位id:${adInfo?.networkPlacementId}, 分组id:${adInfo?.groupId},ecpm=${adInfo?.geteCPM()}")
                // This is the fallback when load success got no material, for example when the
                // strategy or the material was null. Here material comes from
                // adInfo.channelObject, and no blocking check is made.
                if (AdMaterialManager.isCollectAdMaterial && adInfo != null && !isGetAdMaterial) {
                    val adMaterial = AdMaterialManager.getInterstitialAdMaterial(
                        adInfo.channelObject,
                        interstitialAd,
                        adInfo,
                        isNativeInterstitial(interstitialAd, adInfo)
                    )
                    if (adMaterial != null) {
                        isGetAdMaterial = true
                        adMaterialListener?.onAdMaterial(adMaterial)
                        AdMaterialManager.adMaterialPointer(
                            adInfo.toYPAdInfo(),
                            adMaterial,
                            nativeAdConfig?.adConfig?.adLocation,
                            3
                        )
                    }
                    AdLogger.adTobidLog("TobidRewardAd adMaterial=$adMaterial")
                }
                listener?.onInterstitialAdPlayStart(adInfo)
            }

            override fun onInterstitialAdPlayEnd(adInfo: AdInfo?) {
                AdLogger.adTobidLog("onInterstitialAdPlayEnd=>")
                listener?.onInterstitialAdPlayEnd(adInfo)
            }

            override fun onInterstitialAdClicked(adInfo: AdInfo?) {
                AdLogger.adTobidLog("onInterstitialAdClicked=>")
                listener?.onInterstitialAdClicked(adInfo)
            }

            override fun onInterstitialAdClosed(adInfo: AdInfo?) {
                AdLogger.adTobidLog("onInterstitialAdClosed=>")
                listener?.onInterstitialAdClosed(adInfo)
            }

            /**
             * 插屏加载失败回调
             */
            override fun onInterstitialAdLoadError(error: WindMillError?, placementId: String?) {
                AdLogger.adTobidLog("onInterstitialAdLoadError=> 插屏加载失败 广告位:$placementId,${error.toString()}")
                listener?.onInterstitialAdLoadError(error, placementId)
            }

            /**
             * 插屏播放失败回调
             */
            override fun onInterstitialAdPlayError(error: WindMillError?, placementId: String?) {
                AdLogger.adTobidLog("onInterstitialAdPlayError=> 插屏播放失败 广告位:$placementId,${error.toString()}")
                listener?.onInterstitialAdPlayError(error, placementId)
            }
        })
        // The status listener is attached after the load is started.
        interstitialAd?.loadAd()
        interstitialAd?.setAdSourceStatusListener(WMAdSourceStatusListenerImpl(3))
    }

    fun showAd(act: FragmentActivity? = null) {
        // Without a passed activity the load activity is used; without either nothing is shown.
        if (act == null && loadActivity == null) {
            return
        }
        // A passed activity takes priority over the load activity; if no ad has been loaded, the
        // safe call shows nothing.
        interstitialAd?.show(act ?: loadActivity, null)
    }

    fun isReady(): Boolean {
        // Returns false before loadAd and after destroy, even while the SDK object reports ready
        // on its own.
        return interstitialAd != null && interstitialAd!!.isReady
    }

    /**
     * Clears both fields, so loadAd must be called again before the ad can be shown or queried.
     */
    fun destroy() {
        interstitialAd?.destroy()
        interstitialAd = null
        loadActivity = null
    }

    override fun getOmitClick(key: String): Boolean {
        // The key and the result are passed straight through to the shared omit-click helper for
        // the current ad.
        return interstitialAd.getWMAdOmitClick(key)
    }

}
