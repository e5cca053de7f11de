// Stand-in for the Alibaba Cloud real-person verification SDK's listener (com.alibaba.security.realidentity.RPEventListener).
package com.alibaba.security.realidentity;

public abstract class RPEventListener {
    public abstract void onFinish(RPResult result, ErrorCode errorCode);

    public void onBiometricsFinish(int resultCode) {
    }
}
