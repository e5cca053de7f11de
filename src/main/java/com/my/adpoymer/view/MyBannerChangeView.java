package com.my.adpoymer.view;

import android.content.Context;

import com.my.adpoymer.interfaces.BannerListener;
import com.my.adpoymer.model.ConfigResponseModel;

/** The banner of draw type 7 (a changing banner); it is drawn with the SDK's banner skin. */
public class MyBannerChangeView extends TailorBannerView {

    public MyBannerChangeView(boolean reportExposure, Context context, ConfigResponseModel.Config config, String type,
                              Object adData, BannerListener listener, int nativeType) {
        super(reportExposure, context, config, type, adData, listener, nativeType);
    }
}
