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

    /** The log, for callers that name their own tag. */
    @JvmStatic
    fun instance(): LogProxy = this

    fun d(tag: String, msg: String?) {
        Log.d(tag, msg.toString())
    }

    fun i(tag: String, msg: String?) {
        Log.i(tag, msg.toString())
    }

    fun e(tag: String, msg: String?) {
        Log.e(tag, msg.toString())
    }
}
