package com.my.adpoymer.edimob.manager;

import android.app.Application;

/** Start of the SDK's own exchange (edimob): keeps the application for its requests. */
public class MobAdEntrance {
    private static final MobAdEntrance INSTANCE = new MobAdEntrance();
    private Application application;

    public static MobAdEntrance getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        if (this.application == null) {
            this.application = application;
        }
    }

    public Application getApplication() {
        return application;
    }
}
