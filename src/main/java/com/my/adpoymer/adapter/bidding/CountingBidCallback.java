/*
 * Relays each result of a directly requested config: bumps the adapter's completedCount first, so
 * continueBidding can tell when every fixedBidCount request has answered, then records the result
 * and re-evaluates.
 */
package com.my.adpoymer.adapter.bidding;

import com.my.adpoymer.model.ConfigResponseModel;

class CountingBidCallback implements com.my.adpoymer.interfaces.AdRequestCallback {
    final BiddingAdapter adapter;

    CountingBidCallback(BiddingAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onResult(ConfigResponseModel.Config config, int index, int version, String code) {
        adapter.completedCount++;
        adapter.recordBidResult(config, index, version, code);
        adapter.continueBidding();
    }
}
