package com.daltato.ad_material.tobid

import com.qq.e.ads.nativ.NativeExpressADView
import com.qq.e.ads.nativ.NativeUnifiedADData
import com.daltato.ad_material.AdMaterial

/**
 * 提取优量汇（广点通）广告中的【标题、宣传语、图片】：自渲染与模板广告带素材，开屏、插屏、激励视频对象不带
 */
internal object GDTAdMaterialCollector : NoMaterialCollector(16) {

    override fun collectNativeAd(adData: Any?): AdMaterial? {
        val ad = adData as? NativeUnifiedADData ?: return null
        return AdMaterial(ad.title, ad.desc, ad.imgUrl)
    }

    override fun collectExpressAd(adData: Any?): AdMaterial? {
        val data = (adData as? NativeExpressADView)?.boundData ?: return null
        return AdMaterial(data.title, data.desc)
    }
}
