package com.my.adpoymer.ad.tailor.template;

import android.content.Context;
import android.view.ViewGroup;

import com.my.adpoymer.ad.tailor.listener.TailorAdRequestListener;
import com.my.adpoymer.ad.tailor.model.TailorRequestForm;

/** A network's own (template) splash: load, then show into the caller's container. */
public interface ITemplateSplashStub {
    void requestSplash(Context context, TailorRequestForm form, TailorAdRequestListener listener);

    void showSplash(Object ad, ViewGroup container);

    void destroySplash(Object ad);

    default void destroyObject(Object ad) {
        destroySplash(ad);
    }

    default void destroyRendering(Object ad) {
        destroySplash(ad);
    }
}
