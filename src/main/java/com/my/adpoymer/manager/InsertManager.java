package com.my.adpoymer.manager;

import android.content.Context;

import com.my.adpoymer.adapter.BaseAdapter;
import com.my.adpoymer.interfaces.InsertListener;
import com.my.adpoymer.interfaces.SpreadKeepListener;
import com.my.adpoymer.model.ConfigResponseModel;

/**
 * An interstitial ad of one slot; adapter is the request that answered it. Its sources (the served configs
 * under spaceId + "_insert" in "My_AD_KEY") bid as interstitials (at 2) through a BiddingChain.
 */
public class InsertManager extends ChainSlot {
    private static InsertManager instance;
    public BaseAdapter adapter;

    public static synchronized InsertManager getInstance(Context context) {
        if (instance == null) {
            instance = new InsertManager();
        }
        return instance;
    }

    public void requestAd(Context context, String spaceId, final InsertListener listener, int count) {
        boolean started = load(context, spaceId, "_insert", 2, new SpreadKeepListener() {
            @Override public void onAdReceived() { listener.onAdReceived(""); listener.onRenderSuccess(); }
            @Override public void onAdFailed(String msg) { listener.onAdFailed(msg); }
            @Override public void onAdDisplay(String msg) { listener.onAdDisplay(msg); }
            @Override public void onAdClick() { listener.onAdClick(""); }
            @Override public void onAdClose() { listener.onAdDismiss(""); }
            @Override public void onAdConfigTasksDTO(ConfigResponseModel.Config config) { }
            @Override public void onAdPresent(int price) { }
        });
        if (!started) {
            listener.onAdFailed("8305");
        }
    }

    public void destoryAd() {
        destroy();
    }
}
