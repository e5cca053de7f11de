package com.jz.ad

import com.jz.basic.datastore.DataStoreProxy

/** Values that the ad config reads, kept in the DataStore. */
object AdConfigDataCache {
    private const val STORE = "ad_config_cache"
    private const val KEY_USER_REGISTRATION_DATE = "user_registration_date"

    /** The user's registration time in ms. */
    @JvmStatic
    fun putUserRegistrationDate(timeMillis: Long) {
        DataStoreProxy.instance().putValue(KEY_USER_REGISTRATION_DATE, timeMillis, STORE)
    }
}
