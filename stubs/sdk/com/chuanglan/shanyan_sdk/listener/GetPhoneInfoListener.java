// Stand-in for the Chuanglan one-key login SDK (com.chuanglan.shanyan_sdk): the number pre-fetch listener.
package com.chuanglan.shanyan_sdk.listener;

public interface GetPhoneInfoListener {
    void getPhoneInfoStatus(int code, String result);
}
