package com.my.adpoymer.ad.tailor.template.adx;

import android.content.Context;

import com.my.adpoymer.ad.tailor.listener.TailorAdRequestListener;

/** An interstitial slot of this SDK offered to a mediation host: load by slot id, then show. */
public interface IInsertAdapterStub {
    String getChannelSDKVersion();

    void requestInsert(Context context, String slotId, TailorAdRequestListener listener);

    boolean isAdReady();

    double getEcpm();

    void showInsert();

    void destroy();
}
