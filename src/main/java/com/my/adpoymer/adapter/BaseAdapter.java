package com.my.adpoymer.adapter;

import com.my.adpoymer.model.ConfigResponseModel;

/** Base of the per-network request adapters: the slot's config (spaceConfig) that a request answers. */
public class BaseAdapter {
    protected ConfigResponseModel.Config spaceConfig;
}
