// Stand-in for the ByteDance AppLog click/page tracker (no registry serves it): the hooks the app calls; it records nothing.
package com.bytedance.applog.tracker;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.SeekBar;

public class Tracker {
    public static void onClick(View view) {}
    public static void onClick(DialogInterface dialog, int which) {}
    public static void onCheckedChanged(CompoundButton button, boolean checked) {}
    public static void onStopTrackingTouch(SeekBar seekBar) {}
    public static void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {}
    public static void onResume(Object page) {}
    public static void onPause(Object page) {}
    public static void loadUrl(WebView webView, String url) { if (webView != null) webView.loadUrl(url); }
    public static void dispatchTouchEvent(Activity activity, MotionEvent event) {}
    public static void dispatchTouchEvent(MotionEvent event) {}
    public static void onProgressChanged(Object client, WebView view, int progress) {}
    public static void onHiddenChanged(Object page, boolean hidden) {}
    public static void setUserVisibleHint(Object page, boolean visible) {}
}
