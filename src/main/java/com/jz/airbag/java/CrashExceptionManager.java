package com.jz.airbag.java;

import android.content.Context;

import com.jz.airbag.ICatchCrashHandler;

/** The Java crash airbag: an uncaught exception goes to the handler first, then to the handler installed before. */
public class CrashExceptionManager {

    public void init(Context context, ICatchCrashHandler handler) {
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
            handler.onCatchCrash(thread, throwable);
            if (previous != null) {
                previous.uncaughtException(thread, throwable);
            }
        });
    }
}
