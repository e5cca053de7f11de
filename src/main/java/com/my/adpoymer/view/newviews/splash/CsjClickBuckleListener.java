package com.my.adpoymer.view.newviews.splash;

import com.my.adpoymer.provider.MyLoadLibraryListener;
import com.my.adpoymer.view.AdEventReporter;

class CsjClickBuckleListener extends MyLoadLibraryListener {

    final CsjEventListener csjEventListener;

    CsjClickBuckleListener(CsjEventListener csjEventListener) {
        this.csjEventListener = csjEventListener;
    }

    @Override
    public void onClickBuckle(boolean isClickBuckle) {
        if (!isClickBuckle) {
            AdEventReporter.reportClickEvent(csjEventListener.imageLoadCallback.splashAdView.context, csjEventListener.imageLoadCallback.splashAdView.mBean, 3, "0", 0, csjEventListener.imageLoadCallback.splashAdView.container);
        } else {
            AdEventReporter.reportClickEvent(csjEventListener.imageLoadCallback.splashAdView.context, csjEventListener.imageLoadCallback.splashAdView.mBean, 3, "300", 0, csjEventListener.imageLoadCallback.splashAdView.container);
        }


    }
}
