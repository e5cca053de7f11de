package com.my.adpoymer.view.newviews;

import android.view.View;

import com.my.adpoymer.provider.MyLoadLibraryListener;
import com.my.adpoymer.view.AdEventReporter;

class FormTrackBuckleListener extends MyLoadLibraryListener {

    final FormEventListener formEventListener;
    final View clickedView;

    FormTrackBuckleListener(FormEventListener formEventListener, View view) {
        this.formEventListener = formEventListener;
        clickedView = view;
    }

    @Override
    public void onClickBuckle(boolean isClickBuckle) {
        if (!isClickBuckle) {
            AdEventReporter.reportStatus(formEventListener.imageApplyRunnable.imageLoadCallback.insertAdView.context, formEventListener.imageApplyRunnable.imageLoadCallback.insertAdView.mBean, 3, 0, clickedView);
        } else {
            AdEventReporter.reportBuckleEvent(formEventListener.imageApplyRunnable.imageLoadCallback.insertAdView.context, formEventListener.imageApplyRunnable.imageLoadCallback.insertAdView.mBean, 3, 300 + "", 0, clickedView);
        }
    }
}
