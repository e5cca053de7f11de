package com.my.adpoymer.edimob.interfaces;

/** What an own-exchange native ad, drawn by the host, tells its wrapper. */
public interface MyNativeInfoListener {
    void onADExposed();

    void onADClicked();

    void onADError(String error);
}
