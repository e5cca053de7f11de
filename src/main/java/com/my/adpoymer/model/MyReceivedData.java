package com.my.adpoymer.model;

/** An own-exchange ad as a loader keeps it in its config until shown: the ad's info. */
public class MyReceivedData {
    private final Object objectInfo;

    public MyReceivedData(Object objectInfo) {
        this.objectInfo = objectInfo;
    }

    public Object getObjectInfo() {
        return objectInfo;
    }
}
