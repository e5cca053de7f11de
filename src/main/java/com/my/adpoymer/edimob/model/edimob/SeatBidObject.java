package com.my.adpoymer.edimob.model.edimob;

/** A seat of the exchange's answer with its bids. */
public class SeatBidObject {
    private java.util.List<BidObject> bidObjectList;

    public java.util.List<BidObject> getBidObjectList() { return bidObjectList; }
    public void setBidObjectList(java.util.List<BidObject> bidObjectList) { this.bidObjectList = bidObjectList; }
}
