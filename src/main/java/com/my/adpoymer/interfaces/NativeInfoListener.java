package com.my.adpoymer.interfaces;

/** What the host hears of a native ad it drew itself. */
public interface NativeInfoListener {
    void onADExposed();

    void onADClicked();

    default void onADError(String error) {
    }
}
