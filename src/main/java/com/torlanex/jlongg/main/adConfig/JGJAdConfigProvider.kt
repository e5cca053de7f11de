/*
 * Supplies the ad SDK's configuration objects through IAdConfigProvider and
 * IAdShakeConfigProvider. The privacy, recommend and support providers are built lazily on first
 * use from the initializers passed to lazy. They are then cast to their concrete classes, so a
 * mismatched type throws ClassCastException at that first access. The shake switch is read from
 * the data store on each access, the click-intercept and pre-point providers are null, and each
 * call returns a new crash-shield config.
 */
package com.torlanex.jlongg.main.adConfig

import com.jz.basic.datastore.DataStoreProxy
import com.daltato.ad_service.config.IAdClickInterceptConfigProvider
import com.daltato.ad_service.config.IAdConfigProvider
import com.daltato.ad_service.config.IAdCrashShieldConfigProvider
import com.daltato.ad_service.config.IAdHelperConfigProvider
import com.daltato.ad_service.config.IAdPointProvider
import com.daltato.ad_service.config.IAdPrivacyProvider
import com.daltato.ad_service.config.IAdRecommendProvider
import com.daltato.ad_service.config.IAdShakeConfigProvider

class JGJAdConfigProvider: IAdConfigProvider,
    IAdShakeConfigProvider {
    /**
     * lazy with an initializer runs it once and caches the result, under the default synchronized
     * mode.
     */
    private val adPrivacyProvider by lazy(
        AdPrivacyProviderInitializer
    )

    private val adRecommendProvider by lazy(
        AdRecommendProviderInitializer
    )

    private val adSupportConfigProvider by lazy(
        AdSupportConfigProviderInitializer
    )

    /**
     * 获取是否开启摇一摇广告
     */
    override val isShakeAdEnabled: Boolean get() {
        return DataStoreProxy.instance().getValue("shakeAd",true)
    }

    private fun getAdPrivacyProviderImpl() = adPrivacyProvider as JGJAdConfigProviderAdPrivacy

    private fun getAdRecommendProviderImpl() = adRecommendProvider as JGJAdConfigProviderAdRecommend

    private fun getAdSupportConfigProviderImpl() = adSupportConfigProvider as JGJAdConfigProviderAdSupport

    override fun getAdPrivacyProvider(): IAdPrivacyProvider {
        return getAdPrivacyProviderImpl()
    }

    override fun getAdRecommendProvider(): IAdRecommendProvider {
        return getAdRecommendProviderImpl()
    }

    override fun getAdClickInterceptConfigProvider(): IAdClickInterceptConfigProvider? {
        return null
    }

    override fun getAdHelperConfigProvider(): IAdHelperConfigProvider {
        return getAdSupportConfigProviderImpl()
    }


    override fun getAdPrePointProvider(): IAdPointProvider? {
        return null
    }

    override fun getAdCrashShieldConfigProvider(): IAdCrashShieldConfigProvider {
        return AdCrashShieldConfig()
    }
}
