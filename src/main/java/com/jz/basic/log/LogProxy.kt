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
}
