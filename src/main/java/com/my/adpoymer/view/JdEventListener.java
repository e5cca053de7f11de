/*
 * Passes JD ad events to the InsertAdView's listener and to AdEventReporter. Unlike the other
 * channels, exposure also writes the bid price into mBean.
 */
package com.my.adpoymer.view;

import android.view.View;

import com.my.adpoymer.ad.tailor.listener.TailorEventListener;
import com.my.adpoymer.ad.tailor.model.TailorResultForm;
import com.my.adpoymer.provider.util.MyLibraryUril;
import com.my.adpoymer.util.AdPriceUtils;

class JdEventListener extends TailorEventListener {
    final ApplyImageRunnable runnable;
    JdEventListener(ApplyImageRunnable applyImageRunnable) {
        this.runnable = applyImageRunnable;
    }

    @Override
    public void onAdClicked(View view) {
        // The shared clicked flag lets click tracking start only on the first click; later clicks
        // still call onAdClick and dismiss the popup.
        if (!runnable.callback.insertAdView.clicked) {
            runnable.callback.insertAdView.clicked = true;
            MyLibraryUril.tcAdvertisementClick(runnable.callback.insertAdView.mBean.getTc(), new JdBuckleListener(JdEventListener.this,view));
        }
        runnable.callback.insertAdView.listener.onAdClick("");
        runnable.callback.insertAdView.popupWindow.dismiss();

    }

    @Override
    public void onAdClose(View view) {
        // The close reported by the adapter uses the view's own close, so the listener gets
        // onAdDismiss.
        runnable.callback.insertAdView.close();
    }

    @Override
    public void onAdExposure(Object creative) {
        // Exposures whose creative is not a TailorResultForm are ignored, with no onAdDisplay and
        // no report.
        if (creative instanceof TailorResultForm) {
            double js = ((TailorResultForm) creative).getPrice();
            // The price is truncated to int before the check, e.g. 12.7 stores 12 as both price
            // and current price, while 0.9 truncates to 0 and leaves mBean unchanged.
            if ((int) js > 0) {
                runnable.callback.insertAdView.mBean.setPrice((int) js);
                runnable.callback.insertAdView.mBean.setCurrentPirce((int) js);
            }
            // The same display tag built from openfre and cansc goes to the listener and to the
            // exposure report.
            runnable.callback.insertAdView.listener.onAdDisplay(AdPriceUtils.getDisplayTag(1, runnable.callback.insertAdView.openfre, runnable.callback.insertAdView.cansc));
            if (runnable.callback.insertAdView.reportExposure) {
                AdEventReporter.report(runnable.callback.insertAdView.context, runnable.callback.insertAdView.mBean, 2, AdPriceUtils.getDisplayTag(1, runnable.callback.insertAdView.openfre, runnable.callback.insertAdView.cansc), 0, runnable.callback.insertAdView.rootView);
            }
        }
    }

}
