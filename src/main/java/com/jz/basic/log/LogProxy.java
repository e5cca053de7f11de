package com.jz.basic.log;

import android.util.Log;

/**
 * The app's log entry: one shared instance writing to logcat.
 */
public class LogProxy {
    private static final LogProxy INSTANCE = new LogProxy();

    public static LogProxy instance() {
        return INSTANCE;
    }

    public void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public void w(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
