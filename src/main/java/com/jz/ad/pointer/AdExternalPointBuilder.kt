package com.jz.ad.pointer

/** The parameters of an ad report of a page: what loaded, showed and failed. Unset values are left out. */
class AdExternalPointBuilder {
    private val params = linkedMapOf<String, Any>()

    private fun put(key: String, value: Any?) = apply { if (value != null) params[key] = value }

    fun setAdType(value: Int?) = put("ad_type", value)
    fun setAdPosition(value: String?) = put("ad_position", value)
    fun setIsLoad(value: Int?) = put("is_load", value)
    fun setLoadErrorCode(value: Int?) = put("load_error_code", value)
    fun setLoadErrorMsg(value: String?) = put("load_error_msg", value)
    fun setExposureTime(value: String?) = put("exposure_time", value)
    fun setIsShow(value: Int?) = put("is_show", value)
    fun setShowTime(value: String?) = put("show_time", value)
    fun setIsNow(value: Int?) = put("is_now", value)
    fun setEcpm(value: Float?) = put("ecpm", value)
    fun setAdPlatform(value: Int?) = put("ad_platform", value)
    fun setAdNetworkId(value: String?) = put("ad_network_id", value)
    fun setAdCodeId(value: String?) = put("ad_code_id", value)
    fun setNetworkPlacementId(value: String?) = put("network_placement_id", value)
    fun setLoadToRespTime(value: String?) = put("load_to_resp_time", value)
    fun build(): Map<String, Any> = LinkedHashMap(params)
}
