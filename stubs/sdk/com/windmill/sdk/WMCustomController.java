// Stand-in for the WindMill/ToBid mediation SDK (no registry serves it): only the members the app calls.
package com.windmill.sdk;

import android.content.pm.PackageInfo;

import java.util.Collections;
import java.util.List;

public abstract class WMCustomController {
    public String getAndroidId() { return null; }
    public String getDevOaid() { return null; }
    public boolean isCanUseAppList() { return false; }
    public List<PackageInfo> getInstalledPackages() { return Collections.emptyList(); }
}
