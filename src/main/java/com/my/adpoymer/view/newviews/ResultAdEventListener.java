/*
 * Handles native ad events for the IJADNativeWidgetStub layout, registered through
 * registerNativeView in LayoutRunnable. Clicks share the clicked flag on InsertAdView4, start the
 * tc click request only on the first click and set hasclickad; the popup stays open on click.
 * Exposure expects a TailorResultForm carrying a price. A close event runs InsertAdView4.close(),
 * which notifies onAdDismiss and dismisses the popup.
 */
package com.my.adpoymer.view.newviews;

import android.view.View;

import com.my.adpoymer.ad.tailor.listener.TailorEventListener;
import com.my.adpoymer.ad.tailor.model.TailorResultForm;
import com.my.adpoymer.provider.util.MyLibraryUril;
import com.my.adpoymer.util.AdPriceUtils;
import com.my.adpoymer.view.AdEventReporter;

class ResultAdEventListener extends TailorEventListener {
    final LayoutRunnable layoutRunnable;

    ResultAdEventListener(LayoutRunnable layoutRunnable) {
        super();
        this.layoutRunnable = layoutRunnable;
    }

    @Override
    public void onAdClicked(View view) {
        if (!layoutRunnable.imageLoadCallback.insertAdView4.clicked) {
            layoutRunnable.imageLoadCallback.insertAdView4.clicked = true;
            MyLibraryUril.tcAdvertisementClick(layoutRunnable.imageLoadCallback.insertAdView4.mBean.getTc(), new ResultClickListener(this,view));
        }
        layoutRunnable.imageLoadCallback.insertAdView4.listener.onAdClick("");
        layoutRunnable.imageLoadCallback.insertAdView4.hasclickad = true;
    }

    @Override
    public void onAdExposure(Object data) {
        // Exposure data of any other type, or null, is ignored entirely, so neither the report nor
        // onAdDisplay happens for it.
        if (data instanceof TailorResultForm) {
            int price = ((TailorResultForm) data).getPrice();
            // A positive price sets both price and current price on the bean, so 120 sets both to
            // 120; zero or less leaves both unchanged.
            if (price > 0) {
                layoutRunnable.imageLoadCallback.insertAdView4.mBean.setPrice(price);
                layoutRunnable.imageLoadCallback.insertAdView4.mBean.setCurrentPirce(price);
            }
            // The report, sent only when showCloseFlag is set, comes before onAdDisplay.
            if (layoutRunnable.imageLoadCallback.insertAdView4.showCloseFlag) {
                AdEventReporter.reportEvent(layoutRunnable.imageLoadCallback.insertAdView4.context, layoutRunnable.imageLoadCallback.insertAdView4.mBean, 2, AdPriceUtils.buildDisplayParam(1, layoutRunnable.imageLoadCallback.insertAdView4.openfre, layoutRunnable.imageLoadCallback.insertAdView4.cansc), 0, layoutRunnable.imageLoadCallback.insertAdView4.contentView);
            }
            layoutRunnable.imageLoadCallback.insertAdView4.listener.onAdDisplay(AdPriceUtils.buildDisplayParam(1, layoutRunnable.imageLoadCallback.insertAdView4.openfre, layoutRunnable.imageLoadCallback.insertAdView4.cansc));
        }
    }
    @Override
    public void onAdClose(View view) {
        // Closing goes through the view's close(), so the InsertListener hears onAdDismiss before
        // the popup is dismissed.
        layoutRunnable.imageLoadCallback.insertAdView4.close();
    }
}
