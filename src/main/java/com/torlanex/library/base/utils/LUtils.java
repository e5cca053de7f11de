package com.torlanex.library.base.utils;

import android.util.Log;

public class LUtils {
    private static final String TAG = "LUtils";

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
