// Stand-in for the Huawei OpenAlliance ads core (no registry serves it): only the members the app calls.
package com.huawei.openalliance.ad.inter;

import android.content.Context;

public class HiAd {
    private static final HiAd INSTANCE = new HiAd();
    private boolean userInfoEnabled;
    private boolean logEnabled;
    private int logLevel;

    public static HiAd getInstance(Context context) { return INSTANCE; }

    public void enableUserInfo(boolean enable) { userInfoEnabled = enable; }
    public boolean isUserInfoEnabled() { return userInfoEnabled; }

    public void initLog(boolean enable, int level) {
        logEnabled = enable;
        logLevel = level;
    }
}
