package com.library.signinretrosign.gd;

import com.amap.api.track.OnTrackLifecycleListener;

/**
 * An OnTrackLifecycleListener that ignores every event; callers override the ones they need.
 */
public class SimpleOnTrackLifecycleListener implements OnTrackLifecycleListener {
    @Override
    public void onBindServiceCallback(int status, String msg) {
    }

    @Override
    public void onStartTrackCallback(int status, String msg) {
    }

    @Override
    public void onStopTrackCallback(int status, String msg) {
    }

    @Override
    public void onStartGatherCallback(int status, String msg) {
    }

    @Override
    public void onStopGatherCallback(int status, String msg) {
    }
}
