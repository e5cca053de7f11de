package com.my.adpoymer.manager;

import com.my.adpoymer.adapter.BaseAdapter;

/** A splash ad of one slot; adapter is the request that answered it. */
public class SpreadAd {
    public BaseAdapter adapter;
}
