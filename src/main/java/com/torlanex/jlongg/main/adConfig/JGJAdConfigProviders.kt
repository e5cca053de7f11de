package com.torlanex.jlongg.main.adConfig

import com.daltato.ad_service.config.IAdCrashShieldConfigProvider
import com.daltato.ad_service.config.IAdHelperConfigProvider
import com.daltato.ad_service.config.IAdPrivacyProvider
import com.daltato.ad_service.config.IAdRecommendProvider

/** The app's providers behind [JGJAdConfigProvider], and the initializers that make them. */
class JGJAdConfigProviderAdPrivacy : IAdPrivacyProvider

class JGJAdConfigProviderAdRecommend : IAdRecommendProvider

class JGJAdConfigProviderAdSupport : IAdHelperConfigProvider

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
