// Stand-in for the PTG (FanWei) ad SDK (no registry serves it): only the members the app calls.
package com.ptg.adsdk.lib.interf;

import com.ptg.adsdk.lib.model.AdLocation;

import java.util.Collections;
import java.util.List;

/** What the media lets the SDK collect itself, and what it supplies instead. */
public abstract class PtgCustomController {
    public boolean isAllowSDKObtainAndroidId() { return true; }
    public String getMediaAndroidId() { return null; }
    public boolean isAllowSDKObtainOaId() { return true; }
    public String getMediaDeviceOaId() { return null; }
    public boolean isAllowSDKObtainLocation() { return true; }
    public AdLocation getMediaLocation() { return null; }
    public boolean isAllowSDKInstallList() { return true; }
    public List<String> getMediaInstalledPackages() { return Collections.emptyList(); }
}
