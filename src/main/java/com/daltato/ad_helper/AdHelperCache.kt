/*
 * Keeps ad debugging settings as typed values under fixed keys in AdHelperCacheStorage, each with
 * a getter and a setter. Getters map a null from storage to false, 0.0 or an empty string, except
 * getAdGroup, which may return null; the comma lists are split only when read.
 */
package com.daltato.ad_helper

import com.daltato.ad_service.ability.IAdHelperCache
import com.daltato.storage.kv.Operation

object AdHelperCache : IAdHelperCache {

    const val KEY_AD_GROUP = "key_ad_group"
    const val KEY_AD_LOG = "key_ad_log"
    const val KEY_AD_POINT = "key_ad_point"
    const val KEY_AD_MULTI_PRICE_DIFF = "key_ad_multi_price_diff"
    // 新设备是否展示广告，true=展示，false=不展示（默认）
    const val KEY_NEW_DEVICE_SHOW_AD = "key_new_device_show_ad"

    /**
     * Resolved on first use, so AdHelperCacheStorage is not touched until a setting is read or
     * written.
     */
    private val storage: Operation by lazy { AdHelperCacheStorage }

    override fun getAdGroup(): String? {
        return storage.getString(KEY_AD_GROUP, "")
    }

    fun setAdGroup(adGroup: String?) {
        // Null or empty input is ignored, so this setter cannot clear a stored group.
        if (adGroup.isNullOrEmpty()) {
            return
        }
        storage.putString(KEY_AD_GROUP, adGroup)
    }

    override fun getMultiPriceDiff(): Double {
        return storage.getDouble(KEY_AD_MULTI_PRICE_DIFF, 0.0) ?: 0.0
    }

    fun setMultiPriceDiff(priceDiff: Double) {
        storage.putDouble(KEY_AD_MULTI_PRICE_DIFF, priceDiff)
    }

    override fun isOpenAdLog(): Boolean {
        return storage.getBoolean(KEY_AD_LOG, false) ?: false
    }

    fun setOpenAdLog(openAdLog: Boolean) {
        storage.putBoolean(KEY_AD_LOG, openAdLog)
    }

    override fun isOpenAdPoint(): Boolean {
        return storage.getBoolean(KEY_AD_POINT, false) ?: false
    }

    fun setOpenAdPoint(openAdPoint: Boolean) {
        storage.putBoolean(KEY_AD_POINT, openAdPoint)
    }

    override fun isNewDeviceShowAdEnabled(): Boolean {
        return storage.getBoolean(KEY_NEW_DEVICE_SHOW_AD, false) ?: false
    }

    fun setNewDeviceShowAdEnabled(enabled: Boolean) {
        storage.putBoolean(KEY_NEW_DEVICE_SHOW_AD, enabled)
    }


    const val KEY_FORCE_NO_EXPOSED = "key_force_no_exposed"

    fun getForceNoExposed(): String {
        return storage.getString(KEY_FORCE_NO_EXPOSED, "") ?: ""
    }

    fun setForceNoExposed(networkIds: String) {
        storage.putString(KEY_FORCE_NO_EXPOSED, networkIds)
    }

    fun getForceNoExposedList(): List<String> {
        val string = getForceNoExposed()
        // No trimming or filtering: "12, 34" gives ["12", " 34"], and an empty string gives a list
        // holding one empty string.
        return string.split(",");
    }

    const val KEY_FORCE_NO_CLICK_POINT = "key_force_no_click_point"

    fun getForceNoClickPoint(): String {
        return storage.getString(KEY_FORCE_NO_CLICK_POINT, "") ?: ""
    }

    fun setForceNoClickPoint(networkIds: String) {
        storage.putString(KEY_FORCE_NO_CLICK_POINT, networkIds)
    }

    fun getForceNoClickPointList(): List<String> {
        val string = getForceNoClickPoint()
        // Same split as getForceNoExposedList, so the same empty-string and spacing cases apply.
        return string.split(",");
    }


}
