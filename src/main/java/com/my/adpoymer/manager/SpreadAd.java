package com.my.adpoymer.manager;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import com.my.adpoymer.adapter.BaseAdapter;
import com.my.adpoymer.adapter.bidding.BiddingChain;
import com.my.adpoymer.interfaces.SpreadKeepListener;
import com.my.adpoymer.interfaces.SpreadListener;
import com.my.adpoymer.model.ConfigResponseModel;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * A splash ad of one slot: its sources (the served configs, kept as JSON under spaceId + "_open" in
 * the "My_AD_KEY" preferences) bid through a BiddingChain; the winner shows in the container.
 */
public class SpreadAd {
    /** Reads the served source configs; the views a request puts on a config are not served. */
    private static final Gson SOURCES = new GsonBuilder().setExclusionStrategies(new ExclusionStrategy() {
        @Override public boolean shouldSkipField(FieldAttributes f) { return View.class.isAssignableFrom(f.getDeclaredClass()); }
        @Override public boolean shouldSkipClass(Class<?> c) { return false; }
    }).create();
    public BaseAdapter adapter;
    private final BiddingChain chain = new BiddingChain();
    private final ViewGroup container;
    private ConfigResponseModel.Config winner;

    public SpreadAd(Context context, String spaceId, ViewGroup container, final SpreadListener listener, int fetchTimeout, int openType) {
        this.container = container;
        ConfigResponseModel.Config[] sources = sources(context, spaceId + "_open");
        if (sources == null || sources.length == 0) {
            listener.onAdFailed("8305");
            return;
        }
        ConfigResponseModel.Config slot = new ConfigResponseModel.Config();
        slot.setSpaceId(spaceId);
        slot.setCbrt(1.0);
        chain.loadAd(context, slot, fetchTimeout, openType, new ArrayList<>(Arrays.asList(sources)), new SpreadKeepListener() {
            @Override public void onAdReceived() { listener.onAdReceived(""); listener.onRenderSuccess(); }
            @Override public void onAdFailed(String msg) { listener.onAdFailed(msg); }
            @Override public void onAdDisplay(String msg) { listener.onAdDisplay(msg); }
            @Override public void onAdClick() { listener.onAdClick(); }
            @Override public void onAdClose() { listener.onAdClose(""); }
            @Override public void onAdConfigTasksDTO(ConfigResponseModel.Config config) { winner = config; }
            @Override public void onAdPresent(int price) { }
        });
    }

    /** The served source configs kept under key (spaceId + the ad type's suffix) in "My_AD_KEY"; null when none. */
    static ConfigResponseModel.Config[] sources(Context context, String key) {
        String json = context.getSharedPreferences("My_AD_KEY", Context.MODE_PRIVATE).getString(key, "");
        try {
            return SOURCES.fromJson(json, ConfigResponseModel.Config[].class);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public boolean isReady() {
        return winner != null;
    }

    public double getEcpm() {
        return winner == null ? 0 : winner.getPrice();
    }

    public void showSplash(ViewGroup container) {
        chain.show2(container);
    }

    public void onDestroy() {
        chain.release();
        chain.destroyCurrentAd();
        if (container != null) {
            container.removeAllViews();
        }
    }
}
