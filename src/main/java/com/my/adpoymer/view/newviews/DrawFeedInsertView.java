package com.my.adpoymer.view.newviews;

import android.content.Context;

import com.my.adpoymer.interfaces.InsertListener;
import com.my.adpoymer.model.ConfigResponseModel;

/** A CSJ draw-feed ad shown as an interstitial: drawn in the InsertAdView popup. */
public class DrawFeedInsertView {
    private final InsertAdView insertAdView;

    public DrawFeedInsertView(Context context, ConfigResponseModel.Config config, String suffix, Object creative,
                              boolean reportExposure, InsertListener listener) {
        insertAdView = new InsertAdView(context, config, suffix, creative, reportExposure, listener);
    }

    public void show() {
        insertAdView.show();
    }

    public void close() {
        insertAdView.onDismiss();
    }
}
