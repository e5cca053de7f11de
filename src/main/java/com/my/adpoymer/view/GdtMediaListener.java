/*
 * Passes video-binding failures from the GDT media view to the listener as the error's text,
 * without the report that GdtEventListener.onAdFailed sends.
 */
package com.my.adpoymer.view;

import com.my.adpoymer.ad.tailor.listener.TailorEventListener;

class GdtMediaListener extends TailorEventListener {
    final ApplyImageRunnable runnable;
    GdtMediaListener(ApplyImageRunnable applyImageRunnable) {
        this.runnable = applyImageRunnable;
    }

    @Override
    public void onAdFailed(Object error) {
        runnable.callback.insertAdView.listener.onAdFailed(error.toString());
    }
}
