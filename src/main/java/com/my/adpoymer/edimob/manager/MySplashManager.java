package com.my.adpoymer.edimob.manager;

import android.content.Context;
import android.view.ViewGroup;

import com.my.adpoymer.edimob.adapter.BaseAdAdapter;
import com.my.adpoymer.edimob.adapter.EdimobBannerAdapter;
import com.my.adpoymer.edimob.interfaces.MySplashListener;

/** An own-exchange ad of one slot; adapter is the exchange request that answered it. */
public class MySplashManager {
    public BaseAdAdapter adapter;
    private Context context;
    private String appKey;
    private String appId;
    private String adSpaceId;
    private String channel;
    private ViewGroup container;
    private MySplashListener listener;

    public MySplashManager(Context context, String appKey, String appId, String adSpaceId, String channel, ViewGroup container, MySplashListener listener) {
        this.context = context;
        this.appKey = appKey;
        this.appId = appId;
        this.adSpaceId = adSpaceId;
        this.channel = channel;
        this.container = container;
        this.listener = listener;
    }

    /** Asks the exchange for the slot's splash ad; it is shown later by the bidding chain. */
    public void loadAdOnly() {
        new EdimobBannerAdapter(context, appKey, appId, adSpaceId, channel, 0, 0,
                false, "_open", listener, container, null, null, null, this, null, null, 0);
    }

    /** The answering bid's price. */
    public int getEcpm() {
        return adapter == null ? 0 : adapter.getPrice();
    }
}
