/*
 * Handles events for the ad bound in the zxr branch. The first click is reported once, and every
 * click notifies insertListener and dismisses the popup. Exposures notify insertListener and are
 * optionally reported, and failures report a result before the error text is passed on.
 */
package com.my.adpoymer.view.newviews;

import android.view.View;

import com.my.adpoymer.ad.tailor.listener.TailorEventListener;
import com.my.adpoymer.provider.util.MyLibraryUril;
import com.my.adpoymer.util.AdPriceUtils;
import com.my.adpoymer.view.AdEventReporter;

/** 广点通点击监听 */
class GdtAdEventListener extends TailorEventListener {
    final AdBindRunnable runnable;

    public GdtAdEventListener(AdBindRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onAdClicked(View view) {
        if (!runnable.callback.owner.hasClicked){
            runnable.callback.owner.hasClicked = true;
            MyLibraryUril.tcAdvertisementClick(runnable.callback.owner.mBean.getTc(),new GdtClickBuckleListener(GdtAdEventListener.this,view));
        }
        runnable.callback.owner.insertListener.onAdClick("");
        // Unlike CsjAdEventListener, a click here also dismisses the popup and does not set
        // hasclickad.
        runnable.callback.owner.popupWindow.dismiss();
    }

    @Override
    public void onAdExposure(Object extra) {
        runnable.callback.owner.insertListener.onAdDisplay(AdPriceUtils.buildDisplayInfo(1, runnable.callback.owner.openfre, runnable.callback.owner.cansc));
        if (runnable.callback.owner.needsExposureReport){
            AdEventReporter.reportEvent(runnable.callback.owner.context, runnable.callback.owner.mBean, 2, AdPriceUtils.buildDisplayInfo(1, runnable.callback.owner.openfre, runnable.callback.owner.cansc), 0 ,runnable.callback.owner.rootView);
        }
    }

    @Override
    public void onAdFailed(Object error) {
        // The result is reported before insertListener hears of the failure. error.toString()
        // needs a non-null error.
        AdEventReporter.reportResult(runnable.callback.owner.context, runnable.callback.owner.mBean, 1, 0, null);
        runnable.callback.owner.insertListener.onAdFailed(error.toString());
    }

}
