package com.my.adpoymer.ad.tailor.rendering.ubix;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.my.adpoymer.ad.tailor.listener.TailorEventListener;

import java.util.List;

/** Ubix native ad views. */
public interface IUMNNativeViewStub {
    View getAdMediaView(FrameLayout container);

    void setUMNNativeAdViewBean(Context context, View adView, ImageView closeIcon, Object data, TailorEventListener listener);

    void registerViews(Context context, View adView, List<View> clickViews, ImageView closeIcon, Object ad, TailorEventListener listener);
}
