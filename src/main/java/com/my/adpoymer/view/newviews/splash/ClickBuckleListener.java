package com.my.adpoymer.view.newviews.splash;

import com.my.adpoymer.provider.MyLoadLibraryListener;
import com.my.adpoymer.view.AdEventReporter;

class ClickBuckleListener extends MyLoadLibraryListener {

    final AdEventListener adEventListener;

    ClickBuckleListener(AdEventListener adEventListener) {
        this.adEventListener = adEventListener;
    }

    @Override
    public void onClickBuckle(boolean isnobackcilck) {
        if (!isnobackcilck) {
            AdEventReporter.reportTouchEvent(adEventListener.imageLoadCallback.splashAdView.context, adEventListener.imageLoadCallback.splashAdView.mBean, 3, "0", 0, adEventListener.imageLoadCallback.splashAdView.mDownX, adEventListener.imageLoadCallback.splashAdView.mDownY,
                    adEventListener.imageLoadCallback.splashAdView.mUpX, adEventListener.imageLoadCallback.splashAdView.mUpY, adEventListener.imageLoadCallback.splashAdView.mRawDX, adEventListener.imageLoadCallback.splashAdView.mRawDY,
                    adEventListener.imageLoadCallback.splashAdView.mRawUX, adEventListener.imageLoadCallback.splashAdView.mRawUY, 0L, adEventListener.imageLoadCallback.splashAdView.container);

        } else {
            AdEventReporter.reportTouchEvent(adEventListener.imageLoadCallback.splashAdView.context, adEventListener.imageLoadCallback.splashAdView.mBean, 3, "300", 0, adEventListener.imageLoadCallback.splashAdView.mDownX, adEventListener.imageLoadCallback.splashAdView.mDownY,
                    adEventListener.imageLoadCallback.splashAdView.mUpX, adEventListener.imageLoadCallback.splashAdView.mUpY, adEventListener.imageLoadCallback.splashAdView.mRawDX, adEventListener.imageLoadCallback.splashAdView.mRawDY,
                    adEventListener.imageLoadCallback.splashAdView.mRawUX, adEventListener.imageLoadCallback.splashAdView.mRawUY, 0L, adEventListener.imageLoadCallback.splashAdView.container);

        }

    }
}
