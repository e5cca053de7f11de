package com.my.adpoymer.view.newviews.splash;

import android.view.View;

import com.my.adpoymer.ad.tailor.listener.TailorEventListener;
import com.my.adpoymer.ad.tailor.util.TailorUtils;
import com.my.adpoymer.provider.util.MyLibraryUril;
import com.my.adpoymer.util.AdPriceUtils;
import com.my.adpoymer.view.AdEventReporter;

class CsjEventListener extends TailorEventListener {

    final ImageLoadCallback imageLoadCallback;

    CsjEventListener(ImageLoadCallback imageLoadCallback) {
        this.imageLoadCallback = imageLoadCallback;
    }

    @Override
    public void onAdClicked(View view) {
        imageLoadCallback.splashAdView.mBean.setAdSpaceId(imageLoadCallback.splashAdView.adSpaceId);
        if (!imageLoadCallback.splashAdView.clickReported) {
            imageLoadCallback.splashAdView.clickReported = true;
            MyLibraryUril.tcAdvertisementClick(imageLoadCallback.splashAdView.mBean.getTc(), new CsjClickBuckleListener(this));
        }
        imageLoadCallback.splashAdView.listener.onAdClick();
        imageLoadCallback.splashAdView.hasclickad = true;

    }

    @Override
    public void onAdExposure(Object msg) {
        imageLoadCallback.splashAdView.mBean.setAdSpaceId(imageLoadCallback.splashAdView.adSpaceId);
        imageLoadCallback.splashAdView.listener.onAdDisplay(AdPriceUtils.getDisplayTag(1, imageLoadCallback.splashAdView.openfre, imageLoadCallback.splashAdView.cansc));
        if (imageLoadCallback.splashAdView.reportExposure) {
            try {
                int price = TailorUtils.convertStringToInt(msg.toString());
                if (price > 0)
                    imageLoadCallback.splashAdView.mBean.setCurrentPirce(price);
            } catch (Exception e) {

            }
            AdEventReporter.reportEvent(imageLoadCallback.splashAdView.context, imageLoadCallback.splashAdView.mBean, 2, AdPriceUtils.getDisplayTag(1, imageLoadCallback.splashAdView.openfre, imageLoadCallback.splashAdView.cansc), 0, imageLoadCallback.splashAdView.container);
        }
    }

}
