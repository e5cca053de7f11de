// Stand-in for the WindMill/ToBid mediation SDK (no registry serves it): only the members the app calls.
package com.windmill.sdk;

public interface WMNetworkInitListener {
    void onNetworkInit(String networkName, boolean success, String message);
}
