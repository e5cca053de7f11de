// Stand-in for the WindMill/ToBid mediation SDK (no registry serves it): only the members the app calls.
package com.windmill.sdk.custom;

import android.content.Context;

import java.util.Map;

public abstract class WMCustomAdapterProxy {
    private Boolean initResult;

    public abstract void initializeADN(Context context, Map<String, Object> extras);

    public abstract String getNetworkSdkVersion();

    public abstract void notifyPrivacyStatusChange();

    public abstract int baseOnToBidCustomAdapterVersion();

    public void callInitSuccess() { initResult = true; }

    public void callInitFail(int code, String message) { initResult = false; }

    /** Stand-in only: null before the adapter reported its init. */
    public Boolean getInitResult() { return initResult; }
}
