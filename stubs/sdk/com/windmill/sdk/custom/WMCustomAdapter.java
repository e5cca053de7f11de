// Stand-in for the WindMill/ToBid mediation SDK (no registry serves it): only the members the app calls.
// The SDK hears a custom (app-written) network adapter through these call* methods; the stand-in keeps them in order.
package com.windmill.sdk.custom;

import com.windmill.sdk.base.WMAdapterError;
import com.windmill.sdk.models.BidPrice;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class WMCustomAdapter {
    private final List<String> callbacks = new ArrayList<>();
    private BidPrice bidPrice;

    protected void record(String event) { callbacks.add(event); }

    /** Stand-in only: the callbacks the adapter made, e.g. "loadBiddingSuccess 120.0", "loadSuccess". */
    public List<String> getCallbacks() { return callbacks; }

    public BidPrice getBidPrice() { return bidPrice; }

    public int getChannelId() { return 0; }

    public abstract boolean isReady();

    public abstract void destroyAd();

    public void notifyBiddingResult(boolean isSuccess, String ecpm, Map<String, Object> biddingInfo) {
        record("notifyBiddingResult " + isSuccess);
    }

    public void callLoadBiddingSuccess(BidPrice price) {
        bidPrice = price;
        record("loadBiddingSuccess " + (price == null ? null : price.getPrice()));
    }

    public void callLoadSuccess() { record("loadSuccess"); }

    public void callLoadFail(WMAdapterError error) { record("loadFail " + error); }
}
