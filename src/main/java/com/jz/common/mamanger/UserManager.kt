package com.jz.common.mamanger

import com.jz.basic.datastore.DataStoreProxy

/** The logged-in user, kept in [DataStoreProxy]. */
object UserManager {
    private const val STORE = "user_manager"
    private const val KEY_UID = "uid"
    private const val KEY_TOKEN = "token"
    private const val KEY_ROLE = "role"
    private const val KEY_BEANS = "beans"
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

    /** The user's role (2: a role that publishes no resume); [default] while none is kept. */
    @JvmStatic
    @JvmOverloads
    fun getUserRole(default: Int = 0): Int = DataStoreProxy.instance().getValue(KEY_ROLE, default, STORE)

    /** Keeps the user's bean count. */
    @JvmStatic
    fun saveUserBeans(count: Int) {
        DataStoreProxy.instance().putValue(KEY_BEANS, count, STORE)
    }

    /** true: the user is in role group C. */
    @JvmStatic
    fun isRoleTypeGroupC(): Boolean = DataStoreProxy.instance().getValue(KEY_ROLE_TYPE_GROUP, "", STORE) == "C"

    /** The user's extra info kept on this device: whether the user is VIP. */
    class UserInfoExtra(val isVip: Boolean)

    /** The kept extra info, or null before any was kept. */
    @JvmStatic
    fun getUserInfoExtra(): UserInfoExtra? {
        val vip = DataStoreProxy.instance().getValue<String?>("is_vip", null, STORE) ?: return null
        return UserInfoExtra(vip == "1")
    }

    @JvmStatic
    fun saveUserInfoExtra(isVip: Boolean) {
        DataStoreProxy.instance().putValue("is_vip", if (isVip) "1" else "0", STORE)
    }
}
