/*
 * Passes GDT ad events to the InsertAdView's listener and to AdEventReporter. It reaches the view
 * through the ApplyImageRunnable that registered it.
 */
package com.my.adpoymer.view;

import android.view.View;

import com.my.adpoymer.ad.tailor.listener.TailorEventListener;
import com.my.adpoymer.provider.util.MyLibraryUril;

class GdtEventListener extends TailorEventListener {
    final ApplyImageRunnable runnable;

    GdtEventListener(ApplyImageRunnable applyImageRunnable) {
        this.runnable = applyImageRunnable;
    }

    @Override
    public void onAdClicked(View view) {
        // The shared clicked flag lets click tracking start only on the first click; later clicks
        // still call onAdClick and dismiss.
        if (!runnable.callback.insertAdView.clicked) {
            runnable.callback.insertAdView.clicked = true;
            MyLibraryUril.tcAdvertisementClick(runnable.callback.insertAdView.mBean.getTc(), new GdtBuckleListener(GdtEventListener.this,view));
        }
        runnable.callback.insertAdView.listener.onAdClick("");
        // This assumes show() has already created popupWindow.
        runnable.callback.insertAdView.popupWindow.dismiss();
    }

    @Override
    public void onAdExposure(Object creative) {
        runnable.callback.insertAdView.listener.onAdDisplay("");
        // onAdDisplay is always sent, but the type-2 exposure report is sent only when the view
        // was built with reportExposure true.
        if (runnable.callback.insertAdView.reportExposure) {
            AdEventReporter.report(runnable.callback.insertAdView.context, runnable.callback.insertAdView.mBean, 2, 0, runnable.callback.insertAdView.rootView);
        }
    }

    @Override
    public void onAdFailed(Object error) {
        // A type-1 report with no view is sent first, then the error text is passed to the
        // listener.
        AdEventReporter.report(runnable.callback.insertAdView.context, runnable.callback.insertAdView.mBean, 1, 0, null);
        runnable.callback.insertAdView.listener.onAdFailed(error.toString());
    }

}
