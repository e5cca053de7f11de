package com.daltato.ad_tobid_adn.fanwei

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import com.daltato.ad_common.AdLogger
import com.windmill.sdk.custom.WMCustomSplashAdapter
import org.json.JSONObject

/**
 * 泛微开屏：ToBid 自定义渠道适配器；custom_info 的 isNativeAd 为 true 时用信息流广告由 App 自渲染，否则用泛微模板开屏
 */
class FanWeiCustomSplash : WMCustomSplashAdapter() {

    private var templateAd: FanWeiCustomTemplateSplash? = null

    private var nativeAd: FanWeiCustomNativeSplash? = null

    override fun isReady(): Boolean = templateAd?.isReady() ?: nativeAd?.isReady() ?: false

    override fun loadAd(context: Context?, viewGroup: ViewGroup?, localExtra: Map<String, Any>?, serverExtra: Map<String, Any>?) {
        if (context == null) {
            AdLogger.loge("FanWeiSplash context不能为空")
            return
        }
        val placementId = serverExtra?.get("placementId") as String?
        val isNativeAd = (serverExtra?.get("custom_info") as? String)?.let { JSONObject(it).optBoolean("isNativeAd") } ?: false
        destroyAd()
        if (isNativeAd) {
            nativeAd = FanWeiCustomNativeSplash(this).apply { loadAd(context, placementId) }
        } else {
            templateAd = FanWeiCustomTemplateSplash(this).apply { loadAd(context, placementId) }
        }
    }

    override fun showAd(activity: Activity?, viewGroup: ViewGroup?, localExtra: Map<String, Any>?) {
        templateAd?.showAd(viewGroup)
        nativeAd?.showAd(activity, viewGroup)
    }

    override fun destroyAd() {
        templateAd?.destroy()
        nativeAd?.destroy()
        templateAd = null
        nativeAd = null
    }
}
