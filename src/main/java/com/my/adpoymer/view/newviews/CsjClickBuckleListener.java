/*
 * Finishes the first-click report started by CsjAdEventListener. When the click utility calls
 * back, it reports event 3 for the clicked view, passing "300" when isdBuckle is true and "0"
 * otherwise.
 */
package com.my.adpoymer.view.newviews;

import android.view.View;

import com.my.adpoymer.provider.MyLoadLibraryListener;
import com.my.adpoymer.view.AdEventReporter;

/** 穿山甲点击上报回调 */
class CsjClickBuckleListener extends MyLoadLibraryListener {
    final View adView;
    final CsjAdEventListener csjListener;

    public CsjClickBuckleListener(CsjAdEventListener csjListener, View view) {
        this.csjListener = csjListener;
        this.adView = view;
    }

    @Override
    public void onClickBuckle(boolean isdBuckle) {
        AdEventReporter.reportClick(csjListener.runnable.callback.owner.context,csjListener.runnable.callback.owner.mBean,
                3,isdBuckle?"300":"0",0,adView);
    }
}
