package com.daltato.ad_service.ability

/**
 * Read-only view of cached ad switches; adGroup may be null.
 */
interface IAdHelperCache {

    val isOpenAdLog: Boolean

    val isOpenAdPoint: Boolean

    val isNewDeviceShowAdEnabled: Boolean

    val adGroup: String?

    val multiPriceDiff: Double

}
