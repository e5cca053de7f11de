/*
 * Relays each result of a cb 3 request started in handleBidResult to the adapter: records it, then
 * re-runs continueBidding, without touching completedCount.
 */
package com.my.adpoymer.adapter.bidding;

import com.my.adpoymer.model.ConfigResponseModel;

class BidCallback implements com.my.adpoymer.interfaces.AdRequestCallback {
    final BiddingAdapter com;

    BidCallback(BiddingAdapter com) {
        this.com = com;
    }

    @Override
    public void onResult(ConfigResponseModel.Config config, int index, int eid, String version) {
        com.recordBidResult(config, index, eid, version);
        com.continueBidding();
    }
}
