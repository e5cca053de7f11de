package com.daltato.ad_tobid.native_show

import com.daltato.ad_model.MeiyueNativeAdData
import com.daltato.ad_model.MercuryNativeAdData
import com.daltato.ad_model.ServerNativeAdData
import com.daltato.ad_model.YPNativeAdData
import com.daltato.ad_render.render.NativeAdRenderImpl
import com.daltato.ad_render.render.YPNativeAdRender
import com.daltato.ad_tobid_adn.OnCustomNativeRenderListener

/**
 * 自渲染信息流统一用 [NativeAdRenderImpl]（单图、三图、视频）
 */
class OnCustomNativeRenderListenerImpl : OnCustomNativeRenderListener {
    override fun <AdData> createNativeAdRender(): YPNativeAdRender<AdData>
            where AdData : YPNativeAdData, AdData : ServerNativeAdData,
                  AdData : MercuryNativeAdData, AdData : MeiyueNativeAdData = NativeAdRenderImpl()
}
