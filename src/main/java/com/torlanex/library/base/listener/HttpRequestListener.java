package com.torlanex.library.base.listener;

public interface HttpRequestListener {
    void httpSuccess(Object object);

    void httpFail();
}
