// Stand-in for the WindMill/ToBid mediation SDK (no registry serves it): only the members the app calls.
package com.windmill.sdk.custom;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.windmill.sdk.base.WMAdapterError;

import java.util.Map;

public abstract class WMCustomSplashAdapter extends WMCustomAdapter {
    public abstract void loadAd(Context context, ViewGroup viewGroup, Map<String, Object> localExtra, Map<String, Object> serverExtra);

    public abstract void showAd(Activity activity, ViewGroup viewGroup, Map<String, Object> localExtra);

    public void onStart(Activity activity) {}

    public void callSplashAdShow() { record("splashAdShow"); }
    public void callSplashAdClick() { record("splashAdClick"); }
    public void callSplashAdClosed() { record("splashAdClosed"); }
    public void callSplashAdSkipped() { record("splashAdSkipped"); }
    public void callSplashAdShowError(WMAdapterError error) { record("splashAdShowError " + error); }
}
