package com.my.adpoymer.view.newviews;

import android.view.View;

import com.my.adpoymer.provider.MyLoadLibraryListener;
import com.my.adpoymer.view.AdEventReporter;

class ClickTrackBuckleListener extends MyLoadLibraryListener {

    final ClickEventListener clickEventListener;
    final View clickedView;

    ClickTrackBuckleListener(ClickEventListener clickEventListener, View view) {
        this.clickEventListener = clickEventListener;
        clickedView = view;
    }

    @Override
    public void onClickBuckle(boolean isClickBuckle) {
        if (!isClickBuckle) {
            AdEventReporter.reportBuckleEvent(clickEventListener.imageApplyRunnable.imageLoadCallback.insertAdView.context, clickEventListener.imageApplyRunnable.imageLoadCallback.insertAdView.mBean, 3, 0 + "", 0, clickedView);
        } else {
            AdEventReporter.reportBuckleEvent(clickEventListener.imageApplyRunnable.imageLoadCallback.insertAdView.context, clickEventListener.imageApplyRunnable.imageLoadCallback.insertAdView.mBean, 3, 300 + "", 0, clickedView);
        }
    }
}
