// Stand-in for the PTG (FanWei) ad SDK's per-ad filter adapter (no registry serves it): it holds the ad's AdInfo.
package com.ptg.adsdk.lib.interf;

import com.ptg.adsdk.lib.model.AdInfo;

public class PtgAdFilterAdapter {
    private final AdInfo adInfo;

    public PtgAdFilterAdapter(AdInfo adInfo) { this.adInfo = adInfo; }

    public AdInfo getAdInfo() { return adInfo; }
}
