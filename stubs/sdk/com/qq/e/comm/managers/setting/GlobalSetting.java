// Stand-in for the Tencent GDT ad SDK's global settings (no registry serves it): keeps what the app sets.
package com.qq.e.comm.managers.setting;

import java.util.HashMap;
import java.util.Map;

public class GlobalSetting {
    private static final Map<String, Boolean> convOptimizeInfo = new HashMap<>();
    private static final Map<String, Boolean> agreeReadPrivacyInfo = new HashMap<>();
    private static boolean enableCollectAppInstallStatus = true;

    public static void setConvOptimizeInfo(Map<String, Boolean> info) { convOptimizeInfo.putAll(info); }
    public static Map<String, Boolean> getConvOptimizeInfo() { return convOptimizeInfo; }
    public static void setAgreeReadPrivacyInfo(Map<String, Boolean> info) { agreeReadPrivacyInfo.putAll(info); }
    public static Map<String, Boolean> getAgreeReadPrivacyInfo() { return agreeReadPrivacyInfo; }
    public static void setEnableCollectAppInstallStatus(boolean enable) { enableCollectAppInstallStatus = enable; }
    public static boolean isEnableCollectAppInstallStatus() { return enableCollectAppInstallStatus; }

    public static Map<String, Object> getSettings() {
        Map<String, Object> all = new HashMap<>();
        all.put("convOptimizeInfo", convOptimizeInfo);
        all.put("agreeReadPrivacyInfo", agreeReadPrivacyInfo);
        all.put("enableCollectAppInstallStatus", enableCollectAppInstallStatus);
        return all;
    }
}
