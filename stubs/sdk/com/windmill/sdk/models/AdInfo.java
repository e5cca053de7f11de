// Stand-in for the WindMill/ToBid mediation SDK's ad info (no registry serves it): the members the app calls.
package com.windmill.sdk.models;

public class AdInfo {
    private String placementId;
    private String networkPlacementId;
    private int networkId;
    public String eCPM = "0";
    private String groupId;
    private int adType;
    private Object channelObject;

    public AdInfo() {
    }

    public AdInfo(com.windmill.sdk.strategy.WMAdStrategy strategy) {
        this(strategy.getPlacementId(), strategy.getNetworkPlacementId(), strategy.getNetworkId(), strategy.getECPM(), strategy.i());
    }

    public AdInfo(String placementId, String networkPlacementId, int networkId, String eCPM, Object channelObject) {
        this.placementId = placementId;
        this.networkPlacementId = networkPlacementId;
        this.networkId = networkId;
        this.eCPM = eCPM;
        this.channelObject = channelObject;
    }

    public String getPlacementId() { return placementId; }
    public String getNetworkPlacementId() { return networkPlacementId; }
    public int getNetworkId() { return networkId; }
    public String geteCPM() { return eCPM; }
    public String getGroupId() { return groupId; }
    public int getAdType() { return adType; }
    public Object getChannelObject() { return channelObject; }

    @Override
    public String toString() {
        return "AdInfo{placementId=" + placementId + ", networkId=" + networkId + ", eCPM=" + eCPM + "}";
    }
}
