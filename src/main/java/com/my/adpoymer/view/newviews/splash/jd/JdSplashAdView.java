package com.my.adpoymer.view.newviews.splash.jd;

import android.content.Context;
import android.view.ViewGroup;

import com.my.adpoymer.ad.tailor.model.TailorUnifiedAdData;
import com.my.adpoymer.interfaces.SpreadListener;
import com.my.adpoymer.model.ConfigResponseModel;

/** The JD splash of drawType 14: drawn with the one-image JD card. */
public class JdSplashAdView extends JdSplashOneImageView {
    public JdSplashAdView(Context context, ConfigResponseModel.Config config, ViewGroup container, String suffix,
                          TailorUnifiedAdData creative, boolean reportExposure, boolean isCha, SpreadListener listener) {
        super(context, config, container, suffix, creative, reportExposure, isCha, listener);
    }
}
