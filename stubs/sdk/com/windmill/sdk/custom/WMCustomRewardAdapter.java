// Stand-in for the WindMill/ToBid mediation SDK (no registry serves it): only the members the app calls.
package com.windmill.sdk.custom;

import android.app.Activity;
import android.content.Context;

import com.windmill.sdk.base.WMAdapterError;

import java.util.HashMap;
import java.util.Map;

public abstract class WMCustomRewardAdapter extends WMCustomAdapter {
    public abstract void loadAd(Context context, Map<String, Object> localExtra, Map<String, Object> serverExtra);

    public abstract void showAd(Activity activity, HashMap<String, String> localExtra, Map<String, Object> serverExtra);

    public void callVideoAdShow() { record("videoAdShow"); }
    public void callVideoAdClick() { record("videoAdClick"); }
    public void callVideoAdClosed() { record("videoAdClosed"); }
    public void callVideoAdPlayComplete() { record("videoAdPlayComplete"); }
    public void callVideoAdSkipped() { record("videoAdSkipped"); }
    public void callVideoAdReward(boolean reward) { record("videoAdReward " + reward); }
    public void callVideoAdPlayError(WMAdapterError error) { record("videoAdPlayError " + error); }
}
