// Stand-in for the Chuanglan one-key login SDK (com.chuanglan.shanyan_sdk): no carrier answers here, so
// init and the number pre-fetch report failure (code 1023); it never signs anyone in.
package com.chuanglan.shanyan_sdk;

import android.content.Context;

import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.InitListener;

public class OneKeyLoginManager {
    public static final int FAILED = 1023;
    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();

    public static OneKeyLoginManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appId, InitListener listener) {
        listener.getInitStatus(FAILED, "no carrier network");
    }

    public void getPhoneInfo(GetPhoneInfoListener listener) {
        listener.getPhoneInfoStatus(FAILED, "no carrier network");
    }
}
