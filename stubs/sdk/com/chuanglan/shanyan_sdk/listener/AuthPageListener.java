/* Stand-in of the one-key login SDK (carrier number authentication), which no registry serves. */
package com.chuanglan.shanyan_sdk.listener;

/** Whether the auth page opened: code 1000 is success. */
public interface AuthPageListener {
    void onResult(int code, String result);
}
