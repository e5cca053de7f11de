package com.my.adpoymer.manager;

import android.content.Context;

import com.my.adpoymer.adapter.bidding.BiddingChain;
import com.my.adpoymer.interfaces.SpreadKeepListener;
import com.my.adpoymer.model.ConfigResponseModel;

import java.util.ArrayList;

/**
 * The base of InsertManager (interstitial, at 2) and VideoManager (rewarded video, at 6): a slot's sources
 * (the served configs under spaceId + suffix in "My_AD_KEY") bid through a BiddingChain; the winner is kept.
 */
class ChainSlot {
    private BiddingChain chain;
    private ConfigResponseModel.Config winner;

    /** Starts the bidding; false when the slot has no served sources. */
    boolean load(Context context, String spaceId, String suffix, int at, final SpreadKeepListener listener) {
        destroy();
        ConfigResponseModel.Config[] sources = SpreadAd.sources(context, spaceId + suffix);
        if (sources == null || sources.length == 0) {
            return false;
        }
        ArrayList<ConfigResponseModel.Config> list = new ArrayList<>();
        for (ConfigResponseModel.Config source : sources) {
            source.setAt(at);
            list.add(source);
        }
        ConfigResponseModel.Config slot = new ConfigResponseModel.Config();
        slot.setSpaceId(spaceId);
        slot.setCbrt(1.0);
        chain = new BiddingChain();
        chain.loadAd(context, slot, 5000, 0, list, new SpreadKeepListener() {
            @Override public void onAdReceived() { listener.onAdReceived(); }
            @Override public void onAdFailed(String msg) { listener.onAdFailed(msg); }
            @Override public void onAdDisplay(String msg) { listener.onAdDisplay(msg); }
            @Override public void onAdClick() { listener.onAdClick(); }
            @Override public void onAdClose() { listener.onAdClose(); }
            @Override public void onAdConfigTasksDTO(ConfigResponseModel.Config config) { winner = config; }
            @Override public void onAdPresent(int price) { }
        });
        return true;
    }

    public boolean isReady() {
        return winner != null;
    }

    public double getEcpm() {
        return winner == null ? 0 : winner.getPrice();
    }

    public void showAd() {
        if (chain != null) {
            chain.show2(null);
        }
    }

    void destroy() {
        if (chain != null) {
            chain.release();
            chain.destroyCurrentAd();
        }
        chain = null;
        winner = null;
    }
}
