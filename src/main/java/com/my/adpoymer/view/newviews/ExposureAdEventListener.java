/*
 * Handles native ad events for the multiAdStub layout, bound through multiAdStub.bindEvent in
 * LayoutRunnable. It shares the clicked flag on InsertAdView4 with the other listeners, so the tc
 * click request starts only on the first click. Unlike AdEventListener, it calls onAdDisplay
 * before the optional exposure report. Close and failure events go to the base class.
 */
package com.my.adpoymer.view.newviews;

import android.view.View;

import com.my.adpoymer.ad.tailor.listener.TailorEventListener;
import com.my.adpoymer.provider.util.MyLibraryUril;
import com.my.adpoymer.util.AdPriceUtils;
import com.my.adpoymer.view.AdEventReporter;

class ExposureAdEventListener extends TailorEventListener {
    final LayoutRunnable layoutRunnable;
    ExposureAdEventListener(LayoutRunnable layoutRunnable) {
        super();
        this.layoutRunnable = layoutRunnable;
    }

    @Override
    public void onAdClicked(View view) {
        // Later clicks skip the tc request and go straight to onAdClick and the popup dismissal.
        if (!layoutRunnable.imageLoadCallback.insertAdView4.clicked) {
            layoutRunnable.imageLoadCallback.insertAdView4.clicked = true;
            MyLibraryUril.tcAdvertisementClick(layoutRunnable.imageLoadCallback.insertAdView4.mBean.getTc(), new ExposureClickListener(this,view));
        }
        layoutRunnable.imageLoadCallback.insertAdView4.listener.onAdClick("");
        layoutRunnable.imageLoadCallback.insertAdView4.popupWindow.dismiss();
    }

    @Override
    public void onAdExposure(Object data) {
        layoutRunnable.imageLoadCallback.insertAdView4.listener.onAdDisplay(AdPriceUtils.buildDisplayParam(1, layoutRunnable.imageLoadCallback.insertAdView4.openfre, layoutRunnable.imageLoadCallback.insertAdView4.cansc));
        // The report is sent only when showCloseFlag is set, and only after the InsertListener has
        // already been told of the display.
        if (layoutRunnable.imageLoadCallback.insertAdView4.showCloseFlag) {
            AdEventReporter.reportEvent(layoutRunnable.imageLoadCallback.insertAdView4.context, layoutRunnable.imageLoadCallback.insertAdView4.mBean, 2, AdPriceUtils.buildDisplayParam(1, layoutRunnable.imageLoadCallback.insertAdView4.openfre, layoutRunnable.imageLoadCallback.insertAdView4.cansc), 0,layoutRunnable.imageLoadCallback.insertAdView4.contentView);
        }
    }

    @Override
    public void onAdClose(View view) {
        super.onAdClose(view);
    }

    @Override
    public void onAdFailed(Object msg) {
        super.onAdFailed(msg);
    }
}
