package com.my.adpoymer.manager;

import android.content.Context;

import com.my.adpoymer.adapter.BaseAdapter;
import com.my.adpoymer.adapter.bidding.BiddingChain;
import com.my.adpoymer.interfaces.InsertListener;
import com.my.adpoymer.interfaces.SpreadKeepListener;
import com.my.adpoymer.model.ConfigResponseModel;

import java.util.ArrayList;

/**
 * An interstitial ad of one slot; adapter is the request that answered it. Its sources (the served configs
 * under spaceId + "_insert" in "My_AD_KEY") bid as interstitials (at 2) through a BiddingChain.
 */
public class InsertManager {
    private static InsertManager instance;
    public BaseAdapter adapter;
    private BiddingChain chain;
    private ConfigResponseModel.Config winner;

    public static synchronized InsertManager getInstance(Context context) {
        if (instance == null) {
            instance = new InsertManager();
        }
        return instance;
    }

    public void requestAd(Context context, String spaceId, final InsertListener listener, int count) {
        destoryAd();
        ConfigResponseModel.Config[] sources = SpreadAd.sources(context, spaceId + "_insert");
        if (sources == null || sources.length == 0) {
            listener.onAdFailed("8305");
            return;
        }
        ArrayList<ConfigResponseModel.Config> list = new ArrayList<>();
        for (ConfigResponseModel.Config source : sources) {
            source.setAt(2);
            list.add(source);
        }
        ConfigResponseModel.Config slot = new ConfigResponseModel.Config();
        slot.setSpaceId(spaceId);
        slot.setCbrt(1.0);
        chain = new BiddingChain();
        chain.loadAd(context, slot, 5000, 0, list, new SpreadKeepListener() {
            @Override public void onAdReceived() { listener.onAdReceived(""); listener.onRenderSuccess(); }
            @Override public void onAdFailed(String msg) { listener.onAdFailed(msg); }
            @Override public void onAdDisplay(String msg) { listener.onAdDisplay(msg); }
            @Override public void onAdClick() { listener.onAdClick(""); }
            @Override public void onAdClose() { listener.onAdDismiss(""); }
            @Override public void onAdConfigTasksDTO(ConfigResponseModel.Config config) { winner = config; }
            @Override public void onAdPresent(int price) { }
        });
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

    public void destoryAd() {
        if (chain != null) {
            chain.destroyCurrentAd();
        }
        chain = null;
        winner = null;
    }
}
