/*
 * Passes a media view binding failure from gdtStub to the splash listener as the failure reason,
 * using the error's string form.
 */
package com.my.adpoymer.view.newviews.splash;

import com.my.adpoymer.ad.tailor.listener.TailorEventListener;

class MediaFailListener extends TailorEventListener {
    final ImageLayoutTask layoutTask;

    MediaFailListener(ImageLayoutTask imageLayoutTask) {
        layoutTask = imageLayoutTask;
    }

    public void onAdFailed(Object error) {
        layoutTask.loadCallback.splashView.listener.onAdFailed(error.toString());
    }
}
