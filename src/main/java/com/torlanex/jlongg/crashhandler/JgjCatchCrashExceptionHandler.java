package com.torlanex.jlongg.crashhandler;

import android.util.Log;

import com.jz.airbag.ICatchCrashHandler;
import com.jz.common.utils.LogProducerUtil;

/** Reports a caught crash to the app's remote log. */
public class JgjCatchCrashExceptionHandler implements ICatchCrashHandler {

    @Override
    public void onCatchCrash(Thread thread, Throwable throwable) {
        LogProducerUtil.getInstance().setLevel(LogProducerUtil.LogLevel.ERROR)
                .putContent("event", "crash")
                .putContent("thread", thread == null ? "" : thread.getName())
                .putContent("stack", Log.getStackTraceString(throwable))
                .sendLog();
    }
}
