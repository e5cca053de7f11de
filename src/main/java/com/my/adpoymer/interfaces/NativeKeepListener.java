package com.my.adpoymer.interfaces;

import android.view.View;

/** What a native bidding slot tells its host: ads ready, click, close of one ad view. */
public interface NativeKeepListener {
    void onAdReceived();

    void onAdClick();

    void onAdClose(View view);
}
