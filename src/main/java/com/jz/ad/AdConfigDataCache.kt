package com.jz.ad

import com.jz.basic.datastore.DataStoreProxy

/** What the ad side keeps of the user for its configuration. */
object AdConfigDataCache {
    private const val KEY_USER_REGISTRATION_DATE = "ad_user_registration_date"

    /** The user's registration time in milliseconds. */
    @JvmStatic
    fun putUserRegistrationDate(timeMillis: Long) {
        DataStoreProxy.instance().putValue(KEY_USER_REGISTRATION_DATE, timeMillis)
    }
}
