package com.my.adpoymer.view.newviews.splash.jd;

import android.view.View;

import com.my.adpoymer.ad.tailor.listener.TailorEventListener;
import com.my.adpoymer.ad.tailor.model.TailorResultForm;
import com.my.adpoymer.provider.util.MyLibraryUril;
import com.my.adpoymer.util.AdPriceUtils;
import com.my.adpoymer.view.AdEventReporter;

class SplashAdEventListener extends TailorEventListener {
    final SplashImageCallback callback;

    SplashAdEventListener(SplashImageCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAdExposure(Object data) {
        if (data instanceof TailorResultForm) {
            TailorResultForm bean = (TailorResultForm) data;
            int adp = bean.getPrice();
            if (adp > 0) {
                callback.view.mBean.setPrice(adp);
                callback.view.mBean.setCurrentPirce(adp);
            }
            callback.view.listener.onAdDisplay(AdPriceUtils.getDisplayFlag(1, callback.view.openfre, callback.view.cansc));
            if (callback.view.reportExposure) {
                AdEventReporter.report(callback.view.context, callback.view.mBean, 2,
                        AdPriceUtils.getDisplayFlag(1, callback.view.openfre, callback.view.cansc),
                        0,callback.view.container);
            }
        }
    }

    @Override
    public void onAdClicked(View view) {
        if(!callback.view.adClicked){
            callback.view.adClicked = true;
            MyLibraryUril.tcAdvertisementClick(callback.view.mBean.getTc(), new SplashClickBuckleListener(this));
        }
        callback.view.listener.onAdClick();
        callback.view.hasclickad = true;
    }

    @Override
    public void onAdClose(View view) {
        callback.view.close();
    }

}
