package com.jz.common.mamanger

import com.jz.basic.datastore.DataStoreProxy

/** The logged-in user, kept in [DataStoreProxy]. */
object UserManager {
    private const val STORE = "user_manager"
    private const val KEY_UID = "uid"
    private const val KEY_TOKEN = "token"
    const val KEY_ROLE_TYPE_GROUP = "role_type_group"

    @JvmStatic
    fun isLogin(): Boolean = getToken().isNotEmpty()

    @JvmStatic
    fun getUserId(): String = DataStoreProxy.instance().getValue(KEY_UID, "", STORE)

    @JvmStatic
    fun getToken(): String = DataStoreProxy.instance().getValue(KEY_TOKEN, "", STORE)

    /** Keeps the user that a login returned. */
    @JvmStatic
    fun saveLogin(uid: String, token: String) {
        DataStoreProxy.instance().putValue(KEY_UID, uid, STORE)
        DataStoreProxy.instance().putValue(KEY_TOKEN, token, STORE)
    }

    /** true: the user is in role group C. */
    @JvmStatic
    fun isRoleTypeGroupC(): Boolean = DataStoreProxy.instance().getValue(KEY_ROLE_TYPE_GROUP, "", STORE) == "C"
}
