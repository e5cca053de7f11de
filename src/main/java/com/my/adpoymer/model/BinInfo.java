package com.my.adpoymer.model;

/** One bidder's outcome in a slot's bid summary. */
public class BinInfo {
    private int upperPrice;
    private int outPrice;
    private double currerntRate;
    private int undisplayReason;
    private int disPrice;
    private int bidFailReason;
    private int bidFailPrice;
    private String bidSucPlatform;
    private String bidPlName;

    public int getUpperPrice() { return upperPrice; }
    public void setUpperPrice(int upperPrice) { this.upperPrice = upperPrice; }
    public int getOutPrice() { return outPrice; }
    public void setOutPrice(int outPrice) { this.outPrice = outPrice; }
    public double getCurrerntRate() { return currerntRate; }
    public void setCurrerntRate(double currerntRate) { this.currerntRate = currerntRate; }
    public int getUndisplayReason() { return undisplayReason; }
    public void setUndisplayReason(int undisplayReason) { this.undisplayReason = undisplayReason; }
    public int getDisPrice() { return disPrice; }
    public void setDisPrice(int disPrice) { this.disPrice = disPrice; }
    public int getBidFailReason() { return bidFailReason; }
    public void setBidFailReason(int bidFailReason) { this.bidFailReason = bidFailReason; }
    public int getBidFailPrice() { return bidFailPrice; }
    public void setBidFailPrice(int bidFailPrice) { this.bidFailPrice = bidFailPrice; }
    public String getBidSucPlatform() { return bidSucPlatform; }
    public void setBidSucPlatform(String bidSucPlatform) { this.bidSucPlatform = bidSucPlatform; }
    public String getBidPlName() { return bidPlName; }
    public void setBidPlName(String bidPlName) { this.bidPlName = bidPlName; }
}
