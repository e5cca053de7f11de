// Stand-in for the Alibaba real-person verification SDK (com.alibaba.security.realidentity): init only;
// it verifies nobody.
package com.alibaba.security.realidentity;

import android.content.Context;

public class RPVerify {
    public static void init(Context context) {
    }
}
