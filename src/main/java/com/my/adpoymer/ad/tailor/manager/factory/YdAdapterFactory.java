package com.my.adpoymer.ad.tailor.manager.factory;

import com.my.adpoymer.ad.tailor.mean.listener.IYdMethodStub;

/** Yd bridge: not packed in this SDK build. */
public class YdAdapterFactory {

    public static IYdMethodStub createISplashAdapter() {
        return null;
    }
}
