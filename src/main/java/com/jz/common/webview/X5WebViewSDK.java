package com.jz.common.webview;

import android.content.Context;
import android.content.MutableContextWrapper;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

/** The app's web views: a pool made ahead so the first web page opens fast. */
public final class X5WebViewSDK {

    private static final List<WebView> POOL = new ArrayList<>();

    private X5WebViewSDK() {
    }

    /** Makes one web view for the pool if it is empty; call on the main thread. */
    public static void initWebViewPool(Context context) {
        if (POOL.isEmpty()) {
            POOL.add(new WebView(new MutableContextWrapper(context.getApplicationContext())));
        }
    }
}
