package com.my.adpoymer.edimob.interfaces;

/** What the own exchange's splash ad tells its loader. */
public interface MySplashListener {
    void onAdFailed(String msg);
}
