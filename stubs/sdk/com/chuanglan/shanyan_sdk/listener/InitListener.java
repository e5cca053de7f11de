// Stand-in for the Chuanglan one-key login SDK (com.chuanglan.shanyan_sdk): the init result listener.
package com.chuanglan.shanyan_sdk.listener;

public interface InitListener {
    void getInitStatus(int code, String result);
}
