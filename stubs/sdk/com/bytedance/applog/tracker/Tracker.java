// Stand-in for the ByteDance AppLog analytics SDK's click tracker (com.bytedance.applog.tracker.Tracker).
// The app calls it in its click listeners; this stand-in records nothing.
package com.bytedance.applog.tracker;

import android.view.View;

public class Tracker {
    public static void onClick(View view) {
    }
}
