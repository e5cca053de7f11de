// Stand-in for the Tencent GDT ad SDK's global settings (com.qq.e.comm.managers.setting): the call the app makes.
package com.qq.e.comm.managers.setting;

public class GlobalSetting {
    public static void setEnableCollectAppInstallStatus(boolean enable) {
    }
}
