package com.jz.ad

import com.jz.basic.datastore.DataStoreProxy

/** The ad configuration as the pages read it. */
object AdUtils {
    private const val STORE = "ad_platforms"

    /** The ad platforms configured for the ad position [key] (kept comma-joined); empty when none are. */
    @JvmStatic
    fun getAdPlatforms(key: String): List<String> =
        DataStoreProxy.instance().getValue(key, "", STORE).split(',').filter { it.isNotBlank() }

    @JvmStatic
    fun setAdPlatforms(key: String, platforms: List<String>) {
        DataStoreProxy.instance().putValue(key, platforms.joinToString(","), STORE)
    }
}
