// Stand-in for the MSA OAID SDK (com.bun.miitmdid): no device here gives an OAID, so InitSdk answers
// 1008612 (unsupported device) and calls no listener; InitCert accepts a non-empty certificate.
package com.bun.miitmdid.core;

import android.content.Context;
import android.text.TextUtils;

import com.bun.miitmdid.interfaces.IIdentifierListener;

public class MdidSdkHelper {
    public static final int INIT_ERROR_DEVICE_NOSUPPORT = 1008612;

    public static boolean InitCert(Context context, String cert) {
        return !TextUtils.isEmpty(cert);
    }

    public static int InitSdk(Context context, boolean isDebug, boolean isGetOAID, boolean isGetVAID, boolean isGetAAID,
                              IIdentifierListener listener) {
        return INIT_ERROR_DEVICE_NOSUPPORT;
    }
}
