package com.my.adpoymer.net;

public interface ResponseListener {
    void onResponse(Response response);
}
