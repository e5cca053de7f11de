package com.my.adpoymer.manager;

import android.app.Application;

/** The SDK's entrance: the host's application and app id, given once at init. */
public class MyAdEntrance {
    private static final MyAdEntrance INSTANCE = new MyAdEntrance();
    private Application application;
    private String appId;

    public static MyAdEntrance getInstance() {
        return INSTANCE;
    }

    public void init(Application application, String appId) {
        this.application = application;
        this.appId = appId;
    }

    public boolean isHasinit() {
        return application != null;
    }
}
