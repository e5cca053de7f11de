package com.my.adpoymer.view.newviews.splash;

import com.my.adpoymer.ad.tailor.listener.TailorEventListener;

class FailListener extends TailorEventListener {

    final ImageLoadCallback imageLoadCallback;

    FailListener(ImageLoadCallback imageLoadCallback) {
        this.imageLoadCallback = imageLoadCallback;
    }

    @Override
    public void onAdFailed(Object msg) {
        imageLoadCallback.splashAdView.listener.onAdFailed(msg.toString());
    }
}
