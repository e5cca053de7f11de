package com.my.adpoymer.view.newviews;

import android.view.View;

import com.my.adpoymer.provider.MyLoadLibraryListener;
import com.my.adpoymer.view.AdEventReporter;

class DismissTrackBuckleListener extends MyLoadLibraryListener {

    final DismissClickEventListener dismissClickEventListener;
    final View clickedView;

    DismissTrackBuckleListener(DismissClickEventListener dismissClickEventListener, View view) {
        this.dismissClickEventListener = dismissClickEventListener;
        clickedView = view;
    }

    @Override
    public void onClickBuckle(boolean isClickBuckle) {
        if (!isClickBuckle) {
            AdEventReporter.reportBuckleEvent(dismissClickEventListener.imageApplyRunnable.imageLoadCallback.insertAdView.context, dismissClickEventListener.imageApplyRunnable.imageLoadCallback.insertAdView.mBean, 3, 0 + "", 0, clickedView);
        } else {
            AdEventReporter.reportBuckleEvent(dismissClickEventListener.imageApplyRunnable.imageLoadCallback.insertAdView.context, dismissClickEventListener.imageApplyRunnable.imageLoadCallback.insertAdView.mBean, 3, 300 + "", 0, clickedView);
        }
    }
}
