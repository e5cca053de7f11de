package com.daltato.ad_common

import android.util.Log

/**
 * 广告日志，按模块分 tag
 */
object AdLogger {

    @JvmStatic
    fun adCoreLog(msg: String?) = log("ad_core", msg)

    @JvmStatic
    fun adTobidLog(msg: String?) = log("ad_tobid", msg)

    @JvmStatic
    fun adRenderLog(msg: String?) = log("ad_render", msg)

    @JvmStatic
    fun log(tag: String, msg: String?) {
        Log.d(tag, msg ?: "null")
    }

    @JvmStatic
    fun loge(msg: String?) {
        Log.e("ad", msg ?: "null")
    }
}
