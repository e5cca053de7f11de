package com.my.adpoymer.adapter.bidding;

import android.content.Context;

import com.my.adpoymer.ad.tailor.rendering.csj.ICSJRenderingStub;
import com.my.adpoymer.interfaces.AdRequestCallback;
import com.my.adpoymer.interfaces.AdRequestHandler;
import com.my.adpoymer.interfaces.NativeKeepListener;
import com.my.adpoymer.model.ConfigResponseModel;

/** BidLoader's listener of a CSJ self-rendered native request. */
class CsjRenderingRequestListener extends RenderedNativeRequestListener {
    CsjRenderingRequestListener(BidLoader bidLoader, ConfigResponseModel.Config config, AdRequestCallback callback,
                                ICSJRenderingStub stub, Context context, NativeKeepListener listener, AdRequestHandler handler) {
        super(config, callback, listener, context, handler, "toutiaozxr");
    }
}
