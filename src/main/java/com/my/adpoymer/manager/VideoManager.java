package com.my.adpoymer.manager;

import android.content.Context;

import com.my.adpoymer.adapter.BaseAdapter;
import com.my.adpoymer.adapter.bidding.BiddingChain;
import com.my.adpoymer.interfaces.SpreadKeepListener;
import com.my.adpoymer.interfaces.VideoListener;
import com.my.adpoymer.model.ConfigResponseModel;

import java.util.ArrayList;

/**
 * A rewarded video of one slot; adapter is the request that answered it. Its sources (the served configs
 * under spaceId + "_video" in "My_AD_KEY") bid as rewarded videos (at 6) through a BiddingChain.
 */
public class VideoManager {
    private static VideoManager instance;
    public BaseAdapter adapter;
    private BiddingChain chain;
    private ConfigResponseModel.Config winner;

    public static synchronized VideoManager getInstance(Context context) {
        if (instance == null) {
            instance = new VideoManager();
        }
        return instance;
    }

    public void request(Context context, String spaceId, String userId, String extra, int type, int previewType, final VideoListener listener) {
        onDestory();
        ConfigResponseModel.Config[] sources = SpreadAd.sources(context, spaceId + "_video");
        if (sources == null || sources.length == 0) {
            listener.onAdFailed("8305");
            return;
        }
        ArrayList<ConfigResponseModel.Config> list = new ArrayList<>();
        for (ConfigResponseModel.Config source : sources) {
            source.setAt(6);
            list.add(source);
        }
        ConfigResponseModel.Config slot = new ConfigResponseModel.Config();
        slot.setSpaceId(spaceId);
        slot.setCbrt(1.0);
        chain = new BiddingChain();
        chain.loadAd(context, slot, 5000, 0, list, new SpreadKeepListener() {
            @Override public void onAdReceived() { listener.onAdReceive(); listener.onRewardVideoCached(); }
            @Override public void onAdFailed(String msg) { listener.onAdFailed(msg); }
            @Override public void onAdDisplay(String msg) { listener.onAdShow(); }
            @Override public void onAdClick() { listener.onAdClick(); }
            @Override public void onAdClose() { listener.onAdClose(); }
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

    public void onDestory() {
        if (chain != null) {
            chain.destroyCurrentAd();
        }
        chain = null;
        winner = null;
    }
}
