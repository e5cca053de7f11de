/* Stand-in of the one-key login SDK (carrier number authentication), which no registry serves. */
package com.chuanglan.shanyan_sdk.listener;

/** Result of the SDK's init, which pre-fetches the device's number: code 1022 is success. */
public interface InitListener {
    void getInitStatus(int code, String result);
}
