/*
 * Relays native ad events for the "zxr" layout back to the InsertAdView4 reached through
 * layoutRunnable.imageLoadCallback; LayoutRunnable registers it on gdtAdStub. Each click, exposure
 * and failure ends in a call on the view's InsertListener, with AdEventReporter calls around it.
 * The clicked flag on the view is shared with the other event listeners in this package, so only
 * the first click on a given view starts the tc click request.
 */
package com.my.adpoymer.view.newviews;

import android.view.View;

import com.my.adpoymer.ad.tailor.listener.TailorEventListener;
import com.my.adpoymer.provider.util.MyLibraryUril;
import com.my.adpoymer.util.AdPriceUtils;
import com.my.adpoymer.view.AdEventReporter;

class AdEventListener extends TailorEventListener {
    final LayoutRunnable layoutRunnable;
    AdEventListener(LayoutRunnable layoutRunnable){
        super();
        this.layoutRunnable = layoutRunnable;
    }

    @Override
    public void onAdClicked(View view) {
        // Only the first click flips the shared flag and starts
        // MyLibraryUril.tcAdvertisementClick; later clicks skip it but still reach onAdClick and
        // dismiss the popup.
        if (!layoutRunnable.imageLoadCallback.insertAdView4.clicked) {
            layoutRunnable.imageLoadCallback.insertAdView4.clicked = true;
            MyLibraryUril.tcAdvertisementClick(layoutRunnable.imageLoadCallback.insertAdView4.mBean.getTc(), new ClickBuckleListener(this,view));
        }
        layoutRunnable.imageLoadCallback.insertAdView4.listener.onAdClick("");
        layoutRunnable.imageLoadCallback.insertAdView4.popupWindow.dismiss();
    }

    @Override
    public void onAdExposure(Object data) {
        // The exposure report is sent only when showCloseFlag is set, while onAdDisplay below runs
        // on every exposure with the same display parameter.
        if (layoutRunnable.imageLoadCallback.insertAdView4.showCloseFlag) {
            AdEventReporter.reportEvent(layoutRunnable.imageLoadCallback.insertAdView4.context, layoutRunnable.imageLoadCallback.insertAdView4.mBean, 2, AdPriceUtils.buildDisplayParam(1, layoutRunnable.imageLoadCallback.insertAdView4.openfre, layoutRunnable.imageLoadCallback.insertAdView4.cansc), 0,layoutRunnable.imageLoadCallback.insertAdView4.contentView);
        }
        layoutRunnable.imageLoadCallback.insertAdView4.listener.onAdDisplay(AdPriceUtils.buildDisplayParam(1, layoutRunnable.imageLoadCallback.insertAdView4.openfre, layoutRunnable.imageLoadCallback.insertAdView4.cansc));
    }

    @Override
    public void onAdFailed(Object msg) {
        // The failure is reported first, then passed on as text, so msg must be non-null for its
        // toString() call.
        AdEventReporter.reportFailure(layoutRunnable.imageLoadCallback.insertAdView4.context, layoutRunnable.imageLoadCallback.insertAdView4.mBean, 1, 0, null);
        layoutRunnable.imageLoadCallback.insertAdView4.listener.onAdFailed(msg.toString());
    }
}
