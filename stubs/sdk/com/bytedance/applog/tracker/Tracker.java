// Stand-in for the analytics SDK's click tracker (com.bytedance.applog.tracker.Tracker): records nothing.
package com.bytedance.applog.tracker;

import android.view.View;

public final class Tracker {
    private Tracker() {
    }

    public static void onClick(View view) {
    }
}
