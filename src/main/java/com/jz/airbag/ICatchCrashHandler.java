package com.jz.airbag;

/** Told of a crash the airbag caught. */
public interface ICatchCrashHandler {
    void onCatchCrash(Thread thread, Throwable throwable);
}
