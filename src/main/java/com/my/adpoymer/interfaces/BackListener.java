package com.my.adpoymer.interfaces;

public interface BackListener {
    void onBack();
}
