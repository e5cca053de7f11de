package com.my.adpoymer.view.newviews.splash;

import android.view.View;

import com.my.adpoymer.ad.tailor.listener.TailorEventListener;
import com.my.adpoymer.provider.util.MyLibraryUril;
import com.my.adpoymer.util.AdPriceUtils;
import com.my.adpoymer.view.AdEventReporter;

class KsEventListener extends TailorEventListener {

    final ImageLoadCallback imageLoadCallback;
    final SplashImageCallback callback;

    KsEventListener(ImageLoadCallback imageLoadCallback) {
        this.imageLoadCallback = imageLoadCallback;
        this.callback = null;
    }

    KsEventListener(SplashImageCallback callback) {
        this.imageLoadCallback = null;
        this.callback = callback;
    }

    @Override
    public void onAdClicked(View view) {
        if (callback != null) {
           callback.adView. mBean.setAdSpaceId(callback.adView.spaceId);
            if (!callback.adView.clickReported) {
                callback.adView.clickReported = true;
                MyLibraryUril.tcAdvertisementClick(callback.adView.mBean.getTc(), new KsClickReportListener(this));
            }

            callback.adView. listener.onAdClick();
            callback.adView.hasclickad = true;
            return;
        }
        imageLoadCallback.splashAdView.mBean.setAdSpaceId(imageLoadCallback.splashAdView.adSpaceId);
        if (!imageLoadCallback.splashAdView.clickReported) {
            imageLoadCallback.splashAdView.clickReported = true;
            MyLibraryUril.tcAdvertisementClick(imageLoadCallback.splashAdView.mBean.getTc(), new KsClickBuckleListener(this));
        }
        imageLoadCallback.splashAdView.listener.onAdClick();
        imageLoadCallback.splashAdView.hasclickad = true;
    }

    @Override
    public void onAdClose(View view) {
        super.onAdClose(view);

    }

    @Override
    public void onAdExposure(Object msg) {
        if (callback != null) {
           callback.adView. mBean.setAdSpaceId(callback.adView.spaceId);
            callback.adView.listener.onAdDisplay(AdPriceUtils.getDisplayTag(1, callback.adView.openfre, callback.adView.cansc));
            if (callback.adView.reportExposure) {
                AdEventReporter.report(callback.adView.context, callback.adView.mBean, 2, AdPriceUtils.getDisplayTag(1, callback.adView.openfre, callback.adView.cansc),
                        0, callback.adView.container);
            }
            return;
        }
        imageLoadCallback.splashAdView.mBean.setAdSpaceId(imageLoadCallback.splashAdView.adSpaceId);
        imageLoadCallback.splashAdView.listener.onAdDisplay(AdPriceUtils.getDisplayTag(1, imageLoadCallback.splashAdView.openfre, imageLoadCallback.splashAdView.cansc));
        if (imageLoadCallback.splashAdView.reportExposure)
            AdEventReporter.reportEvent(imageLoadCallback.splashAdView.context, imageLoadCallback.splashAdView.mBean, 2, AdPriceUtils.getDisplayTag(1, imageLoadCallback.splashAdView.openfre, imageLoadCallback.splashAdView.cansc), 0, imageLoadCallback.splashAdView.container);

    }
}
