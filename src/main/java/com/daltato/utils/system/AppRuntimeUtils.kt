package com.daltato.utils.system

import android.content.pm.ApplicationInfo
import com.torlanex.jlongg.main.application.UclientApplication

/**
 * App 运行环境
 */
object AppRuntimeUtils {

    /** 是否为可调试（debug）包 */
    @JvmStatic
    fun isDebug(): Boolean {
        val app = UclientApplication.getInstance() ?: return false
        return app.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
    }
}
