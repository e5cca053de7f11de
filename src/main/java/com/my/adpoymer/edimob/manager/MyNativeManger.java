package com.my.adpoymer.edimob.manager;

import com.my.adpoymer.edimob.adapter.BaseAdAdapter;

/** An own-exchange ad of one slot; adapter is the exchange request that answered it. */
public class MyNativeManger {
    public BaseAdAdapter adapter;
}
