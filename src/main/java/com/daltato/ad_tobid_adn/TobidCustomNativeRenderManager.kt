package com.daltato.ad_tobid_adn

import com.daltato.ad_model.MeiyueNativeAdData
import com.daltato.ad_model.MercuryNativeAdData
import com.daltato.ad_model.ServerNativeAdData
import com.daltato.ad_model.YPNativeAdData
import com.daltato.ad_render.render.YPNativeAdRender

/**
 * 自定义渠道的自渲染信息流由 App 提供的渲染器渲染
 */
interface OnCustomNativeRenderListener {
    fun <AdData> createNativeAdRender(): YPNativeAdRender<AdData>
            where AdData : YPNativeAdData, AdData : ServerNativeAdData,
                  AdData : MercuryNativeAdData, AdData : MeiyueNativeAdData
}

object TobidCustomNativeRenderManager {

    var onCustomNativeRenderListener: OnCustomNativeRenderListener? = null
        private set

    fun setOnCustomNativeRenderListener(listener: OnCustomNativeRenderListener?) {
        onCustomNativeRenderListener = listener
    }
}
