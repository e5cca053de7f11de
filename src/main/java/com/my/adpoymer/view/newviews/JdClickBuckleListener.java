/*
 * Completes the first-click report from JdAdEventListener. When called back, it reports event 3
 * for the clicked view, using "300" when isdBuckle is true and "0" otherwise.
 */
package com.my.adpoymer.view.newviews;

import android.view.View;

import com.my.adpoymer.provider.MyLoadLibraryListener;
import com.my.adpoymer.view.AdEventReporter;

/** 京东点击上报回调 */
 class JdClickBuckleListener extends MyLoadLibraryListener {
    final View adView;
    final JdAdEventListener jdListener;

    public JdClickBuckleListener(JdAdEventListener jdListener, View view) {
        this.jdListener = jdListener;
        this.adView = view;
    }

    @Override
    public void onClickBuckle(boolean isdBuckle) {
        AdEventReporter.reportClick(jdListener.runnable.callback.owner.context,jdListener.runnable.callback.owner.mBean,
                3,isdBuckle?"300":"0",0,adView);
    }
}
