package com.kwad.sdk.api;

import android.content.Context;

/** Stand-in for the Kuaishou ad SDK (not served by any registry): no network, every load gives one plain local ad. */
public class KsAdSDK {
    private static final KsLoadManager LOAD_MANAGER = new KsLoadManager();
    private static boolean started;
    private static Context appContext;

    public static boolean init(Context context, SdkConfig config) {
        started = context != null && config != null;
        if (started) {
            appContext = context;
        }
        return started;
    }

    /** The context the SDK was started with; null before a start. */
    static Context getContext() {
        return appContext;
    }

    public static KsLoadManager getLoadManager() {
        return LOAD_MANAGER;
    }
}
