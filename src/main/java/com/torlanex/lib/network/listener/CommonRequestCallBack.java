package com.torlanex.lib.network.listener;

public interface CommonRequestCallBack {
    /** The response's data, parsed into the requested class (or a list of it). */
    void onSuccess(Object object);

    void onFailure(String error);
}
