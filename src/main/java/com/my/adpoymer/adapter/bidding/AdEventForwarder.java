/*
 * Relays ad events from an AdEventListener onto a BiddingChain's listeners. Click, close and
 * display go to the chain's spread listener, with close sending an empty string. Data events go to
 * the chain's data listener and are dropped when it is null.
 */
package com.my.adpoymer.adapter.bidding;

import com.my.adpoymer.interfaces.AdEventListener;
import com.my.adpoymer.interfaces.SpreadKeepListener;

class AdEventForwarder implements AdEventListener {

    final BiddingChain chain;
    final SpreadKeepListener listener;

    AdEventForwarder(BiddingChain chain, SpreadKeepListener listener) {
        this.chain = chain;
        this.listener = listener;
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
        // Unlike the other events, the received event skips the chain and goes to the
        // SpreadKeepListener given at construction.
        listener.onAdReceived();
    }

    @Override
    public void onAdDisplay(String adapterConfig) {
        chain.spreadListener.onAdDisplay(adapterConfig);
    }
}
