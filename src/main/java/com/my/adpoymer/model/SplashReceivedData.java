package com.my.adpoymer.model;

import com.my.adpoymer.edimob.model.edimob.BidObject;

/** A splash ad a request received from the own exchange: the winning bid. */
public class SplashReceivedData {
    private BidObject bidObject;

    public BidObject getBidObject() { return bidObject; }
    public void setBidObject(BidObject bidObject) { this.bidObject = bidObject; }
}
