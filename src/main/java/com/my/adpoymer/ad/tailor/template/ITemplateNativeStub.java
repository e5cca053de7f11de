package com.my.adpoymer.ad.tailor.template;

import android.content.Context;
import android.view.ViewGroup;

import com.my.adpoymer.ad.tailor.listener.TailorAdRequestListener;
import com.my.adpoymer.ad.tailor.model.TailorRequestForm;

/** A network's own native (express) ads: the loaded views come back through onAdReceived. */
public interface ITemplateNativeStub {
    void requestNative(Context context, TailorRequestForm form, TailorAdRequestListener listener);

    void destroyObject(Object ad);

    default void requestRendering(Context context, TailorRequestForm form, TailorAdRequestListener listener) {
        requestNative(context, form, listener);
    }
}
