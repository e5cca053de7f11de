/*
 * Forwards clicks and exposures of an ad registered through ksStub to the splash listener and the
 * reporting helpers. Only the first click passes the bean's tc value to tcAdvertisementClick,
 * guarded by the clickReported flag shared with NativeAdEventListener, while onAdClick fires on
 * every click. Exposures are reported only when reportExposure is set.
 */
package com.my.adpoymer.view.newviews.splash;

import android.view.View;

import com.my.adpoymer.ad.tailor.listener.TailorEventListener;
import com.my.adpoymer.provider.util.MyLibraryUril;
import com.my.adpoymer.util.AdPriceUtils;
import com.my.adpoymer.view.AdEventReporter;

class KsAdEventListener extends TailorEventListener {
    final ImageLayoutTask layoutTask;

    KsAdEventListener(ImageLayoutTask imageLayoutTask) {
        layoutTask = imageLayoutTask;
    }

    public void onAdClicked(View view) {
        // The ad space id taken from the config at construction is stamped on the bean before any
        // report, so events carry it.
        layoutTask.loadCallback.splashView.mBean.setAdSpaceId(layoutTask.loadCallback.splashView.adSpaceId);
        if (!layoutTask.loadCallback.splashView.clickReported) {
            layoutTask.loadCallback.splashView.clickReported = true;
            MyLibraryUril.tcAdvertisementClick(layoutTask.loadCallback.splashView.mBean.getTc(), new KsClickBuckleListener(this));
        }
        layoutTask.loadCallback.splashView.listener.onAdClick();
        layoutTask.loadCallback.splashView.hasclickad = true;
    }

    public void onAdClose(View view) {
        super.onAdClose(view);
    }

    public void onAdExposure(Object data) {
        layoutTask.loadCallback.splashView.mBean.setAdSpaceId(layoutTask.loadCallback.splashView.adSpaceId);
        if (layoutTask.loadCallback.splashView.reportExposure) {
            AdEventReporter.reportEvent(layoutTask.loadCallback.splashView.context, layoutTask.loadCallback.splashView.mBean, 2, AdPriceUtils.buildDisplayInfo(1, layoutTask.loadCallback.splashView.openfre, layoutTask.loadCallback.splashView.cansc), 0, layoutTask.loadCallback.splashView.container);
        }
        // The listener is told of the display whether or not the exposure was reported.
        layoutTask.loadCallback.splashView.listener.onAdDisplay(AdPriceUtils.buildDisplayInfo(1, layoutTask.loadCallback.splashView.openfre, layoutTask.loadCallback.splashView.cansc));
    }
}
