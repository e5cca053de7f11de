package com.daltato.ad_tobid

import com.daltato.ad_material.AdMaterial
import com.daltato.ad_protocol.data.AdBidSuccessEntity

fun interface AdMaterialListener {
    fun onAdMaterial(adMaterial: AdMaterial)
}

/**
 * 提供广告素材：收集到素材时回调 [adMaterialListener]
 */
abstract class AbsAdMaterialProvider {
    var adMaterialListener: AdMaterialListener? = null
}

interface IAdInfoEntityProvider {
    fun getAdBidSuccessInfo(): AdBidSuccessEntity?
}

interface IOctopusOmitClickProvider {
    fun getOmitClick(key: String): Boolean
}
