package com.my.adpoymer.adapter.bidding;

import android.content.Context;

import com.my.adpoymer.ad.tailor.rendering.jd.IJDRenderingStub;
import com.my.adpoymer.interfaces.AdRequestCallback;
import com.my.adpoymer.interfaces.AdRequestHandler;
import com.my.adpoymer.interfaces.NativeKeepListener;
import com.my.adpoymer.model.ConfigResponseModel;

/** BidLoader's listener of a JD self-rendered native request. */
class JdRenderingRequestListener extends RenderedNativeRequestListener {
    JdRenderingRequestListener(BidLoader bidLoader, IJDRenderingStub stub, ConfigResponseModel.Config config, Context context,
                               NativeKeepListener listener, AdRequestHandler handler, AdRequestCallback callback) {
        super(config, callback, listener, context, handler, "jingdongzxr");
    }
}
