package com.daltato.ad_tobid_adn.fanwei

import android.content.Context
import com.ptg.adsdk.lib.interf.PtgNativeExpressAd
import com.ptg.adsdk.lib.provider.PtgAdNative
import com.windmill.sdk.custom.WMCustomNativeAdapter
import com.windmill.sdk.natives.WMNativeAdData
import org.json.JSONObject

/**
 * 泛微信息流：custom_info 的 isNativeAd 为 true 时由 App 自渲染，否则用泛微模板
 */
class FanWeiCustomNative : WMCustomNativeAdapter() {

    var nativeAd: PtgNativeExpressAd? = null

    var isAdReady = false

    private val adDataList = mutableListOf<WMNativeAdData>()

    override fun isReady(): Boolean = isAdReady

    override fun destroyAd() {
        isAdReady = false
        adDataList.clear()
    }

    override fun getNativeAdDataList(): MutableList<WMNativeAdData> = adDataList

    override fun loadAd(context: Context?, localExtra: MutableMap<String, Any>?, serverExtra: MutableMap<String, Any>?) {
        this.localExtra = localExtra
        context ?: return
        val placementId = serverExtra?.get("placementId") as String?
        val isNativeAd = (serverExtra?.get("custom_info") as? String)?.let { JSONObject(it).optBoolean("isNativeAd") } ?: false
        PtgAdNative(context).loadNativeExpressAd(placementId, FanWeiCustomNativeAdListener(this, isNativeAd, context))
    }
}
