/*
 * Wraps a WindMill reward video ad: loadAd builds a WMRewardAd for the configured placement,
 * installs an inner listener that logs each SDK callback and forwards it to the listener stored by
 * setWMRewardAdListener, then starts the load. When material collection is on, the inner listener
 * looks up the ad's material on load success and again on play start, reports it once to
 * adMaterialListener, and on load checks it against the blocking rules. A blocked ad is destroyed
 * and reported as a load error instead of a success. The SDK object and the loading activity are
 * state shared by showAd, isReady, getAdBidSuccessInfo and getOmitClick, and destroy clears both.
 */
package com.daltato.ad_tobid

import androidx.fragment.app.FragmentActivity
import com.windmill.sdk.WindMillError
import com.windmill.sdk.models.AdInfo
import com.windmill.sdk.reward.WMRewardAd
import com.windmill.sdk.reward.WMRewardAdListener
import com.windmill.sdk.reward.WMRewardAdRequest
import com.windmill.sdk.reward.WMRewardInfo
import com.daltato.ad_common.AdLogger
import com.daltato.ad_material.AdMaterialManager
import com.daltato.ad_protocol.NativeAdConfig
import com.daltato.ad_protocol.data.AdBidSuccessEntity
import com.daltato.ad_tobid_adn.getWMAdOmitClick
import com.daltato.ad_tobid_adn.getWMAdStrategy

class TobidRewardAd : AbsAdMaterialProvider(), IAdInfoEntityProvider, IOctopusOmitClickProvider {

    /**
     * Null until loadAd runs with a non-blank placement id, and null again after destroy.
     */
    private var rewardAd: WMRewardAd? = null
    private var listener: WMRewardAdListener? = null
    /**
     * Fallback activity for showAd when no activity is passed there; destroy clears it.
     */
    private var loadActivity: FragmentActivity? = null


    /**
     * Uses only the first valid cached ad, so an empty cache list, a missing ad or a destroyed ad
     * all give null instead of a bid entity.
     */
    override fun getAdBidSuccessInfo() =
        rewardAd?.checkValidAdCaches()?.firstOrNull()?.let { info ->
            AdLogger.adTobidLog("checkValidAdCaches-Reward: $info")
            AdBidSuccessEntity(info.eCPM, info.networkId.convertNetworkId(), info.placementId, info.networkPlacementId)
        }

    fun setWMRewardAdListener(listener: WMRewardAdListener?) {
        this.listener = listener
    }

