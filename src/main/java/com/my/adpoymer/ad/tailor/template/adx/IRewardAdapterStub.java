package com.my.adpoymer.ad.tailor.template.adx;

import android.content.Context;

import com.my.adpoymer.ad.tailor.listener.TailorAdRequestListener;

/** A rewarded video slot of this SDK offered to a mediation host: load by slot id, then play. */
public interface IRewardAdapterStub {
    String getChannelSDKVersion();

    void requestReward(Context context, String slotId, String userId, String extra, int type, int previewType, TailorAdRequestListener listener);

    boolean isAdReady();

    double getEcpm();

    void showAd();

    void destroy();
}
