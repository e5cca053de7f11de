package com.my.adpoymer.view.newviews.splash;

import com.my.adpoymer.ad.tailor.listener.TailorEventListener;

/**
 * 优量汇加载出错
 */
class GdtFailListener extends TailorEventListener {
    final SplashImageCallback callback;

    GdtFailListener(SplashImageCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAdFailed(Object error) {
        callback.adView.listener.onAdFailed("8506");
    }
}
