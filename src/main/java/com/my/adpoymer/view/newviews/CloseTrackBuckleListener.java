package com.my.adpoymer.view.newviews;

import android.view.View;

import com.my.adpoymer.provider.MyLoadLibraryListener;
import com.my.adpoymer.view.AdEventReporter;

class CloseTrackBuckleListener extends MyLoadLibraryListener {

    final CloseClickEventListener closeClickEventListener;
    final View clickedView;

    CloseTrackBuckleListener(CloseClickEventListener closeClickEventListener, View view) {
        this.closeClickEventListener = closeClickEventListener;
        clickedView = view;
    }

    @Override
    public void onClickBuckle(boolean isClickBuckle) {
        if (!isClickBuckle) {
            AdEventReporter.reportBuckleEvent(closeClickEventListener.imageApplyRunnable.imageLoadCallback.insertAdView.context, closeClickEventListener.imageApplyRunnable.imageLoadCallback.insertAdView.mBean, 3, 0 + "", 0, clickedView);
        } else {
            AdEventReporter.reportBuckleEvent(closeClickEventListener.imageApplyRunnable.imageLoadCallback.insertAdView.context, closeClickEventListener.imageApplyRunnable.imageLoadCallback.insertAdView.mBean, 3, 300 + "", 0, clickedView);
        }
    }
}
