package com.my.adpoymer.view.newviews.splash;

import com.my.adpoymer.provider.MyLoadLibraryListener;
import com.my.adpoymer.view.AdEventReporter;

class KsClickBuckleListener extends MyLoadLibraryListener {
    final KsAdEventListener eventListener;

    KsClickBuckleListener(KsAdEventListener adEventListener) {
        eventListener = adEventListener;
    }

    public void onClickBuckle(boolean z) {
        if (z) {
            AdEventReporter.reportTouchEventWithTag(eventListener.layoutTask.loadCallback.splashView.context, eventListener.layoutTask.loadCallback.splashView.mBean, 3, "0", 0, eventListener.layoutTask.loadCallback.splashView.mDownX, eventListener.layoutTask.loadCallback.splashView.mDownY, eventListener.layoutTask.loadCallback.splashView.mUpX, eventListener.layoutTask.loadCallback.splashView.mUpY, eventListener.layoutTask.loadCallback.splashView.mRawDX, eventListener.layoutTask.loadCallback.splashView.mRawDY, eventListener.layoutTask.loadCallback.splashView.mRawUX, eventListener.layoutTask.loadCallback.splashView.mRawUY, 0L, eventListener.layoutTask.loadCallback.splashView.container);
        } else {
            AdEventReporter.reportTouchEventWithTag(eventListener.layoutTask.loadCallback.splashView.context, eventListener.layoutTask.loadCallback.splashView.mBean, 3, "300", 0, eventListener.layoutTask.loadCallback.splashView.mDownX, eventListener.layoutTask.loadCallback.splashView.mDownY, eventListener.layoutTask.loadCallback.splashView.mUpX, eventListener.layoutTask.loadCallback.splashView.mUpY, eventListener.layoutTask.loadCallback.splashView.mRawDX, eventListener.layoutTask.loadCallback.splashView.mRawDY, eventListener.layoutTask.loadCallback.splashView.mRawUX, eventListener.layoutTask.loadCallback.splashView.mRawUY, 0L, eventListener.layoutTask.loadCallback.splashView.container);
        }
    }
}
