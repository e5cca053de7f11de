/*
 * Registers the Huawei network with the WindMill custom adapter framework. initializeADN passes a
 * block that starts HwAds and configures HiAd to the shared initializeADN helper, and the getters
 * answer the framework's SDK version and adapter interface version queries.
 */
package com.daltato.ad_manager.adn.huawei

import android.content.Context
import com.huawei.hms.ads.HwAds
import com.huawei.openalliance.ad.inter.HiAd
import com.windmill.sdk.custom.WMCustomAdapterProxy
import com.daltato.ad_common.AdLogger
import com.daltato.ad_tobid_adn.initializeADN
import com.daltato.utils.system.AppRuntimeUtils

/**
 * 华为广告 Adapter 自定义适配器
 */
class HWCustomProxy : WMCustomAdapterProxy() {

    companion object {
        private const val TAG = "HWCustomProxy"
    }

    /**
     * 用于初始化第三方广告SDK
     */
    override fun initializeADN(context: Context?, extras: MutableMap<String, Any>?) {
        AdLogger.log(TAG, "initializeADN")

        // 初始化第三方广告SDK

        initializeADN(this) {
            // 初始化华为广告SDK
            HwAds.init(context)
            HiAd.getInstance(context).enableUserInfo(true)//开启个性化推荐开关
            // Huawei log output follows the app's debug flag.
            HiAd.getInstance(context).initLog(AppRuntimeUtils.isDebug(), 4)
        }
    }

    /**
     * The version is read from the Huawei SDK at runtime, not from AdConfigFactory.
     */
    override fun getNetworkSdkVersion(): String {
        // 可以通过sdk获取版本号
        return HwAds.getSDKVersion()
    }

    override fun notifyPrivacyStatusChange() {
    }

    override fun baseOnToBidCustomAdapterVersion(): Int {
        //  适配器接口版本
        return 2
    }
}
