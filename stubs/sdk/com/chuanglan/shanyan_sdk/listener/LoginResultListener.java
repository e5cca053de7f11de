/* Stand-in of the one-key login SDK (carrier number authentication), which no registry serves. */
package com.chuanglan.shanyan_sdk.listener;

/** The auth page's outcome: 1000 login tapped (result is JSON with the carrier's "token"), 1011 back. */
public interface LoginResultListener {
    void onResult(int code, String result);
}
