package com.my.adpoymer.ad.tailor.template;

import android.content.Context;
import android.view.ViewGroup;

import com.my.adpoymer.ad.tailor.listener.TailorAdRequestListener;
import com.my.adpoymer.ad.tailor.model.TailorRequestForm;

/** A network's own interstitial: load, then show (as a popup, or into the container when given). */
public interface ITemplateInsertStub {
    void requestInsert(Context context, TailorRequestForm form, TailorAdRequestListener listener);

    void showInsert(Object ad, ViewGroup container);

    void destroyObject(Object ad);
}
