package com.my.adpoymer.view.newviews;

import android.view.View;

import com.my.adpoymer.provider.MyLoadLibraryListener;
import com.my.adpoymer.view.AdEventReporter;

class PriceTrackBuckleListener extends MyLoadLibraryListener {

    final PriceEventListener priceEventListener;
    final View clickedView;

    PriceTrackBuckleListener(PriceEventListener priceEventListener, View view) {
        this.priceEventListener = priceEventListener;
        clickedView = view;
    }

    @Override
    public void onClickBuckle(boolean isClickBuckle) {
        if (!isClickBuckle) {
            AdEventReporter.reportStatus(priceEventListener.imageApplyRunnable.imageLoadCallback.insertAdView.context, priceEventListener.imageApplyRunnable.imageLoadCallback.insertAdView.mBean, 3, 0, clickedView);
        } else {
            AdEventReporter.reportBuckleEvent(priceEventListener.imageApplyRunnable.imageLoadCallback.insertAdView.context, priceEventListener.imageApplyRunnable.imageLoadCallback.insertAdView.mBean, 3, 300 + "", 0, clickedView);
        }
    }
}
