/*
 * Pulls title, description, picture, video, style and jump links out of the Baidu ad SDK objects
 * it imports. Each format method walks a fixed chain of the SDK's internal field names through
 * FieldObject, expects a JSONObject at the end, and maps fixed JSON keys into an AdMaterial.
 * makeJumpInfo derives the landing and deep links from that same JSON. A null input, an unexpected
 * type, or a chain that does not end in a JSONObject gives null.
 */
package com.daltato.ad_material.tobid

import android.net.Uri
import com.baidu.mobads.sdk.api.ExpressInterstitialAd
import com.baidu.mobads.sdk.api.ExpressResponse
import com.baidu.mobads.sdk.api.FullScreenVideoAd
import com.baidu.mobads.sdk.api.NativeResponse
import com.windmill.sdk.interstitial.WMInterstitialAd
import com.windmill.sdk.models.AdInfo
import com.daltato.ad_material.AdMaterial
import com.daltato.ad_material.FieldObject
import com.daltato.ad_material.IAdMaterialCollector
import com.daltato.ad_material.JumpInfo
import org.json.JSONObject

/**
 * @Description 提取百度广告中的【标题、宣传语、图片、跳转链接、视频】等信息
 */
internal object BDAdMaterialCollector : IAdMaterialCollector {

    override fun collectSplashAd(adData: Any?): AdMaterial? {
        // A null input returns before any field walk. The as? cast below turns any non-JSONObject
        // result of the chain into null too.
        adData ?: return null
        val jsonObject = FieldObject.newFieldObject(adData).getByFieldName("mAdProd")
            .getByFieldName("Q").getByFieldName("ai").asClz(JSONObject::class.java) as? JSONObject ?: return null
        val linkInfo = makeJumpInfo(jsonObject)
        // The picture goes in the third slot and the video URL in the fifth. The fourth and sixth
        // slots stay null, and the style comes from the "type" key.
        return AdMaterial(jsonObject.optString("tit"), jsonObject.optString("desc"),
            jsonObject.optString("w_picurl"), null, jsonObject.optString("vurl"), null, linkInfo,
            jsonObject.optString("type"))
    }

    override fun collectInterstitialAd(adData: Any?, interstitialAd: WMInterstitialAd?, tobidAdInfo: AdInfo): AdMaterial? {
        adData ?: return null
        // Only the two interstitial classes below are recognised; any other ad type falls through
        // to return null.
        when (adData) {
            is ExpressInterstitialAd -> {
                val jsonObject = FieldObject.newFieldObject(adData).getByFieldName("mNativeInterstitialAdProd")
                    .getByFieldName("D").getByFieldName("ai").asClz(JSONObject::class.java) as? JSONObject ?: return null
                val linkInfo = makeJumpInfo(jsonObject)
                return AdMaterial(jsonObject.optString("tit"), jsonObject.optString("desc"),
                    jsonObject.optString("w_picurl"), null, jsonObject.optString("vurl"),
                    null, linkInfo, jsonObject.optString("type"))
            }

            is FullScreenVideoAd -> {
                // The full-screen video uses the same mAdProd, B, ai path as collectRewardAd, but
                // it reads the style from "style_type" instead of "type".
                val jsonObject = FieldObject.newFieldObject(adData).getByFieldName("mAdProd")
                    .getByFieldName("B").getByFieldName("ai").asClz(JSONObject::class.java) as? JSONObject ?: return null
                val linkInfo = makeJumpInfo(jsonObject)
                return AdMaterial(jsonObject.optString("tit"), jsonObject.optString("desc"),
                    jsonObject.optString("w_picurl"), null, jsonObject.optString("vurl"),
                    null, linkInfo, jsonObject.optString("style_type"))
            }
        }
        return null
    }

    override fun collectRewardAd(adData: Any?): AdMaterial? {
        adData ?: return null
        val jsonObject = FieldObject.newFieldObject(adData).getByFieldName("mAdProd")
            .getByFieldName("B").getByFieldName("ai").asClz(JSONObject::class.java) as? JSONObject ?: return null
        val linkInfo = makeJumpInfo(jsonObject)
        return AdMaterial(jsonObject.optString("tit"), jsonObject.optString("desc"),
            jsonObject.optString("w_picurl"), null, jsonObject.optString("vurl"), null, linkInfo,
            jsonObject.optString("type"))
    }

    override fun collectNativeAd(adData: Any?): AdMaterial? {
        adData ?: return null
        // Only NativeResponse is handled, read through mAdInstanceInfo then ai; any other object
        // gives null.
        if (adData is NativeResponse) {
            val jsonObject = FieldObject.newFieldObject(adData).getByFieldName("mAdInstanceInfo")
                .getByFieldName("ai").asClz(JSONObject::class.java) as? JSONObject ?: return null
            val linkInfo = makeJumpInfo(jsonObject)
            return AdMaterial(jsonObject.optString("tit"), jsonObject.optString("desc"),
                jsonObject.optString("w_picurl"), null, jsonObject.optString("vurl"), null,
                linkInfo, jsonObject.optString("style_type"))
        }
        return null
    }

    override fun collectExpressAd(adData: Any?): AdMaterial? {
        adData ?: return null
        // Only ExpressResponse is handled, read through h then ai; any other object gives null.
        if (adData is ExpressResponse) {
            val jsonObject = FieldObject.newFieldObject(adData).getByFieldName("h")
                .getByFieldName("ai").asClz(JSONObject::class.java) as? JSONObject ?: return null
            val linkInfo = makeJumpInfo(jsonObject)
            return AdMaterial(jsonObject.optString("tit"), jsonObject.optString("desc"),
                jsonObject.optString("w_picurl"), null, jsonObject.optString("vurl"), null,
                linkInfo, jsonObject.optString("style_type"))
        }
        return null
    }

    /**
     * Builds the landing URL from fallbacks in this order: surl, then curl, then apo.fallback,
     * then the url query parameter of apo.page. The deep link is deep_link, or else apo.page
     * itself. optString returns "" for missing keys, so emptiness checks drive each step. Example:
     * with no surl, curl, fallback or deep_link, and apo.page set to a URI whose query holds
     * url=X, the result has surl X and deepLink equal to the whole page string.
     */
    private fun makeJumpInfo(jsonObject: JSONObject): JumpInfo {
        var surl = jsonObject.optString("surl")
        if (surl.isEmpty()) surl = jsonObject.optString("curl")
        var deepLink = jsonObject.optString("deep_link")
        try {
            val apo = jsonObject.optJSONObject("apo")
            if (surl.isEmpty()) {
                surl = apo?.optString("fallback") ?: ""
            }
            val page = apo?.optString("page") ?: ""
            if (surl.isEmpty() && page.isNotBlank()) {
                // getQueryParameter throws on an opaque, non-hierarchical URI. The surrounding
                // catch then keeps whatever surl and deepLink already hold, so a malformed page
                // does not fail the whole collection.
                surl = Uri.parse(page).getQueryParameter("url") ?: ""
            }
            if (deepLink.isEmpty()) {
                deepLink = page
            }
        } catch (th: Throwable) {
            // 解析失败时保留已取得的链接
        }
        return JumpInfo(deepLink, surl)
    }

    /**
     * Claims only network id 21.
     */
    override fun handle(networkId: Int): Boolean {
        return networkId == 21
    }
}
