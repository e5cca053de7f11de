package com.my.adpoymer.manager;

import android.content.Context;
import android.content.SharedPreferences;

/** Host-controlled switches of the SDK; "can show ads" is kept in preferences once set. */
public class MyCustomControl {
    private static final String PREFS = "privacy_ad_prefs";
    private static final String KEY_CAN_AD = "can_ad_enabled";
    private static final MyCustomControl INSTANCE = new MyCustomControl();
    private volatile boolean canAdEnabled;

    private MyCustomControl() {
    }

    public static MyCustomControl getInstance() {
        return INSTANCE;
    }

    public boolean isCanAdEnabled() {
        return canAdEnabled;
    }

    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
            SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
            INSTANCE.canAdEnabled = prefs.getBoolean(KEY_CAN_AD, INSTANCE.canAdEnabled);
        }

        public Builder setCanAdEnabled(boolean enabled) {
            INSTANCE.canAdEnabled = enabled;
            context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_CAN_AD, enabled).apply();
            return this;
        }
    }
}
