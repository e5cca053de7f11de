// Stand-in for the WindMill/ToBid mediation SDK (no registry serves it): only the members the app calls.
package com.windmill.sdk.custom;

import android.content.Context;

import com.windmill.sdk.base.WMAdapterError;
import com.windmill.sdk.models.AdInfo;
import com.windmill.sdk.natives.WMNativeAdData;

import java.util.List;
import java.util.Map;

public abstract class WMCustomNativeAdapter extends WMCustomAdapter {
    private Map<String, Object> localExtra;
    private final AdInfo adInfo = new AdInfo();

    public abstract void loadAd(Context context, Map<String, Object> localExtra, Map<String, Object> serverExtra);

    public abstract List<WMNativeAdData> getNativeAdDataList();

    public Map<String, Object> getLocalExtra() { return localExtra; }
    public void setLocalExtra(Map<String, Object> localExtra) { this.localExtra = localExtra; }

    public AdInfo getAdInFo() { return adInfo; }
    public AdInfo getAdInFo(WMNativeAdData adData) { return adInfo; }

    public void callLoadSuccess(List<WMNativeAdData> list) { record("loadSuccess " + (list == null ? 0 : list.size())); }
    public void callNativeAdShow(WMNativeAdData adData) { record("nativeAdShow"); }
    public void callNativeAdClick(WMNativeAdData adData) { record("nativeAdClick"); }
    public void callNativeAdShowError(WMNativeAdData adData, WMAdapterError error) { record("nativeAdShowError " + error); }
}
