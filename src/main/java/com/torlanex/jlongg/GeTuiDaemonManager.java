package com.torlanex.jlongg;

import android.app.Application;

/** Keeps the push service alive; the push SDK of this build has no daemon, so there is nothing to configure. */
public final class GeTuiDaemonManager {

    private GeTuiDaemonManager() {
    }

    public static void initializeDaemonConfig(Application application) {
    }
}
