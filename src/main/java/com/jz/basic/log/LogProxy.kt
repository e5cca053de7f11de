package com.jz.basic.log

import android.util.Log

/** The app's log. */
object LogProxy {
    private const val TAG = "jlongg"

    @JvmStatic
    fun d(msg: String?) {
        Log.d(TAG, msg.toString())
    }

    @JvmStatic
    fun e(msg: String?) {
        Log.e(TAG, msg.toString())
    }

    /** The log, for callers that hold it as an instance. */
    @JvmStatic
    fun instance(): LogProxy = this

    fun d(tag: String?, msg: String?) {
        Log.d(tag ?: TAG, msg.toString())
    }

    fun w(tag: String?, msg: String?) {
        Log.w(tag ?: TAG, msg.toString())
    }

    fun e(tag: String?, msg: String?) {
        Log.e(tag ?: TAG, msg.toString())
    }
}
