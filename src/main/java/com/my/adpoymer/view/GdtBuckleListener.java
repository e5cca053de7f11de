/*
 * Gets the result of the click tracking started in GdtEventListener.onAdClicked and reports a
 * type-3 click for the tapped view, passing "300" when the callback gives true and "0" otherwise.
 */
package com.my.adpoymer.view;

import android.view.View;

import com.my.adpoymer.provider.MyLoadLibraryListener;

class GdtBuckleListener extends MyLoadLibraryListener {
    final GdtEventListener eventListener;
    final View clickedView;
    GdtBuckleListener(GdtEventListener eventListener, View view) {
        this.eventListener = eventListener;
        this.clickedView = view;
    }

    @Override
    public void onClickBuckle(boolean click) {
        if(!click){
            AdEventReporter.reportClick(eventListener.runnable.callback.insertAdView.context, eventListener.runnable.callback.insertAdView.mBean, 3, "0", 0, clickedView);
        }else {
            AdEventReporter.reportClick(eventListener.runnable.callback.insertAdView.context, eventListener.runnable.callback.insertAdView.mBean, 3, "300", 0, clickedView);
        }
    }
}
