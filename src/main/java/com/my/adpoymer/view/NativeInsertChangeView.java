package com.my.adpoymer.view;

import android.content.Context;

import com.my.adpoymer.interfaces.InsertListener;
import com.my.adpoymer.model.ConfigResponseModel;
import com.my.adpoymer.view.newviews.InsertAdView;

/** The themed interstitial of drawTypes 11..18: drawn with the newviews InsertAdView popup. */
public class NativeInsertChangeView extends InsertAdView {
    public NativeInsertChangeView(int drawType, Context context, ConfigResponseModel.Config config, String suffix,
                                  Object creative, boolean reportExposure, InsertListener listener) {
        super(context, config, suffix, creative, reportExposure, listener);
    }
}
