package com.daltato.ad_tobid

import android.content.pm.PackageInfo
import com.daltato.ad_common.AdLogger
import com.daltato.ad_service.config.IAdConfigProvider
import com.daltato.ad_service.config.IAdPrivacyProvider
import com.windmill.sdk.WMCustomController
import com.windmill.sdk.WMNetworkInitListener
import com.windmill.xbid.Actor

/**
 * 隐私配置：设备标识由 App 提供，SDK 不自行采集
 */
internal class CustomController(private val privacyProvider: IAdPrivacyProvider) : WMCustomController() {
    override fun getAndroidId(): String? = privacyProvider.androidId

    override fun getDevOaid(): String? = privacyProvider.oaid

    override fun isCanUseAppList(): Boolean = privacyProvider.isCanUseAppList

    override fun getInstalledPackages(): List<PackageInfo> = privacyProvider.installedPackages.orEmpty()
}

/**
 * 记录各渠道 SDK 的初始化结果
 */
internal class NetworkInitListener(private val configProvider: IAdConfigProvider) : WMNetworkInitListener {
    override fun onNetworkInit(networkName: String?, success: Boolean, message: String?) {
        AdLogger.adTobidLog("onNetworkInit=> $networkName success=$success $message")
    }
}

/**
 * 竞价附加信息：App 暂不附加
 */
internal class BiddingInfo : Actor.BiddingInfoProvider {
    override fun getBiddingInfo(): Map<String, Any> = emptyMap()
}
