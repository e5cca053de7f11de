package com.my.adpoymer.model;

/** One line of a slot's bid report: the bidder's platform, its result code and its bid summary. */
public class MyReportBody {
    private String platformId;
    private String spaceId;
    private String code;
    private BinInfo bidInfo;

    public String getPlatformId() { return platformId; }
    public void setPlatformId(String platformId) { this.platformId = platformId; }
    public String getSpaceId() { return spaceId; }
    public void setSpaceId(String spaceId) { this.spaceId = spaceId; }
    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
    public BinInfo getBidInfo() { return bidInfo; }
    public void setBidInfo(BinInfo bidInfo) { this.bidInfo = bidInfo; }
}
