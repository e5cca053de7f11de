/*
 * Reports a click for the splash ad once the click callback returns its result. It reaches the
 * view's context, config and container through a chain of objects: the ad listener, then its image
 * task, then the load callback, then the splash view.
 */
package com.my.adpoymer.view.qumeng;

import com.my.adpoymer.provider.MyLoadLibraryListener;
import com.my.adpoymer.view.AdEventReporter;

class ClickBuckleListener extends MyLoadLibraryListener {

    final TailorAdListener adListener;

    ClickBuckleListener(TailorAdListener adListener) {
        this.adListener = adListener;
    }

    @Override
    public void onClickBuckle(boolean isClickBuckle) {
        // Both branches report type 3 with the same context, config and container. The only
        // difference is the flag string: "0" when isClickBuckle is false and "300" when it is
        // true.
        if (!isClickBuckle) {
            AdEventReporter.reportClick(adListener.showTask.loadCallback.splashView.context,
                    adListener.showTask.loadCallback.splashView.mBean,
                    3, "0", 0,
                    adListener.showTask.loadCallback.splashView.container);
        } else {
            AdEventReporter.reportClick(adListener.showTask.loadCallback.splashView.context,
                    adListener.showTask.loadCallback.splashView.mBean,
                    3, "300", 0,
                    adListener.showTask.loadCallback.splashView.container);
        }
    }
}
