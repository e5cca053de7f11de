/*
 * Completes the first-click report from KsAdEventListener. When called back, it reports event 3
 * for the clicked view, with "300" if isdBuckle is true and "0" otherwise.
 */
package com.my.adpoymer.view.newviews;

import android.view.View;

import com.my.adpoymer.provider.MyLoadLibraryListener;
import com.my.adpoymer.view.AdEventReporter;

/** 快手点击上报回调 */
class KsClickBuckleListener extends MyLoadLibraryListener{
    final View adView;
    final KsAdEventListener ksListener;

    public KsClickBuckleListener(KsAdEventListener ksListener, View view) {
        this.ksListener = ksListener;
        this.adView = view;
    }

    @Override
    public void onClickBuckle(boolean isdBuckle) {
        AdEventReporter.reportClick(ksListener.runnable.callback.owner.context,ksListener.runnable.callback.owner.mBean,
                3,isdBuckle?"300":"0",0,adView);
    }
}
