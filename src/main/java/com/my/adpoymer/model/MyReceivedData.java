package com.my.adpoymer.model;

import com.my.adpoymer.edimob.model.edimob.BidObject;

/** An own-exchange ad (a MobNativeInfo) as its loader delivered it, with its bid. */
public class MyReceivedData {
    private final Object objectInfo;
    private final BidObject bidObject;

    public MyReceivedData(Object objectInfo, BidObject bidObject) {
        this.objectInfo = objectInfo;
        this.bidObject = bidObject;
    }

    public Object getObjectInfo() { return objectInfo; }
    public BidObject getBidObject() { return bidObject; }
}
