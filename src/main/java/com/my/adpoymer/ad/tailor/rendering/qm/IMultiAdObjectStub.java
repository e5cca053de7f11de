package com.my.adpoymer.ad.tailor.rendering.qm;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.my.adpoymer.ad.tailor.listener.TailorEventListener;

import java.util.List;

/** Calls on a loaded Qumeng ad object. */
public interface IMultiAdObjectStub {
    /** Tells the network whether its bid won ("win") or lost ("Loss"), at what price. */
    void reportBiddingC2S(Object ad, int price, int code, String result);

    void bindEvent(Context context, Object ad, ViewGroup container, List<View> clickViews, TailorEventListener listener);

    int getMaterialVideoHorizontalType();

    int getMaterialVideoVerticalType();

    View getVideoView(Context context, Object ad);

    View getTwistView(Context context, Object ad);

    /** The interaction type value of an app-download ad. */
    int getMaterialDownLoadType();
}
