package com.daltato.ad_tobid

import com.windmill.sdk.interstitial.WMInterstitialAd
import com.windmill.sdk.models.AdInfo
import com.windmill.sdk.splash.WMSplashAd

/** ToBid 广告源的广告类型：信息流（自渲染后当作开屏/插屏展示） */
internal const val TOBID_AD_TYPE_NATIVE = 5

/**
 * 插屏是否由信息流广告源渲染；是则按信息流收集素材
 */
internal fun isNativeInterstitial(interstitialAd: WMInterstitialAd?, adInfo: AdInfo): Boolean =
    adInfo.adType == TOBID_AD_TYPE_NATIVE

/**
 * 开屏是否由信息流广告源渲染；是则按信息流收集素材
 */
internal fun WMSplashAd?.isNativeSplash(adInfo: AdInfo): Boolean = adInfo.adType == TOBID_AD_TYPE_NATIVE
