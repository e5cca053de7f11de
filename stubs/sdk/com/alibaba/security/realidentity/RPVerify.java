// Stand-in for the Alibaba Cloud real-person verification SDK (com.alibaba.security.realidentity.RPVerify).
// No face check can be made here: every verification ends as not verified (AUDIT_NOT); it never passes by itself.
package com.alibaba.security.realidentity;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class RPVerify {

    public static void init(Context context) {
    }

    /** Answers on the main thread, as the SDK does after its own screens close. */
    public static void startByNative(Context context, String verifyToken, RPEventListener listener) {
        new Handler(Looper.getMainLooper()).post(() ->
                listener.onFinish(RPResult.AUDIT_NOT, new ErrorCode("-1", "face verification is not available")));
    }
}
