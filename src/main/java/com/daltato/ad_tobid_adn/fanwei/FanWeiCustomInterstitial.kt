package com.daltato.ad_tobid_adn.fanwei

import android.app.Activity
import android.content.Context
import com.daltato.ad_common.AdLogger
import com.windmill.sdk.custom.WMCustomInterstitialAdapter
import org.json.JSONObject
import java.util.HashMap

/**
 * 泛微插屏：ToBid 自定义渠道适配器；custom_info 的 isNativeAd 为 true 时用信息流广告由 App 自渲染，否则用泛微模板插屏
 */
class FanWeiCustomInterstitial : WMCustomInterstitialAdapter() {

    private var templateAd: FanWeiCustomTemplateInterstitial? = null

    private var nativeAd: FanWeiCustomNativeInterstitial? = null

    override fun isReady(): Boolean = templateAd?.isReady() ?: nativeAd?.isReady() ?: false

    override fun loadAd(context: Context?, localExtra: MutableMap<String, Any>?, serverExtra: MutableMap<String, Any>?) {
        if (context == null) {
            AdLogger.loge("FanWeiInterstitial context不能为空")
            return
        }
        val placementId = serverExtra?.get("placementId") as String?
        val isNativeAd = (serverExtra?.get("custom_info") as? String)?.let { JSONObject(it).optBoolean("isNativeAd") } ?: false
        destroyAd()
        if (isNativeAd) {
            nativeAd = FanWeiCustomNativeInterstitial(this).apply { loadAd(context, placementId) }
        } else {
            templateAd = FanWeiCustomTemplateInterstitial(this).apply { loadAd(context, placementId) }
        }
    }

    override fun showAd(activity: Activity?, localExtra: HashMap<String, String>?, serverExtra: MutableMap<String, Any>?) {
        templateAd?.showAd(activity)
        nativeAd?.showAd(activity)
    }

    override fun destroyAd() {
        templateAd?.destroy()
        nativeAd?.destroy()
        templateAd = null
        nativeAd = null
    }
}
