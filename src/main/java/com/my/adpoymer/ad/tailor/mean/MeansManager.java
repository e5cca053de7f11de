package com.my.adpoymer.ad.tailor.mean;

import android.app.Application;

import com.my.adpoymer.tran.MeansIniDeviceUtils;

/** The channel's launch handling: installs the start-activity interception once. */
public class MeansManager {

    public void init(Application application, String channelId) {
        MeansIniDeviceUtils.hookStartActivity();
    }
}
