package com.my.adpoymer.view.newviews;

import android.view.View;

import com.my.adpoymer.ad.tailor.listener.TailorEventListener;
import com.my.adpoymer.provider.util.MyLibraryUril;
import com.my.adpoymer.util.AdPriceUtils;
import com.my.adpoymer.view.AdEventReporter;

class DismissClickEventListener extends TailorEventListener {

    final ImageApplyRunnable imageApplyRunnable;

    DismissClickEventListener(ImageApplyRunnable imageApplyRunnable) {
        this.imageApplyRunnable = imageApplyRunnable;
    }

    @Override
    public void onAdClicked(View view) {
        if (!imageApplyRunnable.imageLoadCallback.insertAdView.adClicked) {
            imageApplyRunnable.imageLoadCallback.insertAdView.adClicked = true;

            MyLibraryUril.tcAdvertisementClick(imageApplyRunnable.imageLoadCallback.insertAdView.mBean.getTc(), new DismissTrackBuckleListener(this, view));
        }

        imageApplyRunnable.imageLoadCallback.insertAdView.insertListener.onAdClick("");
        imageApplyRunnable.imageLoadCallback.insertAdView.popup.dismiss();
    }

    @Override
    public void onAdClose(View view) {
        super.onAdClose(view);
    }

    @Override
    public void onAdExposure(Object data) {
        imageApplyRunnable.imageLoadCallback.insertAdView.insertListener.onAdDisplay(AdPriceUtils.buildDisplayParams(1, imageApplyRunnable.imageLoadCallback.insertAdView.openfre, imageApplyRunnable.imageLoadCallback.insertAdView.cansc));

        if (imageApplyRunnable.imageLoadCallback.insertAdView.reportExposure) {
            AdEventReporter.reportEvent(imageApplyRunnable.imageLoadCallback.insertAdView.context, imageApplyRunnable.imageLoadCallback.insertAdView.mBean, 2, AdPriceUtils.buildDisplayParams(1, imageApplyRunnable.imageLoadCallback.insertAdView.openfre, imageApplyRunnable.imageLoadCallback.insertAdView.cansc), 0, imageApplyRunnable.imageLoadCallback.insertAdView.rootView);
        }
    }
}
