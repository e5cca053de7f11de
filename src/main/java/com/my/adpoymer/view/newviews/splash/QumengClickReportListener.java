package com.my.adpoymer.view.newviews.splash;

import com.my.adpoymer.provider.MyLoadLibraryListener;
import com.my.adpoymer.view.AdEventReporter;

/**
 * 趣盟点击上报监听
 */
class QumengClickReportListener extends MyLoadLibraryListener {
    final QumengEventListener eventListener;

    QumengClickReportListener(QumengEventListener eventListener) {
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
