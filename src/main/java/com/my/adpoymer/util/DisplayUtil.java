package com.my.adpoymer.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/** Screen and context helpers of the SDK. */
public class DisplayUtil {

    /** Shows a short message on the main thread; only errors are shown. */
    public static void showMessage(Context context, String msg, boolean isError) {
        if (context == null || !isError) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() ->
                Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show());
    }
}
