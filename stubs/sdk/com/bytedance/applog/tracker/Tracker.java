// Stand-in for the Bytedance applog SDK's click tracker (com.bytedance.applog.tracker.Tracker):
// only the call the app makes; it records nothing.
package com.bytedance.applog.tracker;

import android.view.View;

public class Tracker {
    public static void onClick(View view) {
    }
}
