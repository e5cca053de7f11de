package com.my.adpoymer.view.newviews.splash;

import com.my.adpoymer.provider.MyLoadLibraryListener;
import com.my.adpoymer.view.AdEventReporter;

class ClickBuckleListener extends MyLoadLibraryListener {

    final AdEventListener adEventListener;
    final NativeAdEventListener eventListener;

    ClickBuckleListener(AdEventListener adEventListener) {
        this.adEventListener = adEventListener;
        this.eventListener = null;
    }

    ClickBuckleListener(NativeAdEventListener nativeAdEventListener) {
        this.adEventListener = null;
        eventListener = nativeAdEventListener;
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
