package com.torlanex.jlongg.main.adConfig

import android.content.pm.PackageInfo
import android.provider.Settings
import com.daltato.ad_helper.AdHelperCache
import com.daltato.ad_service.config.IAdCrashShieldConfigProvider
import com.daltato.ad_service.config.IAdHelperConfigProvider
import com.daltato.ad_service.config.IAdPrivacyProvider
import com.daltato.ad_service.config.IAdRecommendProvider
import com.jz.basic.datastore.DataStoreProxy
import com.jz.common.utils.oaid.OAIDHelper
import com.torlanex.jlongg.main.application.UclientApplication
import com.torlanex.userimpl.viewmodel.ShieldFilterSettingViewModel

/** The app's providers behind [JGJAdConfigProvider], and the initializers that make them. */
class JGJAdConfigProviderAdPrivacy : IAdPrivacyProvider {
    override fun getAndroidId(): String =
        Settings.Secure.getString(UclientApplication.getInstance().contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    /** The app's OAID, or its install UUID where the device gives none. */
    override fun getOaid(): String = OAIDHelper.get().unencryptedOaidOrUuid

    /** The app hands no list of installed apps to the ad SDKs. */
    override fun isCanUseAppList(): Boolean = false

    override fun getInstalledPackages(): List<PackageInfo> = emptyList()
}

class JGJAdConfigProviderAdRecommend : IAdRecommendProvider {
    override fun debugEnable(): Boolean = false

    override fun userAge(): Int = 0

    /** The personal-recommend switch of the shield/filter screen. */
    override fun isPersonalizedAdvertisingOn(): Boolean =
        DataStoreProxy.instance().getValue(ShieldFilterSettingViewModel.IS_PERSON_COMMEND_KEY, true)

    override fun customParam(): Map<String, Any> = emptyMap()
}

/** The switches of the ad helper screen. */
class JGJAdConfigProviderAdSupport : IAdHelperConfigProvider {
    override fun isOpenAdLog(): Boolean = AdHelperCache.isOpenAdLog()
}

class AdCrashShieldConfig : IAdCrashShieldConfigProvider

object AdPrivacyProviderInitializer : () -> Any {
    override fun invoke(): Any = JGJAdConfigProviderAdPrivacy()
}

object AdRecommendProviderInitializer : () -> Any {
    override fun invoke(): Any = JGJAdConfigProviderAdRecommend()
}

object AdSupportConfigProviderInitializer : () -> Any {
    override fun invoke(): Any = JGJAdConfigProviderAdSupport()
}
