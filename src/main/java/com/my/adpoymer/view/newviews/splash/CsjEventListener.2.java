package com.my.adpoymer.view.newviews.splash;

import android.view.View;

import com.my.adpoymer.ad.tailor.listener.TailorEventListener;
import com.my.adpoymer.ad.tailor.util.TailorUtils;
import com.my.adpoymer.provider.util.MyLibraryUril;
import com.my.adpoymer.util.AdPriceUtils;
import com.my.adpoymer.view.AdEventReporter;

/**
 * 穿山甲加载点击
 */
class CsjEventListener extends TailorEventListener {
    final SplashImageCallback callback;
    CsjEventListener(SplashImageCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAdClicked(View view) {
        callback.adView.mBean.setAdSpaceId(callback.adView.spaceId);
        if (!callback.adView.clickReported) {
            callback.adView.clickReported = true;
            MyLibraryUril.tcAdvertisementClick(callback.adView.mBean.getTc(), new CsjClickReportListener(this));
        }
        callback.adView.listener.onAdClick();
        callback.adView.hasclickad = true;
    }

    @Override
    public void onAdExposure(Object o) {
        callback.adView.mBean.setAdSpaceId(callback.adView.spaceId);
        callback.adView. listener.onAdDisplay(AdPriceUtils.calculatePrice(1, callback.adView.openfre, callback.adView.cansc));
        if (callback.adView.reportExposure) {
            // 穿山甲动态出价
            try {
                int price = TailorUtils.convertStringToInt(o.toString());
                if (price > 0) {
                    callback.adView.mBean.setCurrentPirce(price);
                }
            } catch (Exception e) {

            }
            AdEventReporter.report(callback.adView.context, callback.adView.mBean, 2, AdPriceUtils.calculatePrice(1, callback.adView.openfre, callback.adView.cansc),
                    0, callback.adView.container);

        }
    }


}
