package com.bytedance.applog.tracker;

import android.view.View;

/** Stand-in for the AppLog analytics SDK's auto-track hook (not served by any registry): records nothing. */
public class Tracker {
    public static void onClick(View view) {
    }
}
