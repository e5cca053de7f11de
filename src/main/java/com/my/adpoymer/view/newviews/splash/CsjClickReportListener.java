package com.my.adpoymer.view.newviews.splash;

import com.my.adpoymer.provider.MyLoadLibraryListener;
import com.my.adpoymer.view.AdEventReporter;

/**
 * 穿山甲点击上报监听
 */
class CsjClickReportListener extends MyLoadLibraryListener {
    final CsjEventListener eventListener;

    CsjClickReportListener(CsjEventListener eventListener) {
        this.eventListener = eventListener;
    }

    @Override
    public void onClickBuckle(boolean isClickBreak) {
        if (!isClickBreak) {
            AdEventReporter.reportDeferred(eventListener.callback.adView.context, eventListener.callback.adView.mBean, 3, "0", 0, eventListener.callback.adView.container);
        } else {
            AdEventReporter.reportDeferred(eventListener.callback.adView.context, eventListener.callback.adView.mBean, 3, "300", 0, eventListener.callback.adView.container);
        }
    }
}
