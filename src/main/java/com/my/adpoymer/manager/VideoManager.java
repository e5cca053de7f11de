package com.my.adpoymer.manager;

import android.content.Context;

import com.my.adpoymer.adapter.BaseAdapter;
import com.my.adpoymer.interfaces.VideoListener;
import com.my.adpoymer.interfaces.SpreadKeepListener;
import com.my.adpoymer.model.ConfigResponseModel;

/**
 * A rewarded video of one slot; adapter is the request that answered it. Its sources (the served configs
 * under spaceId + "_video" in "My_AD_KEY") bid as rewarded videos (at 6) through a BiddingChain.
 */
public class VideoManager extends ChainSlot {
    private static VideoManager instance;
    public BaseAdapter adapter;

    public static synchronized VideoManager getInstance(Context context) {
        if (instance == null) {
            instance = new VideoManager();
        }
        return instance;
    }

    public void request(Context context, String spaceId, String userId, String extra, int type, int previewType, final VideoListener listener) {
        boolean started = load(context, spaceId, "_video", 6, new SpreadKeepListener() {
            @Override public void onAdReceived() { listener.onAdReceive(); listener.onRewardVideoCached(); }
            @Override public void onAdFailed(String msg) { listener.onAdFailed(msg); }
            @Override public void onAdDisplay(String msg) { listener.onAdShow(); }
            @Override public void onAdClick() { listener.onAdClick(); }
            @Override public void onAdClose() { listener.onAdClose(); }
            @Override public void onAdConfigTasksDTO(ConfigResponseModel.Config config) { }
            @Override public void onAdPresent(int price) { }
        });
        if (!started) {
            listener.onAdFailed("8305");
        }
    }

    public void onDestory() {
        destroy();
    }
}
