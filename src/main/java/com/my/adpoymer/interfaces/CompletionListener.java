package com.my.adpoymer.interfaces;

/** Told once a request queue has nothing left to send. */
public interface CompletionListener {
    void onComplete();
}
