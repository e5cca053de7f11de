/*
 * Completes the first-click report from GdtAdEventListener. When called back, it reports event 3
 * for the clicked view with "300" if isdBuckle is true and "0" otherwise.
 */
package com.my.adpoymer.view.newviews;

import android.view.View;

import com.my.adpoymer.provider.MyLoadLibraryListener;
import com.my.adpoymer.view.AdEventReporter;

/** 广点通点击上报回调 */
 class GdtClickBuckleListener extends MyLoadLibraryListener {
    final View adView;
    final GdtAdEventListener gdtListener;

    public GdtClickBuckleListener(GdtAdEventListener gdtListener, View view) {
        this.gdtListener = gdtListener;
        this.adView = view;
    }

    @Override
    public void onClickBuckle(boolean isdBuckle) {
        AdEventReporter.reportClick(gdtListener.runnable.callback.owner.context,gdtListener.runnable.callback.owner.mBean,
                3,isdBuckle?"300":"0",0,adView);
    }
}
