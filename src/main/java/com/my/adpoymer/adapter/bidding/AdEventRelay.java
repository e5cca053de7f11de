/*
 * Forwards each AdEventListener callback to the matching listener on a BiddingChain. An empty
 * string is passed where the chain's spread listener takes a message for close and received. Data
 * events are dropped when the chain's data listener is null.
 */
package com.my.adpoymer.adapter.bidding;

import com.my.adpoymer.interfaces.AdEventListener;

class AdEventRelay implements AdEventListener {

    final BiddingChain chain;

    AdEventRelay(BiddingChain chain) {
        this.chain = chain;
    }

    @Override
    public void onData(Object o) {
        if (chain.dataListener != null) {
            chain.dataListener.onData(o);
        }
    }

    @Override
    public void onAdClick() {
        chain.spreadListener.onAdClick();
    }

    @Override
    public void onAdClose() {
        chain.spreadListener.onAdClose("");
    }

    @Override
    public void onAdReceived() {
        chain.spreadListener.onAdReceived("");
    }

    @Override
    public void onAdDisplay(String adapterConfig) {
        chain.spreadListener.onAdDisplay(adapterConfig);
    }
}
