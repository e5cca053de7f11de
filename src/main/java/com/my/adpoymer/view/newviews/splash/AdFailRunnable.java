package com.my.adpoymer.view.newviews.splash;

class AdFailRunnable implements Runnable {

    final ImageLoadCallback imageLoadCallback;

    AdFailRunnable(ImageLoadCallback imageLoadCallback) {
        this.imageLoadCallback = imageLoadCallback;
    }

    @Override
    public void run() {
        imageLoadCallback.splashAdView.listener.onAdFailed("8502");
    }
}
