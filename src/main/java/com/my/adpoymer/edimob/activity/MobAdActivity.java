/*
 * Shows an ad landing page in a WebView and reports one-shot ad events while the user reads it.
 * The page URL and a TempEntry come from intent extras. The entry's ids are copied into the Config
 * passed to every report, and no event is reported when no entry was passed. Boolean flags keep
 * each event code to at most one report per activity instance. http and https links stay in the
 * WebView, and other schemes are handed to the system.
 */
package com.my.adpoymer.edimob.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.bytedance.applog.tracker.Tracker;
import com.my.adpoymer.R;
import com.my.adpoymer.edimob.model.edimob.TempEntry;
import com.my.adpoymer.model.ConfigResponseModel;
import com.my.adpoymer.view.AdEventReporter;

public class MobAdActivity extends Activity {

    private WebView webView;
    private ImageView backButton;
    private TempEntry tempEntry = null;
    private ConfigResponseModel.Config adConfig;
    /**
     * Set by the first finished page load, and also read by the back button to tell whether the
     * user left before the page loaded.
     */
    private boolean pageFinishedReported = false;
    private boolean urlReported = false;
    private boolean sslErrorReported = false;
    private boolean restartReported = false;
    /**
     * Set in onPause so that onRestart reports only a return after the activity was paused.
     */
    private boolean paused = false;


    /**
     * Turns JavaScript, DOM storage, content access and autoplay without a gesture on, and file
     * access and file-URL cross access off. It also fits the page to the screen, with pinch zoom
     * and no on-screen zoom buttons.
     */
    private void initWebSettings() {
        webView = findViewById(R.id.my_ad_webview);
        // WebView设置
        WebSettings webSettings = webView.getSettings();
        webSettings.setUseWideViewPort(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowContentAccess(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setBuiltInZoomControls(true);
        // setDisplayZoomControls needs API 11. Because the test is >, the call only runs from API
        // 12 up.
        if(Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB) {
            webSettings.setDisplayZoomControls(false);
        }
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Each touch goes to Tracker first, and the result comes only from the normal dispatch.
        Tracker.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onBackPressed() {
        // With no WebView the back key does nothing, and the activity stays open.
        if (webView == null)
            return;
        // Back walks the web history first and only closes the activity from the first page.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.mob_activity_ad);
        webView = findViewById(R.id.my_ad_webview);
        backButton = findViewById(R.id.my_img_web_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Tracker.onClick(view);
                // Closing before any page has finished sends 8820 and then 8822. Closing after a
                // page has finished sends only 8822.
                if(!pageFinishedReported && tempEntry != null) {
                    AdEventReporter.reportEvent(MobAdActivity.this, adConfig, 7, "8820");
                }
                if(tempEntry != null) {
                    AdEventReporter.reportEvent(MobAdActivity.this, adConfig, 7, "8822");
                }
                MobAdActivity.this.finish();
            }
        });
        // Any failure during setup is printed, and the activity stays open with whatever was set
        // before the failure.
        try {
            initWebSettings();
            Intent intent = this.getIntent();
            // The Config is created even without an entry, but its ids are set only from an entry.
            adConfig = new ConfigResponseModel.Config();
            if (intent != null) {
                Tracker.loadUrl(webView, intent.getStringExtra("url"));
                tempEntry = (TempEntry) intent.getSerializableExtra("tempentry");
                if (tempEntry != null) {
                    adConfig.setSpaceId(tempEntry.getSpaceId());
                    adConfig.setAppId(tempEntry.getAppid());
                    adConfig.setAdSpaceId(tempEntry.getAdspaceid());
                }
                webView.setDrawingCacheEnabled(true);
                webView.setWebChromeClient(new ChromeClient(this, this));
                webView.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        if(tempEntry != null) {
                            // Page-finished can fire for several pages. The flag keeps 8826 to the
                            // first one.
                            if (!pageFinishedReported) {
                                pageFinishedReported = true;
                                AdEventReporter.reportEvent(MobAdActivity.this, adConfig, 7, "8826");
                            }
                        }
                        super.onPageFinished(view, url);
                    }

                    @Override
                    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                        if(tempEntry != null) {
                            if (!sslErrorReported) {
                                sslErrorReported = true;
                                AdEventReporter.reportEvent(MobAdActivity.this, adConfig, 7, "8819");
                            }
                        }
                        super.onReceivedSslError(view, handler, error);
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // Returning true stops the WebView from handling the URL itself. Here
                        // Tracker loads it in the same view, and 8818 is reported only on the
                        // first such navigation.
                        if (url.startsWith("http://") || url.startsWith("https://")) {
                            if(tempEntry != null) {
                                if (!urlReported) {
                                    urlReported = true;
                                    AdEventReporter.reportEvent(MobAdActivity.this, adConfig, 7, "8818");
                                }
                            }
                            Tracker.loadUrl(view, url);
                            return true;
                        } else {
                            // Other schemes such as app links go to the system with ACTION_VIEW in
                            // a new task. If nothing handles the link, the exception is printed
                            // and the method still returns true, so the WebView never tries it.
                            try {
                                Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                viewIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                MobAdActivity.this.startActivity(viewIntent);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            return true;
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if(tempEntry != null) {
            // 8821 is sent once, and only on a return after a pause.
            if(!restartReported && paused) {
                restartReported = true;
                AdEventReporter.reportEvent(this, adConfig, 7, "8821");
            }
        }
    }

    /**
     * Passes page load progress to Tracker before the default handling.
     */
    public class ChromeClient extends WebChromeClient {
        private MobAdActivity activity;
        private Context context;

        public ChromeClient(Context context, MobAdActivity activity) {
            this.context = context;
            this.activity = activity;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            Tracker.onProgressChanged(this, view, newProgress);
            super.onProgressChanged(view, newProgress);
        }

    }
}
