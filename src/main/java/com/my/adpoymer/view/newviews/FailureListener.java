/*
 * Forwards a media binding failure from the "zxr" video layout to the InsertListener as text;
 * other events keep the base class handling.
 */
package com.my.adpoymer.view.newviews;

import com.my.adpoymer.ad.tailor.listener.TailorEventListener;

class FailureListener extends TailorEventListener {
    final LayoutRunnable layoutRunnable;

    FailureListener(LayoutRunnable layoutRunnable) {
        super();
        this.layoutRunnable = layoutRunnable;
    }

    @Override
    public void onAdFailed(Object msg) {
        layoutRunnable.imageLoadCallback.insertAdView4.listener.onAdFailed(msg.toString());
    }
}
