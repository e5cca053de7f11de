package com.my.adpoymer.ad.tailor.custom;

/** Tells which host channel a channel key names; each host turns on its own extras. */
public class ChannelFreemeControl {

    public static boolean isDaltato(String channel) {
        return "daltato".equals(channel);
    }

    public static boolean isXiachufang(String channel) {
        return "xiachufang".equals(channel);
    }

    public static boolean isDayima(String channel) {
        return "dayima".equals(channel);
    }

    public static boolean isGudong(String channel) {
        return "gudong".equals(channel);
    }

    public static boolean isCad(String channel) {
        return "cad".equals(channel);
    }
}
