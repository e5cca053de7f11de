package com.my.adpoymer.model;

import com.my.adpoymer.edimob.model.edimob.BidObject;

/** An own-exchange ad a request received: the winning bid. */
public class MyReceivedData {
    private BidObject bidObject;

    public BidObject getBidObject() { return bidObject; }
    public void setBidObject(BidObject bidObject) { this.bidObject = bidObject; }
}
