package com.my.adpoymer.view.newviews;

import android.view.View;

import com.my.adpoymer.ad.tailor.listener.TailorEventListener;
import com.my.adpoymer.provider.util.MyLibraryUril;
import com.my.adpoymer.util.AdPriceUtils;
import com.my.adpoymer.view.AdEventReporter;

class ClickEventListener extends TailorEventListener {
    final ImageApplyRunnable imageApplyRunnable;

    ClickEventListener(ImageApplyRunnable imageApplyRunnable) {
        this.imageApplyRunnable = imageApplyRunnable;
    }

    @Override
    public void onAdClicked(View view) {
        if (!imageApplyRunnable.imageLoadCallback.insertAdView.adClicked) {
            imageApplyRunnable.imageLoadCallback.insertAdView.adClicked = true;

            MyLibraryUril.tcAdvertisementClick(imageApplyRunnable.imageLoadCallback.insertAdView.mBean.getTc(), new ClickTrackBuckleListener(this, view));
        }

        imageApplyRunnable.imageLoadCallback.insertAdView.insertListener.onAdClick("");
    }

    @Override
    public void onAdExposure(Object data) {
        imageApplyRunnable.imageLoadCallback.insertAdView.insertListener.onAdDisplay(AdPriceUtils.buildDisplayParams(1, imageApplyRunnable.imageLoadCallback.insertAdView.openfre, imageApplyRunnable.imageLoadCallback.insertAdView.cansc));

        if (imageApplyRunnable.imageLoadCallback.insertAdView.reportExposure) {
            AdEventReporter.reportEvent(imageApplyRunnable.imageLoadCallback.insertAdView.context, imageApplyRunnable.imageLoadCallback.insertAdView.mBean, 2, AdPriceUtils.buildDisplayParams(1, imageApplyRunnable.imageLoadCallback.insertAdView.openfre, imageApplyRunnable.imageLoadCallback.insertAdView.cansc), 0, imageApplyRunnable.imageLoadCallback.insertAdView.rootView);
        }
    }

    @Override
    public void onAdFailed(Object error) {
        AdEventReporter.reportStatus(imageApplyRunnable.imageLoadCallback.insertAdView.context, imageApplyRunnable.imageLoadCallback.insertAdView.mBean, 1, 0, null);

        imageApplyRunnable.imageLoadCallback.insertAdView.insertListener.onAdFailed(error.toString());
    }
}
