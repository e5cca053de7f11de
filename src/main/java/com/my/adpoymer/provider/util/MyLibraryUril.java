package com.my.adpoymer.provider.util;

import android.text.TextUtils;

import com.my.adpoymer.provider.MyLoadLibraryListener;

/**
 * Checks an ad click against the slot's click token (Config.getTc()). The checking library is not
 * packed in this SDK build, so no click is ever filtered: the listener hears false at once.
 */
public class MyLibraryUril {

    public static void tcAdvertisementClick(String tc, MyLoadLibraryListener listener) {
        if (listener != null) {
            listener.onClickBuckle(false);
        }
    }
}
