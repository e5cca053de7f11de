// Stand-in for the Huawei HMS Ads Kit (no registry serves it): only the members the app calls.
package com.huawei.hms.ads;

import android.content.Context;

import java.util.List;

/** The six facts a download ad must show, and the pages behind them. */
public class AppInfo {
    private final String appName;
    private final String developerName;
    private final String versionName;

    public AppInfo(String appName, String developerName, String versionName) {
        this.appName = appName;
        this.developerName = developerName;
        this.versionName = versionName;
    }

    public String getAppName() { return appName; }
    public String getDeveloperName() { return developerName; }
    public String getVersionName() { return versionName; }
    public long getFileSize() { return 0L; }
    public String getRealPkgName() { return null; }
    public String getPrivacyLink() { return null; }
    public List<String> getAppPermissions() { return null; }
    public String getPermissionUrl() { return null; }
    public String getAppDetailUrl() { return null; }
    public void showPermissionPage(Context context) {}
    public void showPrivacyPolicy(Context context) {}
}
