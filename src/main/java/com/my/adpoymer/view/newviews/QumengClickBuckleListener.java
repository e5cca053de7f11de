/*
 * Completes the first-click report from QumengAdEventListener. When the click utility calls back,
 * it reports event 3 for the clicked view, passing "300" when isdBuckle is true and "0" otherwise.
 */
package com.my.adpoymer.view.newviews;

import android.view.View;

import com.my.adpoymer.provider.MyLoadLibraryListener;
import com.my.adpoymer.view.AdEventReporter;

/** 趣盟点击上报回调 */
 class QumengClickBuckleListener extends MyLoadLibraryListener{
    final View adView;
    final QumengAdEventListener qumengListener;

    public QumengClickBuckleListener(QumengAdEventListener qumengListener, View view) {
        this.qumengListener = qumengListener;
        this.adView = view;
    }

    @Override
    public void onClickBuckle(boolean isdBuckle) {
        AdEventReporter.reportClick(qumengListener.runnable.callback.owner.context,qumengListener.runnable.callback.owner.mBean,
                3,isdBuckle?"300":"0",0,adView);
    }
}
