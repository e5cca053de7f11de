package com.my.adpoymer.util;

import android.content.Context;
import android.content.SharedPreferences;

/** The SDK's counters and times (display counts, last display per slot, request times). */
public class AdPreferenceStore {
    private static final String NAME = "My_AD_KEY";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static int getInt(Context context, String key) {
        return prefs(context).getInt(key, 0);
    }

    public static void putInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static long getLong(Context context, String key) {
        return prefs(context).getLong(key, 0L);
    }

    public static void putLong(Context context, String key, long value) {
        prefs(context).edit().putLong(key, value).apply();
    }

    public static void putValue(Context context, String key, long value) {
        putLong(context, key, value);
    }
}
