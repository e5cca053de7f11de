package com.my.adpoymer.http;

public interface HttpErrorListener {
    void onError(String errorMessage);
}
