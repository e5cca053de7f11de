// Stand-in for the WindMill/ToBid mediation SDK (no registry serves it): only the members the app calls.
// It never reaches a network: every load answers "no fill" unless a plain local ad was put for the placement.
package com.windmill.sdk;

import android.content.Context;

import com.windmill.sdk.models.AdInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WindMillAd {
    private static final WindMillAd INSTANCE = new WindMillAd();

    private boolean init;
    private boolean debugEnable;
    private int userAge;
    private boolean adult;
    private boolean personalizedAdvertisingOn = true;
    private Map<String, Object> customMap;
    private WMNetworkInitListener networkInitListener;
    private WMAdConfig config;
    private String appId;
    private final List<WMWaterfallFilter> filters = new ArrayList<>();
    private final Map<String, AdInfo> localAds = new HashMap<>();

    public static WindMillAd sharedAds() { return INSTANCE; }

    public void setDebugEnable(boolean enable) { debugEnable = enable; }
    public boolean isDebugEnable() { return debugEnable; }
    public void setUserAge(int age) { userAge = age; }
    public int getUserAge() { return userAge; }
    public void setAdult(boolean adult) { this.adult = adult; }
    public boolean isAdult() { return adult; }
    public void setPersonalizedAdvertisingOn(boolean on) { personalizedAdvertisingOn = on; }
    public boolean isPersonalizedAdvertisingOn() { return personalizedAdvertisingOn; }
    public void initCustomMap(Map<String, Object> map) { customMap = map; }
    public Map<String, Object> getCustomMap() { return customMap; }
    public void setNetworkInitListener(WMNetworkInitListener listener) { networkInitListener = listener; }
    public void addFilter(WMWaterfallFilter filter) { filters.add(filter); }
    public List<WMWaterfallFilter> getFilters() { return filters; }
    public WMAdConfig getConfig() { return config; }
    public String getAppId() { return appId; }

    /** Starts at once; no mediated network is initialised, so none reports to the listener. */
    public boolean startWithAppId(Context context, String appId, WMAdConfig config) {
        this.appId = appId;
        this.config = config;
        this.init = true;
        return true;
    }

    public boolean isInit() { return init; }

    /** Stand-in only: the plain local ad a load of this placement gets (null: no fill). */
    public void putLocalAd(String placementId, AdInfo adInfo) {
        if (adInfo == null) localAds.remove(placementId); else localAds.put(placementId, adInfo);
    }

    public AdInfo getLocalAd(String placementId) { return init ? localAds.get(placementId) : null; }
}
