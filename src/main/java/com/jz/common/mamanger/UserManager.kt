package com.jz.common.mamanger

import com.jz.basic.datastore.DataStoreProxy

/** The logged-in user, kept in [DataStoreProxy]. */
object UserManager {
    private const val STORE = "user_manager"
    private const val KEY_UID = "uid"
    private const val KEY_TOKEN = "token"
    private const val KEY_BEANS = "beans"
    private const val KEY_ROLE = "role"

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

    /** The user's bean (kaigong bean) balance. */
    @JvmStatic
    fun saveUserBeans(beans: Int) = DataStoreProxy.instance().putValue(KEY_BEANS, beans, STORE)

    /** The user's role (1 worker, 2 boss), [default] when none is kept. */
    @JvmStatic
    fun getUserRole(default: Int): Int = DataStoreProxy.instance().getValue(KEY_ROLE, default, STORE)
}
