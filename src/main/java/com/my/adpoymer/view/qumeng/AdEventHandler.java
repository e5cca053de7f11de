package com.my.adpoymer.view.qumeng;

import android.view.View;

import com.my.adpoymer.ad.tailor.listener.TailorEventListener;
import com.my.adpoymer.provider.util.MyLibraryUril;
import com.my.adpoymer.util.AdPriceUtils;
import com.my.adpoymer.view.AdEventReporter;

class AdEventHandler extends TailorEventListener {
    final ApplyImageTask applyImageTask;

    AdEventHandler(ApplyImageTask applyImageTask) {
        this.applyImageTask = applyImageTask;
    }

    @Override
    public void onAdExposure(Object data) {
        applyImageTask.imageLoadHandler.splashView.mBean.setAdSpaceId(applyImageTask.imageLoadHandler.splashView.adSpaceId);
        if (applyImageTask.imageLoadHandler.splashView.reportExposure) {
            AdEventReporter.reportDisplay(applyImageTask.imageLoadHandler.splashView.context, applyImageTask.imageLoadHandler.splashView.mBean, 2, AdPriceUtils.getDisplayInfo(1, applyImageTask.imageLoadHandler.splashView.openfre, applyImageTask.imageLoadHandler.splashView.cansc), 0, applyImageTask.imageLoadHandler.splashView.container);
        }
        applyImageTask.imageLoadHandler.splashView.listener.onAdDisplay(AdPriceUtils.getDisplayInfo(1, applyImageTask.imageLoadHandler.splashView.openfre, applyImageTask.imageLoadHandler.splashView.cansc));
    }

    @Override
    public void onAdClicked(View view) {
        applyImageTask.imageLoadHandler.splashView.mBean.setAdSpaceId(applyImageTask.imageLoadHandler.splashView.adSpaceId);
        if (!applyImageTask.imageLoadHandler.splashView.clickReported) {
            applyImageTask.imageLoadHandler.splashView.clickReported = true;
            MyLibraryUril.tcAdvertisementClick(applyImageTask.imageLoadHandler.splashView.mBean.getTc(), new TcClickHandler(this, view));
        }
        applyImageTask.imageLoadHandler.splashView.listener.onAdClick();
        applyImageTask.imageLoadHandler.splashView.hasclickad = true;
    }

    @Override
    public void onAdClose(View view) {
        super.onAdClose(view);
    }

    @Override
    public void onAdFailed(Object error) {
        super.onAdFailed(error);
    }
}
