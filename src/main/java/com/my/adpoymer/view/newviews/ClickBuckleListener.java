/*
 * Receives the outcome of the tc click request started by AdEventListener and reports the click
 * against the view that was tapped, which it keeps from construction.
 */
package com.my.adpoymer.view.newviews;

import android.view.View;

import com.my.adpoymer.provider.MyLoadLibraryListener;
import com.my.adpoymer.view.AdEventReporter;

class ClickBuckleListener extends MyLoadLibraryListener {
    final AdEventListener eventListener;
    final View clickedView;

    ClickBuckleListener(AdEventListener adEventListener, View view) {
        this.eventListener = adEventListener;
        this.clickedView = view;
    }

    @Override
    public void onClickBuckle(boolean buckled) {
        // Both branches report with code 3 and the same view; only the string differs, "300" when
        // buckled is true and "0" otherwise.
        if (!buckled) {
            AdEventReporter.reportClick(eventListener.layoutRunnable.imageLoadCallback.insertAdView4.context, eventListener.layoutRunnable.imageLoadCallback.insertAdView4.mBean, 3, "0", 0, this.clickedView);
        } else {
            AdEventReporter.reportClick(eventListener.layoutRunnable.imageLoadCallback.insertAdView4.context, eventListener.layoutRunnable.imageLoadCallback.insertAdView4.mBean, 3, "300", 0,this.clickedView);
        }
    }
}
