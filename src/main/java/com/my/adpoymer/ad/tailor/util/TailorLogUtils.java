/*
 * Thin wrappers over android.util.Log that tag every message with TAG and wrap it as "[MY text ]".
 * A further helper logs the caller's stack as one debug entry, built on a background thread.
 */
package com.my.adpoymer.ad.tailor.util;

import android.util.Log;

public class TailorLogUtils {
    public final static String TAG = "MyLogReport";

    public static void d(String string) {
        Log.d(TAG, "[MY " + string + " ]");
    }

    public static void e(String string) {
        Log.e(TAG, "[MY " + string + " ]");
    }

    public static void i(final String string) {
        Log.i(TAG, "[MY " + string + " ]");
    }

    public static void logCallStack(final String targetMethodName) {
        try {
            // The trace is taken on the calling thread, so it lists the caller of logCallStack.
            final StackTraceElement[] stackTraceElements = Thread.currentThread().getStackTrace();
            // Only the formatting and the Log.d call run on the new thread; the trace itself was
            // captured before it starts.
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    StringBuffer stringBuffer = new StringBuffer();
                    stringBuffer.append("===== ").append(targetMethodName).append(" =====").append("\n");
                    // The first three frames are skipped and the rest are renumbered from zero, so
                    // element 3 prints as [0].
                    for (int i = 3; i < stackTraceElements.length; i++) {
                        StackTraceElement stackTraceElement = stackTraceElements[i];
                        String className = stackTraceElement.getClassName();
                        String methodName = stackTraceElement.getMethodName();
                        int lineNumber = stackTraceElement.getLineNumber();
                        stringBuffer.append("[").append(i - 3).append("] ").append(className).append(".").append(methodName).append("(Line: ").append(lineNumber).append(")").append("\n");
                    }

                    Log.d(TAG, stringBuffer.toString());
                }
            });
            thread.start();
        } catch (Throwable e) {
        }
    }
}
