package com.my.adpoymer.ad.tailor.rendering.jd;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import com.my.adpoymer.ad.tailor.listener.TailorEventListener;

import java.util.List;

/** Calls on a loaded JD ad. */
public interface IJADNativeWidgetStub {
    void registerNativeView(Context context, Object ad, ViewGroup container, List<View> clickViews,
                            List<View> closeViews, TailorEventListener listener);

    Bitmap getLogo(Context context);

    /** The interaction type values of a shake and a swipe ad. */
    int interactionShake();

    int interactionSwipe();

    View getShakeAnimationView(Context context);

    View getSwipeAnimationView(Context context);
}
