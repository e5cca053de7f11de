package com.jz.basic.log

import android.util.Log

/** The app's log. */
object LogProxy {
    private const val TAG = "jlongg"

    /** The log itself, for callers that take it as an instance. */
    @JvmStatic
    fun instance(): LogProxy = this

    @JvmStatic
    fun d(msg: String?) {
        Log.d(TAG, msg.toString())
    }

    @JvmStatic
    fun e(msg: String?) {
        Log.e(TAG, msg.toString())
    }

    @JvmStatic
    fun e(tag: String, msg: String?) {
        Log.e(tag, msg.toString())
    }
}
