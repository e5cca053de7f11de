package com.my.adpoymer.view.newviews.splash;

import android.content.Context;
import android.view.ViewGroup;

import com.my.adpoymer.interfaces.SpreadListener;
import com.my.adpoymer.model.ConfigResponseModel;

/** The "recommend" splash card (drawType 4/17): drawn with SplashAdView3's card. */
public class RecommendSplashView extends SplashAdView3 {
    public RecommendSplashView(Context context, ConfigResponseModel.Config config, ViewGroup container, String suffix,
                               Object creative, boolean reportExposure, boolean shakeEnabled, SpreadListener listener) {
        super(context, config, container, suffix, creative, reportExposure, shakeEnabled, listener);
    }
}
