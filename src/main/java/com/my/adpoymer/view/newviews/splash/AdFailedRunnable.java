package com.my.adpoymer.view.newviews.splash;

/**
 * 图片加载失败
 */
class AdFailedRunnable implements Runnable {
    final SplashImageCallback callback;
    AdFailedRunnable(SplashImageCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.adView.listener.onAdFailed("8502");
    }
}
