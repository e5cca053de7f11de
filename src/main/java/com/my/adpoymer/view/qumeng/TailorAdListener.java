/*
 * Passes the ad SDK's click and exposure callbacks on to the splash view's listener and to event
 * reporting. It reaches the view's state through the ShowImageTask, load callback and splash view
 * chain. Close and failure go to the base listener unchanged.
 */
package com.my.adpoymer.view.qumeng;

import android.view.View;

import com.my.adpoymer.ad.tailor.listener.TailorEventListener;
import com.my.adpoymer.provider.util.MyLibraryUril;
import com.my.adpoymer.util.AdPriceUtils;
import com.my.adpoymer.view.AdEventReporter;

class TailorAdListener extends TailorEventListener {

    final ShowImageTask showTask;

    TailorAdListener(ShowImageTask showTask) {
        this.showTask = showTask;
    }

    @Override
    public void onAdClicked(View view) {
        // Writes the ad space id captured at construction back into mBean, so the click report
        // carries it.
        showTask.loadCallback.splashView.mBean.setAdSpaceId(showTask.loadCallback.splashView.adSpaceId);
        // Only the first click goes to tcAdvertisementClick, whose result arrives at
        // ClickBuckleListener. Later clicks skip that step but still call onAdClick and set
        // hasclickad.
        if (!showTask.loadCallback.splashView.clickReported) {
            showTask.loadCallback.splashView.clickReported = true;
            MyLibraryUril.tcAdvertisementClick(showTask.loadCallback.splashView.mBean.getTc(), new ClickBuckleListener(this));
        }
        showTask.loadCallback.splashView.spreadListener.onAdClick();
        showTask.loadCallback.splashView.hasclickad = true;
    }

    @Override
    public void onAdClose(View view) {
        super.onAdClose(view);
    }

    @Override
    public void onAdExposure(Object data) {
        showTask.loadCallback.splashView.mBean.setAdSpaceId(showTask.loadCallback.splashView.adSpaceId);
        // The exposure is reported only when the constructor's isSucCalcMoney was true.
        // onAdDisplay is called either way, with the same flag built from openfre and cansc.
        if (showTask.loadCallback.splashView.reportExposure)
            AdEventReporter.reportShow(showTask.loadCallback.splashView.context, showTask.loadCallback.splashView.mBean, 2, AdPriceUtils.getDisplayFlag(1, showTask.loadCallback.splashView.openfre, showTask.loadCallback.splashView.cansc), 0, showTask.loadCallback.splashView.container);
        showTask.loadCallback.splashView.spreadListener.onAdDisplay(AdPriceUtils.getDisplayFlag(1, showTask.loadCallback.splashView.openfre, showTask.loadCallback.splashView.cansc));
    }

    @Override
    public void onAdFailed(Object error) {
        super.onAdFailed(error);
    }
}
