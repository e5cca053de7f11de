package com.my.adpoymer.edimob.manager;

import com.my.adpoymer.edimob.adapter.BaseAdAdapter;

/** An own-exchange ad of one slot; adapter is the exchange request that answered it. */
public class MyVideoManger {
    public BaseAdAdapter adapter;

    /** Plays the cached video bid. */
    public void showAd() {
        if (adapter != null) {
            adapter.playVideo();
        }
    }

    public void onDestory() {
        adapter = null;
    }
}
