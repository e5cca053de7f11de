package com.my.adpoymer.view.newviews;

import com.my.adpoymer.ad.tailor.listener.TailorEventListener;

class FailEventListener extends TailorEventListener {
    final ImageApplyRunnable imageApplyRunnable;

    FailEventListener(ImageApplyRunnable imageApplyRunnable) {
        this.imageApplyRunnable = imageApplyRunnable;
    }

    @Override
    public void onAdFailed(Object error) {
        imageApplyRunnable.imageLoadCallback.insertAdView.insertListener.onAdFailed(error.toString());
    }
}
