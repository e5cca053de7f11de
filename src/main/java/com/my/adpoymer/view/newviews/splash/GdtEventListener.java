package com.my.adpoymer.view.newviews.splash;

import android.view.View;

import com.my.adpoymer.ad.tailor.listener.TailorEventListener;
import com.my.adpoymer.provider.util.MyLibraryUril;
import com.my.adpoymer.util.AdPriceUtils;
import com.my.adpoymer.view.AdEventReporter;

/**
 * 优量汇加载点击
 */
class GdtEventListener extends TailorEventListener {
    final SplashImageCallback callback;

    GdtEventListener(SplashImageCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAdExposure(Object data) {
       callback.adView. mBean.setAdSpaceId(callback.adView.spaceId);
       callback.adView. listener.onAdDisplay(AdPriceUtils.getDisplayTag(1, callback.adView.openfre, callback.adView.cansc));
        if (callback.adView.reportExposure) {
            AdEventReporter.report(callback.adView.context, callback.adView.mBean, 2, AdPriceUtils.getDisplayTag(1, callback.adView.openfre, callback.adView.cansc), 0, callback.adView.container);
        }
    }

    @Override
    public void onAdClose(View view) {
        super.onAdClose(view);
    }

    @Override
    public void onAdClicked(View view) {
        callback.adView. mBean.setAdSpaceId(callback.adView.spaceId);
        // 上报点击事件聚合配置
        if (!callback.adView.clickReported) {
            callback.adView.clickReported = true;
            MyLibraryUril.tcAdvertisementClick(callback.adView.mBean.getTc(), new GdtClickReportListener(this));
        }


        callback.adView.listener.onAdClick();
        callback.adView.hasclickad = true;
    }

    @Override
    public void onAdFailed(Object error) {
        callback.adView. mBean.setAdSpaceId(callback.adView.spaceId);
        AdEventReporter.report(callback.adView.context, callback.adView.mBean, 1, 0, callback.adView.mDownX, callback.adView.mDownY, callback.adView.mUpX,
                callback.adView.mUpY, callback.adView.mRawDX, callback.adView.mRawDY, callback.adView.mRawUX, callback.adView.mRawUY, 0L, null);
        callback.adView.listener.onAdFailed(error.toString());
    }
}
