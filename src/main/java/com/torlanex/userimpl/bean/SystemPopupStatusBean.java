package com.torlanex.userimpl.bean;

import com.google.gson.annotations.SerializedName;

/** Reply of GET service/system/popup/status: which popups are to be shown. */
public class SystemPopupStatusBean {
    @SerializedName("status_infos")
    private StatusInfos statusInfos;

    public StatusInfos getStatusInfos() {
        return statusInfos;
    }

    public static class StatusInfos {
        @SerializedName("jumbo_package")
        private JumboPackage jumboPackage;

        public JumboPackage getJumboPackage() {
            return jumboPackage;
        }
    }

    public static class JumboPackage {
        private boolean show;

        public boolean getShow() {
            return show;
        }
    }
}
