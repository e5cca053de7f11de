package com.my.adpoymer.edimob.manager;

import com.my.adpoymer.edimob.adapter.BaseAdAdapter;

/** An own-exchange ad of one slot; adapter is the exchange request that answered it. */
public class MyInsertManager {
    public BaseAdAdapter adapter;

    /** The exchange request answers no interstitial display in this SDK build: nothing is shown. */
    public void showAd() {
    }

    public void destoryAd() {
        adapter = null;
    }
}
