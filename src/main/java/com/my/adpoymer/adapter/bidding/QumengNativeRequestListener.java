package com.my.adpoymer.adapter.bidding;

import android.content.Context;

import com.my.adpoymer.ad.tailor.template.ITemplateNativeStub;
import com.my.adpoymer.interfaces.AdRequestCallback;
import com.my.adpoymer.interfaces.AdRequestHandler;
import com.my.adpoymer.interfaces.NativeKeepListener;
import com.my.adpoymer.model.ConfigResponseModel;

/** BidLoader's listener of a Qumeng native request. */
class QumengNativeRequestListener extends RenderedNativeRequestListener {
    QumengNativeRequestListener(BidLoader bidLoader, ConfigResponseModel.Config config, AdRequestCallback callback,
                                ITemplateNativeStub stub, Context context, AdRequestHandler handler, NativeKeepListener listener) {
        super(config, callback, listener, context, handler, "qumengzxr");
    }
}
