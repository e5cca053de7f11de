// Stand-in for the WindMill/ToBid mediation SDK (no registry serves it): only the members the app calls.
package com.windmill.sdk.strategy;

/** The ad source a loaded ad came from; i() is the network's own ad object. */
public class WMAdStrategy {
    private final String placementId;
    private final String networkPlacementId;
    private final int networkId;
    private final String eCPM;
    private final Object channelObject;

    public WMAdStrategy(String placementId, String networkPlacementId, int networkId, String eCPM, Object channelObject) {
        this.placementId = placementId;
        this.networkPlacementId = networkPlacementId;
        this.networkId = networkId;
        this.eCPM = eCPM;
        this.channelObject = channelObject;
    }

    public String getPlacementId() { return placementId; }
    public String getNetworkPlacementId() { return networkPlacementId; }
    public int getNetworkId() { return networkId; }
    public String getECPM() { return eCPM; }

    public Object i() { return channelObject; }
}
