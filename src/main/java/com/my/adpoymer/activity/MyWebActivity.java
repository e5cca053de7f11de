package com.my.adpoymer.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The SDK's own page for ad links and app information: extras "url" (page to load), "title",
 * "type" ("3" shows the text in "desc" instead of a page) and "ban".
 */
public class MyWebActivity extends Activity {
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView back = new TextView(this);
        String title = getIntent().getStringExtra("title");
        back.setText(TextUtils.isEmpty(title) ? "返回" : "< " + title);
        back.setPadding(24, 24, 24, 24);
        back.setOnClickListener(v -> finish());
        root.addView(back);
        if ("3".equals(getIntent().getStringExtra("type"))) {
            TextView desc = new TextView(this);
            desc.setPadding(24, 24, 24, 24);
            desc.setText(getIntent().getStringExtra("desc"));
            root.addView(desc);
        } else {
            webView = new WebView(this);
            webView.setWebViewClient(new WebViewClient());
            root.addView(webView, new LinearLayout.LayoutParams(-1, -1));
            String url = getIntent().getStringExtra("url");
            if (!TextUtils.isEmpty(url)) {
                webView.loadUrl(url);
            }
        }
        setContentView(root);
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
