package com.daltato.ad_tobid_adn

import com.daltato.ad_material.FieldObject
import com.windmill.sdk.strategy.WMAdStrategy

/**
 * 取 ToBid 广告对象当前使用的广告源（SDK 内部字段，按类型查找）
 */
fun Any?.getWMAdStrategy(): WMAdStrategy? {
    var clz: Class<*>? = this?.javaClass ?: return null
    while (clz != null) {
        clz.declaredFields.firstOrNull { WMAdStrategy::class.java.isAssignableFrom(it.type) }?.let {
            it.isAccessible = true
            return it.get(this) as? WMAdStrategy
        }
        clz = clz.superclass
    }
    return null
}

/**
 * 当前广告源是否为 key（"渠道id:渠道广告位"）且其广告对象标记了忽略点击
 */
fun Any?.getWMAdOmitClick(key: String): Boolean {
    val strategy = getWMAdStrategy() ?: return false
    if ("${strategy.networkId}:${strategy.networkPlacementId}" != key) return false
    return FieldObject.newFieldObject(strategy.i()).getByFieldName("omitClick").asClz(java.lang.Boolean::class.java) == true
}
