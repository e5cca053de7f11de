package com.my.adpoymer.ad.tailor.template;

import android.content.Context;
import android.view.ViewGroup;

import com.my.adpoymer.ad.tailor.listener.TailorAdRequestListener;
import com.my.adpoymer.ad.tailor.model.TailorRequestForm;

/** A network's rewarded video: load, then play full screen. */
public interface ITemplateRewardStub {
    void requestReward(Context context, TailorRequestForm form, TailorAdRequestListener listener);

    void showReward(Object ad);

    void destroyObject(Object ad);
}
