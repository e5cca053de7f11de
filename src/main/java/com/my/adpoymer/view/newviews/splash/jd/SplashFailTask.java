package com.my.adpoymer.view.newviews.splash.jd;

class SplashFailTask implements Runnable {
    final SplashImageCallback callback;

    SplashFailTask(SplashImageCallback callback) {
        this.callback = callback;
    }

    public void run() {
        callback.view.listener.onAdFailed("8502");
    }
}
