package com.my.adpoymer.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.my.adpoymer.adapter.bidding.BiddingAdapter;
import com.my.adpoymer.interfaces.BannerListener;
import com.my.adpoymer.interfaces.KeepListener;
import com.my.adpoymer.model.ConfigResponseModel;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * A banner of one slot: its sources (the served configs under spaceId + "_banner" in "My_AD_KEY") bid
 * through a BiddingAdapter; the winner is drawn, on the main thread, in the container the request gives, and is ready once drawn.
 */
public class BannerManager {
    private static BannerManager instance;
    private BiddingAdapter bidding;
    private ConfigResponseModel.Config winner;

    public static synchronized BannerManager getInstance(Context context) {
        if (instance == null) {
            instance = new BannerManager();
        }
        return instance;
    }

    public void requestAd(Context context, String spaceId, final BannerListener listener, final ViewGroup container, int count, int version) {
        destoryAd();
        ConfigResponseModel.Config[] sources = SpreadAd.sources(context, spaceId + "_banner");
        if (sources == null || sources.length == 0) {
            listener.onAdFailed("8305");
            return;
        }
        ConfigResponseModel.Config slot = new ConfigResponseModel.Config();
        slot.setSpaceId(spaceId);
        slot.setCbrt(1.0);
        final BiddingAdapter adapter = new BiddingAdapter();
        bidding = adapter;
        adapter.loadBids(context, slot, 5000, version, new ArrayList<>(Arrays.asList(sources)), new KeepListener() {
            @Override public void onAdReceived() { listener.onAdReady(""); }
            @Override public void onAdFailed(String msg) { listener.onAdFailed(msg); }
            @Override public void onAdConfigTasksDTO(ConfigResponseModel.Config config) { winner = config; }
            @Override public void onAdPresent(int price) { new Handler(Looper.getMainLooper()).post(() -> adapter.showBanner2(container)); }
            @Override public void onAdDisplay(String msg) { listener.onAdDisplay(msg); }
            @Override public void onAdClick() { listener.onAdClick(""); }
            @Override public void onAdClose() { listener.onAdClose(""); }
        });
    }

    public double getEcpm() {
        return winner == null ? 0 : winner.getPrice();
    }

    public void destoryAd() {
        if (bidding != null) {
            bidding.destroyCurrentAd();
        }
        bidding = null;
        winner = null;
    }
}
