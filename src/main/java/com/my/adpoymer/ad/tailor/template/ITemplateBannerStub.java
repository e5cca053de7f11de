package com.my.adpoymer.ad.tailor.template;

import android.content.Context;
import android.view.ViewGroup;

import com.my.adpoymer.ad.tailor.listener.TailorAdRequestListener;
import com.my.adpoymer.ad.tailor.model.TailorRequestForm;

/** A network's own banner: load, then show into the container. */
public interface ITemplateBannerStub {
    void requestBanner(Context context, TailorRequestForm form, TailorAdRequestListener listener);

    void showBanner(Object ad, ViewGroup container);

    void destroyObject(Object ad);

    default void requestRendering(Context context, TailorRequestForm form, TailorAdRequestListener listener) {
        requestBanner(context, form, listener);
    }
}
