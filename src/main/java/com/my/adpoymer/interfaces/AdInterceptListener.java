package com.my.adpoymer.interfaces;

/** Told when it is installed and when it takes over a link launch. */
public interface AdInterceptListener {
    void onAttached();

    void onIntercept();
}
