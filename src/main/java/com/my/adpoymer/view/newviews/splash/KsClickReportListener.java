package com.my.adpoymer.view.newviews.splash;

import com.my.adpoymer.provider.MyLoadLibraryListener;
import com.my.adpoymer.view.AdEventReporter;

/**
 * 快手点击上报监听
 */
class KsClickReportListener extends MyLoadLibraryListener {
    final KsEventListener eventListener;

    KsClickReportListener(KsEventListener eventListener) {
        this.eventListener = eventListener;
    }

    @Override
    public void onClickBuckle(boolean isClickBreak) {
        if (!isClickBreak) {
            AdEventReporter.report(eventListener.callback.adView.context, eventListener.callback.adView.mBean, 3,
                    "0", 0, eventListener.callback.adView.mDownX, eventListener.callback.adView.mDownY,
                    eventListener.callback.adView.mUpX, eventListener.callback.adView.mUpY, eventListener.callback.adView.mRawDX,
                    eventListener.callback.adView.mRawDY, eventListener.callback.adView.mRawUX, eventListener.callback.adView.mRawUY, 0L, eventListener.callback.adView.container);
        } else {
            AdEventReporter.report(eventListener.callback.adView.context, eventListener.callback.adView.mBean, 3,
                    "300", 0, eventListener.callback.adView.mDownX, eventListener.callback.adView.mDownY,
                    eventListener.callback.adView.mUpX, eventListener.callback.adView.mUpY, eventListener.callback.adView.mRawDX,
                    eventListener.callback.adView.mRawDY, eventListener.callback.adView.mRawUX, eventListener.callback.adView.mRawUY, 0L, eventListener.callback.adView.container);
        }
    }
}
