package com.my.adpoymer.http;

public interface HttpSuccessListener {
    void onSuccess(String response);
}
