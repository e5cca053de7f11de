package com.daltato.ad_biz_data.daltato.rep

import com.daltato.storage.kv.SharedPreferencesOperation
import com.torlanex.jlongg.main.application.UclientApplication

/**
 * 广告崩溃屏蔽配置：记下崩溃的 native 库，后续不再加载含这些库的广告渠道
 */
object AdCrashShieldRep {

    private const val KEY_CRASH_MSG = "key_crash_msg"
    private const val KEY_CRASH_LIBS = "key_crash_libs"

    private val storage = SharedPreferencesOperation("ad_crash_shield") { UclientApplication.getInstance() }

    fun onNativeCrash(msg: String?, stack: String?, libNames: Set<String>) {
        storage.putString(KEY_CRASH_MSG, msg)
        storage.putString(KEY_CRASH_LIBS, (getCrashLibs() + libNames).joinToString(","))
    }

    fun getCrashLibs(): Set<String> =
        storage.getString(KEY_CRASH_LIBS, null)?.split(",")?.filter { it.isNotBlank() }?.toSet().orEmpty()

    fun clearAllCrashConfig() {
        storage.putString(KEY_CRASH_MSG, null)
        storage.putString(KEY_CRASH_LIBS, null)
    }
}
