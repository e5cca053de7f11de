/* Stand-in of the one-key login SDK (carrier number authentication), which no registry serves. */
package com.chuanglan.shanyan_sdk.listener;

/** Result of a number pre-fetch: code 1022 is success. */
public interface GetPhoneInfoListener {
    void getPhoneInfoStatus(int code, String result);
}
