/*
 * Reads the channel name saved in the app's private preferences, and on every read also records
 * the current time as the config request time through AdPreferenceStore.
 */
package com.my.adpoymer.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 用于获取渠道的Helper类
 */
public abstract class ChannelHelper {

    /**
     * 记录配置请求时间，并从preference中读取渠道值
     *
     */
    public static String getChannel(Context context) {
        AdPreferenceStore.putValue(context, "config_request_time", System.currentTimeMillis());
        SharedPreferences mSP = context.getSharedPreferences("My_AD_KEY",
                Context.MODE_PRIVATE);
        // Falls back to "my_sdk" when no channel has been saved.
        return mSP.getString("CHANNEL_KEY", "my_sdk");
    }
}
