package com.jz.airbag.signal;

import android.app.Application;

import com.jz.airbag.ICatchCrashHandler;

/** The native crash airbag: the signals to catch and their handler. Catching them needs native code, which this build has not. */
public final class SignalController {

    private static int[] signals = new int[0];
    private static ICatchCrashHandler handler;

    private SignalController() {
    }

    public static void initSignal(Application application, int[] signals, ICatchCrashHandler handler) {
        SignalController.signals = signals.clone();
        SignalController.handler = handler;
    }
}
