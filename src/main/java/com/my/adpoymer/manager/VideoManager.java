package com.my.adpoymer.manager;

import com.my.adpoymer.adapter.BaseAdapter;

/** A rewarded video of one slot; adapter is the request that answered it. */
public class VideoManager {
    public BaseAdapter adapter;
}
