package com.my.adpoymer.view.newviews.splash;

import com.my.adpoymer.provider.MyLoadLibraryListener;
import com.my.adpoymer.view.AdEventReporter;

class KsClickBuckleListener extends MyLoadLibraryListener {

    final KsEventListener ksEventListener;
    final KsAdEventListener eventListener;

    KsClickBuckleListener(KsEventListener ksEventListener) {
        this.ksEventListener = ksEventListener;
        this.eventListener = null;
    }

    KsClickBuckleListener(KsAdEventListener adEventListener) {
        this.ksEventListener = null;
        eventListener = adEventListener;
    }

    @Override
    public void onClickBuckle(boolean isClickBuckle) {
        if (eventListener != null) {
            if (!isClickBuckle) {
                AdEventReporter.reportTouchEventWithTag(eventListener.layoutTask.loadCallback.splashView.context, eventListener.layoutTask.loadCallback.splashView.mBean, 3, "0", 0, eventListener.layoutTask.loadCallback.splashView.mDownX, eventListener.layoutTask.loadCallback.splashView.mDownY, eventListener.layoutTask.loadCallback.splashView.mUpX, eventListener.layoutTask.loadCallback.splashView.mUpY, eventListener.layoutTask.loadCallback.splashView.mRawDX, eventListener.layoutTask.loadCallback.splashView.mRawDY, eventListener.layoutTask.loadCallback.splashView.mRawUX, eventListener.layoutTask.loadCallback.splashView.mRawUY, 0L, eventListener.layoutTask.loadCallback.splashView.container);
            } else {
                AdEventReporter.reportTouchEventWithTag(eventListener.layoutTask.loadCallback.splashView.context, eventListener.layoutTask.loadCallback.splashView.mBean, 3, "300", 0, eventListener.layoutTask.loadCallback.splashView.mDownX, eventListener.layoutTask.loadCallback.splashView.mDownY, eventListener.layoutTask.loadCallback.splashView.mUpX, eventListener.layoutTask.loadCallback.splashView.mUpY, eventListener.layoutTask.loadCallback.splashView.mRawDX, eventListener.layoutTask.loadCallback.splashView.mRawDY, eventListener.layoutTask.loadCallback.splashView.mRawUX, eventListener.layoutTask.loadCallback.splashView.mRawUY, 0L, eventListener.layoutTask.loadCallback.splashView.container);
            }
            return;
        }
        if (!isClickBuckle) {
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
