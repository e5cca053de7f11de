/*
 * Converts between the ToBid SDK's types and the app's ad protocol, and maps network names to
 * numeric channel ids. convertTobidNetworkId and convertNetworkId hold mirrored tables. toYPAdInfo
 * uses them to report a readable network name. shieldAdByNetworkId turns names back into channel
 * ids for a waterfall filter. The file also builds the native load parameter map and flags ads
 * from particular networks.
 */
package com.daltato.ad_tobid

import android.os.Build

import com.windmill.sdk.WMWaterfallFilter
import com.windmill.sdk.WindMillAd
import com.windmill.sdk.WindMillError
import com.windmill.sdk.models.AdInfo
import com.windmill.sdk.natives.WMNativeAdData
import com.daltato.ad_common.AdLogger
import com.daltato.ad_protocol.NativeAdConfig
import com.daltato.ad_protocol.YPAdError
import com.daltato.ad_protocol.YPAdInfo

internal fun WindMillError.toYPAdError(): YPAdError {
    return YPAdError(errorCode, message)
}

internal fun materialBlockWindMillError(): WindMillError {
    return WindMillError(-10006, "被屏蔽的广告素材")
}

internal fun AdInfo.toYPAdInfo(
    heightOutSize: Boolean = false
): YPAdInfo {
    // The numeric network id is passed twice: converted to a name in the third argument and as its
    // raw string in the last, so an unmapped id gives an empty name but keeps its number.
    return YPAdInfo(
        placementId,
        networkPlacementId,
        networkId.convertNetworkId(),
        geteCPM(),
        heightOutSize,
        networkId.toString()
    )
}

/**
 * dsp 适配器的key
 */
internal fun AdInfo.getAdapterKey(): String {
    return "$networkId:$networkPlacementId:${this.adType}"
}

internal fun YPAdInfo.additionData(octopusOmitClickProvider: IOctopusOmitClickProvider?): YPAdInfo {
    return apply {
        // The name "octopus" is what convertNetworkId returns for id 10048. The lookup key joins
        // that id to the network placement id, e.g. 10048:abc. Other networks are returned
        // unchanged.
        if (this.networkId == "octopus") {
            this.omitClick =
                octopusOmitClickProvider?.getOmitClick("${10048}:${this.networkPlacementId}")
        }
    }
}

internal fun shieldAdByNetworkId(placementId: String?, networkIdList: List<String>) {
    val networkId = networkIdList.toMutableList()
    // Below Android 7.0, gm and tt are always added to the block list; this happens before the
    // null placement check.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
        AdLogger.adCoreLog("当前设备版本小于Android7.0，不支持穿山甲")
        networkId.add("gm")
        networkId.add("tt")
    }
    placementId ?: return
    // Names without a mapping become empty strings and are filtered out, so [ks, foo] yields [19].
    val channelList = networkId.flatMap { it.convertTobidNetworkIdList() }.filter { it.isNotEmpty() }
    AdLogger.adCoreLog("屏蔽广告渠道：" + channelList)
    WindMillAd.sharedAds().addFilter(WMWaterfallFilter(placementId).`in`("channelId", channelList))
}

internal fun String.convertTobidNetworkId(): String {
    return when (this) {
        "tobid_adx" -> "999"
        "noah" -> "10677"
        "octopus" -> "10048"
        "ubix" -> "10049"
        "yt" -> "10043"
        "bc" -> "10738"
        "fw" -> "10737"
        "lj" -> "11161"
        "by" -> "10224"
        "my" -> "10223"

        "sigmob" -> "9"
        "ks" -> "19"
        "bd" -> "21"
        "gm" -> "22"
        "qm" -> "28"
        "oppo" -> "34"
        "ms" -> "35"
        "gdt" -> "16"
        "tt" -> "13"
        "hw" -> "10063"

        else -> ""
    }
}

internal fun String.convertTobidNetworkIdList(): List<String> {
    return when (this) {
        else -> listOf(this.convertTobidNetworkId())
    }
}

/**
 * 获取网络类型
 */
internal fun Int.convertNetworkId(): String {
    return when (this) {
        999 -> "tobid_adx"
        10677 -> "noah"
        10048 -> "octopus"
        10049 -> "ubix"
        10043 -> "yt"
        10738 -> "bc"
        10737 -> "fw"
        11161 -> "lj"
        10224 -> "by"
        10223 -> "my"

        9 -> "sigmob"
        19 -> "ks"
        21 -> "bd"
        22 -> "gm"
        28 -> "qm"
        34 -> "oppo"
        35 -> "ms"
        16 -> "gdt"
        13 -> "tt"
        10063 -> "hw"

        else -> ""
    }
}

/**
 * 转换为 ToBid 原生广告加载参数
 */
fun NativeAdConfig.toTobidMap(): MutableMap<String?, Any?> {
    return mutableMapOf<String?, Any?>().apply {
        // Width and height are put only when set, truncated to Int.
        adConfig.adWidth?.toInt()?.also {
            put("ad_key_width", it)
        }
        adConfig.adHeight?.toInt()?.also {
            put("ad_key_height", it)
        }
        put("needMultiPriceAd", adConfig.needMultiPriceAd)
        put("diffRate", adConfig.diffRate)
        put("nativeAdConfig", this@toTobidMap)
    }
}

val WMNativeAdData.isOppoAd: Boolean
    get() {
        return this.networkId == 34
    }

val WMNativeAdData.isGdtAd: Boolean
    get() {
        return this.networkId == 16
    }

val WMNativeAdData.isOctopusAd: Boolean
    get() {
        return this.networkId == 10048
    }
