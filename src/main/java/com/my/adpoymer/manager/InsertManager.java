package com.my.adpoymer.manager;

import com.my.adpoymer.adapter.BaseAdapter;

/** An interstitial ad of one slot; adapter is the request that answered it. */
public class InsertManager {
    public BaseAdapter adapter;
}
