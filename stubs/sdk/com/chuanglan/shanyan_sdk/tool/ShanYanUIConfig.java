/* Stand-in of the one-key login SDK (carrier number authentication), which no registry serves. */
package com.chuanglan.shanyan_sdk.tool;

import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface;

import java.util.ArrayList;
import java.util.List;

/** The look of the auth page: login button text, dialog or page, agreement links, one extra button. */
public class ShanYanUIConfig {
    private String logBtnText;
    private boolean dialogTheme;
    private final List<String[]> privacy = new ArrayList<>();
    private String customText;
    private ShanYanCustomInterface customInterface;

    public String getLogBtnText() {
        return logBtnText;
    }

    public boolean isDialogTheme() {
        return dialogTheme;
    }

    /** Pairs of agreement title and url. */
    public List<String[]> getPrivacy() {
        return privacy;
    }

    public String getCustomText() {
        return customText;
    }

    public ShanYanCustomInterface getCustomInterface() {
        return customInterface;
    }

    public static class Builder {
        private final ShanYanUIConfig config = new ShanYanUIConfig();

        public Builder setLogBtnText(String text) {
            config.logBtnText = text;
            return this;
        }

        public Builder setDialogTheme(boolean dialog) {
            config.dialogTheme = dialog;
            return this;
        }

        public Builder addPrivacy(String title, String url) {
            config.privacy.add(new String[]{title, url});
            return this;
        }

        public Builder addCustomView(String text, ShanYanCustomInterface listener) {
            config.customText = text;
            config.customInterface = listener;
            return this;
        }

        public ShanYanUIConfig build() {
            return config;
        }
    }
}
