@file:JvmName("ZYAdMaterialCollectorKt")

package com.daltato.ad_material.tobid

import com.octopus.ad.InterstitialAd
import com.octopus.ad.RewardVideoAd
import com.octopus.ad.SplashAd
import com.octopus.ad.internal.view.AdViewImpl
import java.lang.reflect.Field

// The Octopus ad classes hold their ad view in a field, looked up once by its type
private fun adViewField(clz: Class<*>): Field? =
    clz.declaredFields.firstOrNull { AdViewImpl::class.java.isAssignableFrom(it.type) }?.apply { isAccessible = true }

val rewardAdViewField: Field? by lazy { adViewField(RewardVideoAd::class.java) }

val interstitialAdViewField: Field? by lazy { adViewField(InterstitialAd::class.java) }

val splashAdViewField: Field? by lazy { adViewField(SplashAd::class.java) }
