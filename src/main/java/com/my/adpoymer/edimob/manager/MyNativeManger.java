package com.my.adpoymer.edimob.manager;

import android.content.Context;

import com.my.adpoymer.edimob.adapter.BaseAdAdapter;
import com.my.adpoymer.edimob.adapter.EdimobBannerAdapter;
import com.my.adpoymer.edimob.interfaces.MyNativeListener;
import com.my.adpoymer.model.ConfigResponseModel;

/** Native ads of one slot from the SDK's own exchange; adapter is the request that answered. */
public class MyNativeManger {
    public BaseAdAdapter adapter;
    private final Context context;
    private final String appKey;
    private final ConfigResponseModel.Config config;
    private final int width;
    private final int height;
    private final MyNativeListener listener;

    public MyNativeManger(Context context, String appKey, ConfigResponseModel.Config config, int width, int height,
                          MyNativeListener listener) {
        this.context = context;
        this.appKey = appKey;
        this.config = config;
        this.width = width;
        this.height = height;
        this.listener = listener;
    }

    public void loadAd() {
        new EdimobBannerAdapter(context, appKey, config.getAppId(), config.getAdSpaceId(), config.getUid(), width, height,
                false, "_natives", listener, null, null, null, null, null, this, null, 0);
    }

    /** The answering bid's price. */
    public int getEcpm() {
        return adapter == null ? 0 : adapter.getPrice();
    }
}
