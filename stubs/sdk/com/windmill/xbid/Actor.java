// Stand-in for the WindMill/ToBid mediation SDK (no registry serves it): only the members the app calls.
package com.windmill.xbid;

public class Actor {
    private static final Actor INSTANCE = new Actor();
    private BiddingInfoProvider biddingInfo;

    public static Actor getInstance() { return INSTANCE; }

    public void registerBiddingInfo(BiddingInfoProvider info) { biddingInfo = info; }

    public BiddingInfoProvider getBiddingInfo() { return biddingInfo; }

    /** Extra bidding parameters the app hands to the SDK's own exchange. */
    public interface BiddingInfoProvider {
        java.util.Map<String, Object> getBiddingInfo();
    }
}