    /**
     * A null or blank placement id returns before any field changes, so an earlier ad and activity
     * stay in place; otherwise each call replaces rewardAd with a new instance.
     */
    fun loadAd(act: FragmentActivity?, nativeAdConfig: NativeAdConfig?) {
        val placementId = nativeAdConfig?.adConfig?.placementId
        if (placementId.isNullOrBlank()) {
            AdLogger.adTobidLog("TobidRewardAd placementId为空")
            return
        }
        this.loadActivity = act
        val wmRequest = WMRewardAdRequest(placementId, null, nativeAdConfig?.toTobidMap())
        rewardAd = WMRewardAd(act, wmRequest).apply {
            setRewardedAdListener(object : WMRewardAdListener {

                // Belongs to this listener instance, so it covers one load; once set, play start
                // skips a second material lookup.
                private var isGetAdMaterial = false

                override fun onVideoAdLoadSuccess(placementId: String?) {
                    AdLogger.adTobidLog("onVideoAdLoadSuccess=> 激励视频加载成功 广告位:$placementId")

                    if (AdMaterialManager.isCollectAdMaterial) {
                        // This reads the outer rewardAd property at callback time, not the apply
                        // receiver.
                        val wmAdStrategy = rewardAd.getWMAdStrategy()
                        if (wmAdStrategy != null) {
                            val adInfo = AdInfo(wmAdStrategy)
                            val adMaterial = AdMaterialManager.getRewardAdMaterial(wmAdStrategy.i(), adInfo.networkId)
                            if (adMaterial != null) {
                                isGetAdMaterial = true
                                adMaterialListener?.onAdMaterial(adMaterial)
                                AdMaterialManager.adMaterialPointer(
                                    adInfo.toYPAdInfo(),
                                    adMaterial,
                                    nativeAdConfig?.adConfig?.adLocation,
                                    4
                                )

                                // A non-null match means the material is blocked: destroy releases
                                // the SDK ad and clears the fields, the caller gets a load error,
                                // and the return skips the success callback below.
                                AdMaterialBlockingMatcher.match(adMaterial, nativeAdConfig?.blockingRuleConfig)
                                    ?.let { config ->
                                        AdLogger.adTobidLog("素材命中展示屏蔽,blockingType=${config.blockingType},释放广告并按加载失败处理")
                                        this@TobidRewardAd.destroy()
                                        // listener is not cleared by destroy, so the error still
                                        // reaches the caller.
                                        listener?.onVideoAdLoadError(materialBlockWindMillError(), placementId)
                                        return
                                    }
                            }
                            AdLogger.adTobidLog("TobidRewardAd adMaterial=$adMaterial")
                        } else {
                            AdLogger.adTobidLog("TobidRewardAd wmAdStrategy is Null")
                        }
                    }
                    // Reached when collection is off, no strategy or material was found, or no
                    // blocking rule matched.
                    listener?.onVideoAdLoadSuccess(placementId)
                }

                override fun onVideoAdLoadError(error: WindMillError?, placementId: String?) {
                    AdLogger.adTobidLog("onVideoAdLoadError=> 激励视频加载失败 广告位:${placementId},${error?.toString()}")
                    listener?.onVideoAdLoadError(error, placementId)
                }

                override fun onVideoAdPlayStart(adInfo: AdInfo?) {
                    AdLogger.adTobidLog("onVideoAdPlayStart=> 激励视频开始播放 广告位:${nativeAdConfig?.adConfig?.placementId},代码位id:${adInfo?.networkPlacementId}, 分组id:${adInfo?.groupId},ecpm=${adInfo?.eCPM}")

                    // Retries the lookup only if load success found nothing; no blocking check is
                    // made at this stage.
                    if (AdMaterialManager.isCollectAdMaterial && adInfo != null && !isGetAdMaterial) {
                        val adMaterial =
                            AdMaterialManager.getRewardAdMaterial(adInfo.channelObject, adInfo.networkId)
                        if (adMaterial != null) {
                            isGetAdMaterial = true
                            adMaterialListener?.onAdMaterial(adMaterial)
                            AdMaterialManager.adMaterialPointer(
                                adInfo.toYPAdInfo(),
                                adMaterial,
                                nativeAdConfig?.adConfig?.adLocation,
                                4
                            )
                        }
                        AdLogger.adTobidLog("TobidRewardAd adMaterial=$adMaterial")
                    }
                    listener?.onVideoAdPlayStart(adInfo)
                }

                override fun onVideoAdPlayError(error: WindMillError?, placementId: String?) {
                    AdLogger.adTobidLog("onVideoAdPlayError=> 激励视频播放失败 广告位:${placementId},${error?.toString()}")
                    listener?.onVideoAdPlayError(error, placementId)
                }

                override fun onVideoAdPlayEnd(adInfo: AdInfo?) {
                    AdLogger.adTobidLog("onVideoAdPlayEnd=>")
                    listener?.onVideoAdPlayEnd(adInfo)
                }

                override fun onVideoAdClicked(adInfo: AdInfo?) {
                    AdLogger.adTobidLog("onVideoAdClicked=>")
                    listener?.onVideoAdClicked(adInfo)
                }

                override fun onVideoAdClosed(adInfo: AdInfo?) {
                    AdLogger.adTobidLog("onVideoAdClosed=>")
                    listener?.onVideoAdClosed(adInfo)
                }

                override fun onVideoRewarded(adInfo: AdInfo?, vertical: WMRewardInfo?) {
                    AdLogger.adTobidLog("onVideoRewarded=>")
                    listener?.onVideoRewarded(adInfo, vertical)
                }
            })
        }
        // The load is started before the source status listener is attached.
        rewardAd?.loadAd()
        rewardAd?.setAdSourceStatusListener(WMAdSourceStatusListenerImpl(4))

    }


    /**
     * False when nothing has been loaded or after destroy, since rewardAd is then null.
     */
    fun isReady() = rewardAd?.isReady == true


    /**
     * 显示广告，未传入 Activity 时使用加载时的 Activity
     */
    fun showAd(act: FragmentActivity? = null) {
        // If both the argument and the stored activity are null, the method returns without
        // showing anything.
        val activity = act ?: loadActivity ?: return
        rewardAd?.show(activity, null)
    }

    /**
     * 释放广告对象
     */
    fun destroy() {
        // The listener field is left as is, so a later loadAd forwards to the same listener.
        rewardAd?.destroy()
        rewardAd = null
        loadActivity = null
    }

    override fun getOmitClick(key: String): Boolean {
        // rewardAd may be null here; the extension is called on the nullable receiver.
        return rewardAd.getWMAdOmitClick(key)
    }


}
