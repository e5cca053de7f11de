package com.my.adpoymer.manager;

import com.my.adpoymer.adapter.BaseAdapter;

/** Base of the native ad managers: the request that answered the slot. */
public class NativeAdManagerBase {
    private BaseAdapter mIObjectAdBaseAdapter;
}
