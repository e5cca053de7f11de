package com.my.adpoymer.edimob.interfaces;

import android.view.ViewGroup;

import com.my.adpoymer.edimob.model.edimob.BidObject;
import com.my.adpoymer.edimob.model.edimob.OptimizeObject;

/** What the own exchange's splash ad tells its loader. */
public interface MySplashListener {
    void onAdFailed(String msg);

    void onAdReceived(int drawType, Object adInfo, BidObject bidObject, OptimizeObject optimizeObject, MySplashListener listener, ViewGroup container);

    void onAdReceived(String advId);

    void onAdDisplay(String msg);

    void onAdClick();

    void onAdClose(String msg);

    void onADTick(long millisUntilFinished);
}
