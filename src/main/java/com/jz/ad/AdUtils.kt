package com.jz.ad

import com.jz.basic.datastore.DataStoreProxy

/** The ad configuration as the pages read it. */
object AdUtils {
    private const val STORE = "ad_platforms"
    private const val PLACEMENT_STORE = "ad_placements"

    /** The ad platforms configured for the ad position [key] (kept comma-joined); empty when none are. */
    @JvmStatic
    fun getAdPlatforms(key: String): List<String> =
        DataStoreProxy.instance().getValue(key, "", STORE).split(',').filter { it.isNotBlank() }

    @JvmStatic
    fun setAdPlatforms(key: String, platforms: List<String>) {
        DataStoreProxy.instance().putValue(key, platforms.joinToString(","), STORE)
    }

    /** The ToBid placement configured for the ad position [key]; null when none is. */
    @JvmStatic
    fun getPlacementId(key: String): String? =
        DataStoreProxy.instance().getValue(key, "", PLACEMENT_STORE).ifBlank { null }

    @JvmStatic
    fun setPlacementId(key: String, placementId: String?) {
        DataStoreProxy.instance().putValue(key, placementId.orEmpty(), PLACEMENT_STORE)
    }
}
