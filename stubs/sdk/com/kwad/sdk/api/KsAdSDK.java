package com.kwad.sdk.api;

import android.content.Context;

/** Stand-in for the Kuaishou ad SDK (not served by any registry): no network, every load gives one plain local ad. */
public class KsAdSDK {
    private static final KsLoadManager LOAD_MANAGER = new KsLoadManager();
    private static boolean started;

    public static boolean init(Context context, SdkConfig config) {
        started = context != null && config != null;
        return started;
    }

    public static KsLoadManager getLoadManager() {
        return LOAD_MANAGER;
    }
}
