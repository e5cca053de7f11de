package com.my.adpoymer.view.newviews.splash;

import android.view.View;

import com.my.adpoymer.ad.tailor.listener.TailorEventListener;
import com.my.adpoymer.provider.util.MyLibraryUril;
import com.my.adpoymer.util.AdPriceUtils;
import com.my.adpoymer.view.AdEventReporter;

class AdEventListener extends TailorEventListener {

    final ImageLoadCallback imageLoadCallback;

    AdEventListener(ImageLoadCallback imageLoadCallback) {
        this.imageLoadCallback = imageLoadCallback;
    }

    @Override
    public void onAdClicked(View view) {
        imageLoadCallback.splashAdView.mBean.setAdSpaceId(imageLoadCallback.splashAdView.adSpaceId);
        if (!imageLoadCallback.splashAdView.clickReported) {
            imageLoadCallback.splashAdView.clickReported = true;
            MyLibraryUril.tcAdvertisementClick(imageLoadCallback.splashAdView.mBean.getTc(), new ClickBuckleListener(this));
        }

        imageLoadCallback.splashAdView.listener.onAdClick();
        imageLoadCallback.splashAdView.hasclickad = true;
    }

    @Override
    public void onAdExposure(Object msg) {
        imageLoadCallback.splashAdView.mBean.setAdSpaceId(imageLoadCallback.splashAdView.adSpaceId);
        imageLoadCallback.splashAdView.listener.onAdDisplay(AdPriceUtils.getDisplayTag(1, imageLoadCallback.splashAdView.openfre, imageLoadCallback.splashAdView.cansc));
        if (imageLoadCallback.splashAdView.reportExposure)
            AdEventReporter.reportEvent(imageLoadCallback.splashAdView.context, imageLoadCallback.splashAdView.mBean, 2, AdPriceUtils.getDisplayTag(1, imageLoadCallback.splashAdView.openfre, imageLoadCallback.splashAdView.cansc), 0, imageLoadCallback.splashAdView.container);
    }

    @Override
    public void onAdFailed(Object msg) {
        imageLoadCallback.splashAdView.mBean.setAdSpaceId(imageLoadCallback.splashAdView.adSpaceId);
        AdEventReporter.reportTouchEventNoTag(imageLoadCallback.splashAdView.context, imageLoadCallback.splashAdView.mBean, 1, 0, imageLoadCallback.splashAdView.mDownX, imageLoadCallback.splashAdView.mDownY,
                imageLoadCallback.splashAdView.mUpX, imageLoadCallback.splashAdView.mUpY, imageLoadCallback.splashAdView.mRawDX, imageLoadCallback.splashAdView.mRawDY,
                imageLoadCallback.splashAdView.mRawUX, imageLoadCallback.splashAdView.mRawUY, 0L, null);
        imageLoadCallback.splashAdView.listener.onAdFailed(msg.toString());
    }
}
