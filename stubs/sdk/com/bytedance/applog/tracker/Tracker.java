package com.bytedance.applog.tracker;

import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

/**
 * Stand-in for the AppLog analytics SDK's auto-track hooks (not served by any registry): records
 * nothing; the hook that wraps a page load still loads the page.
 */
public class Tracker {
    public static void onClick(View view) {
    }

    public static void dispatchTouchEvent(MotionEvent event) {
    }

    public static void loadUrl(WebView webView, String url) {
        if (webView != null && url != null) {
            webView.loadUrl(url);
        }
    }

    public static void onProgressChanged(Object client, WebView view, int progress) {
    }

    public static void onResume(Object page) {
    }

    public static void onPause(Object page) {
    }

    public static void onHiddenChanged(Object page, boolean hidden) {
    }

    public static void setUserVisibleHint(Object page, boolean visible) {
    }
}
