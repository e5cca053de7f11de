package com.qq.e.comm.managers;

import android.content.Context;

/** Stand-in for the GDT (Tencent) ad SDK (not served by any registry): no network, every load answers no fill. */
public class GDTAdSdk {
    public static void init(Context context, String appId) {
    }
}
