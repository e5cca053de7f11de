/*
 * Starts the ToBid (WindMill) ad SDK and forwards the material reporting and collection switches.
 * init runs in a fixed order. In debug mode it first wipes cached SDK strategy and config files.
 * It then applies logging and recommendation settings to the shared SDK instance and sets two
 * flags in the com.qq.e GlobalSetting. Next it starts the SDK with the privacy controller and the
 * network-init listener attached. Finally it registers bidding info and a custom native render
 * listener.
 */
package com.daltato.ad_tobid

import android.content.Context

import com.qq.e.comm.managers.setting.GlobalSetting
import com.windmill.sdk.WMAdConfig
import com.windmill.sdk.WindMillAd
import com.windmill.xbid.Actor
import com.daltato.ad_material.AdMaterialManager
import com.daltato.ad_service.IAdInit
import com.daltato.ad_service.config.IAdConfigProvider
import com.daltato.ad_tobid.native_show.OnCustomNativeRenderListenerImpl
import com.daltato.ad_tobid_adn.TobidCustomNativeRenderManager

import java.io.File

class TobidAdInit : IAdInit {

    override fun init(
        context: Context,
        appId: String,
        configProvider: IAdConfigProvider,
        isRetry: Boolean
    ) {
        val recommendProvider = configProvider.adRecommendProvider
        val debugEnable = recommendProvider.debugEnable()

        // This runs ahead of startWithAppId, so a debug launch does not reuse strategy files
        // cached by an earlier run.
        if (debugEnable) {
            clearConfigWithDebugRunnable(context)
        }

        WindMillAd.sharedAds().apply {
            // Logging is on when either the recommendation debug switch or the helper config's
            // ad-log switch is set.
            setDebugEnable(
                debugEnable
                        || configProvider.adHelperConfigProvider.isOpenAdLog
            )

            recommendProvider.apply {
                setUserAge(userAge())
                // Adult status is always set to true, whatever age is reported above.
                setAdult(true)
                setPersonalizedAdvertisingOn(isPersonalizedAdvertisingOn())
                initCustomMap(customParam())
            }
            isPersonalizedAdvertisingOn
        }

        val convOptimizeInfo = HashMap<String, Boolean?>()
        convOptimizeInfo["hieib"] = false
        GlobalSetting.setConvOptimizeInfo(convOptimizeInfo)

        val privacyInfo = HashMap<String, Boolean?>()
        privacyInfo["wipaddr"] = false
        GlobalSetting.setAgreeReadPrivacyInfo(privacyInfo)

        // 隐私政策配置
        val controller: CustomController = CustomController(configProvider.adPrivacyProvider)

        WindMillAd.sharedAds()
            .run {
                setNetworkInitListener(NetworkInitListener(configProvider))
                startWithAppId(
                    context, appId,
                    WMAdConfig.Builder()
                        .customController(controller)
                        .build()
                )
            }
        // 注册bidding 信息
        Actor.getInstance().registerBiddingInfo(BiddingInfo())
        TobidCustomNativeRenderManager.setOnCustomNativeRenderListener(
            OnCustomNativeRenderListenerImpl()
        )
    }

    override fun openFastAppIntercept() {
        // do nothing
    }

    override fun openAdMaterialReport() {
        AdMaterialManager.openAdMaterialReport()
    }

    override fun openAdMaterialCollect() {
        AdMaterialManager.openAdMaterialCollect()
    }

    override fun isInit(): Boolean {
        // Delegates to the shared SDK instance; nothing in this class tracks init state.
        return WindMillAd.sharedAds().isInit
    }


    private fun clearConfigWithDebugRunnable(context: Context) {
        // 清除 cache 目录下的广告配置
        val windMillCacheFile = File(context.cacheDir, "windmill")
        if (windMillCacheFile.exists()) {
            val strategyFile = File(windMillCacheFile, "strategy")
            // 删除策略文件
            if (strategyFile.exists()) {
                // listFiles returns null when the path is not a readable directory, which skips
                // the loop. Only plain files are deleted, then the strategy directory itself.
                strategyFile.listFiles()?.also {
                    it.forEach { file ->
                        if (file.exists() && file.isFile) {
                            file.delete()
                        }
                    }
                }
                strategyFile.delete()
            }

            // 删除全局配置文件
            val configFile = File(windMillCacheFile, "tb_config")
            // tb_config is removed now, before the SDK starts and reads it.
            configFile.delete()
        }
    }

}
