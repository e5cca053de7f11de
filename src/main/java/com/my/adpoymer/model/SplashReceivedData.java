package com.my.adpoymer.model;

import com.my.adpoymer.edimob.interfaces.MySplashListener;
import com.my.adpoymer.edimob.model.edimob.BidObject;
import com.my.adpoymer.edimob.model.edimob.OptimizeObject;

/**
 * An own-exchange splash ad as its manager delivered it: the manager, the draw type, the ad
 * (a MobNativeInfo), its bid and interaction settings, and the manager's splash listener.
 */
public class SplashReceivedData {
    private final Object splashManager;
    private final int drawType;
    private final Object objectInfo;
    private final BidObject bidObject;
    private final OptimizeObject optimizeObject;
    private final MySplashListener mySplashListener;

    public SplashReceivedData(Object splashManager, int drawType, Object objectInfo, BidObject bidObject,
                              OptimizeObject optimizeObject, MySplashListener mySplashListener) {
        this.splashManager = splashManager;
        this.drawType = drawType;
        this.objectInfo = objectInfo;
        this.bidObject = bidObject;
        this.optimizeObject = optimizeObject;
        this.mySplashListener = mySplashListener;
    }

    public Object getSplashManager() { return splashManager; }
    public int getDrawType() { return drawType; }
    public Object getObjectInfo() { return objectInfo; }
    public BidObject getBidObject() { return bidObject; }
    public OptimizeObject getOptimizeObject() { return optimizeObject; }
    public MySplashListener getMySplashListener() { return mySplashListener; }
}
