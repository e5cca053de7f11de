package com.my.adpoymer.view.newviews.splash;

import com.my.adpoymer.provider.MyLoadLibraryListener;
import com.my.adpoymer.view.AdEventReporter;

class KsClickBuckleListener extends MyLoadLibraryListener {

    final KsEventListener ksEventListener;

    KsClickBuckleListener(KsEventListener ksEventListener) {
        this.ksEventListener = ksEventListener;
    }

    @Override
    public void onClickBuckle(boolean isnobackcilck) {
        if (!isnobackcilck) {
            AdEventReporter.reportTouchEvent(ksEventListener.imageLoadCallback.splashAdView.context, ksEventListener.imageLoadCallback.splashAdView.mBean, 3, "0", 0, ksEventListener.imageLoadCallback.splashAdView.mDownX, ksEventListener.imageLoadCallback.splashAdView.mDownY,
                    ksEventListener.imageLoadCallback.splashAdView.mUpX, ksEventListener.imageLoadCallback.splashAdView.mUpY, ksEventListener.imageLoadCallback.splashAdView.mRawDX, ksEventListener.imageLoadCallback.splashAdView.mRawDY,
                    ksEventListener.imageLoadCallback.splashAdView.mRawUX, ksEventListener.imageLoadCallback.splashAdView.mRawUY, 0L, ksEventListener.imageLoadCallback.splashAdView.container);

        } else {
            AdEventReporter.reportTouchEvent(ksEventListener.imageLoadCallback.splashAdView.context, ksEventListener.imageLoadCallback.splashAdView.mBean, 3, "300", 0, ksEventListener.imageLoadCallback.splashAdView.mDownX, ksEventListener.imageLoadCallback.splashAdView.mDownY,
                    ksEventListener.imageLoadCallback.splashAdView.mUpX, ksEventListener.imageLoadCallback.splashAdView.mUpY, ksEventListener.imageLoadCallback.splashAdView.mRawDX, ksEventListener.imageLoadCallback.splashAdView.mRawDY,
                    ksEventListener.imageLoadCallback.splashAdView.mRawUX, ksEventListener.imageLoadCallback.splashAdView.mRawUY, 0L, ksEventListener.imageLoadCallback.splashAdView.container);

        }


    }
}
