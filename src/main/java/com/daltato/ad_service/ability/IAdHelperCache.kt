/*
 * Read-only accessors for ad logging, ad points, new-device display, ad group and multi-price
 * difference.
 */
package com.daltato.ad_service.ability

interface IAdHelperCache {

    fun isOpenAdLog(): Boolean

    fun isOpenAdPoint(): Boolean

    fun isNewDeviceShowAdEnabled(): Boolean

    fun getAdGroup(): String?

    fun getMultiPriceDiff(): Double

}
