package com.torlanex.library.base.utils;

import android.content.Context;

import com.jz.common.utils.ChannelUtils;

/** App facts for the library modules. */
public final class AppsUtils {

    private AppsUtils() {
    }

    public static String getChannelValue(Context context) {
        return ChannelUtils.getChannelValue(context);
    }
}
