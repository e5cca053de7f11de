/*
 * Handles the result of loading the splash's main image. A failure goes to the spread listener as
 * "8502". On success, the drawable and the screen size captured by the caller are handed to a
 * ShowImageTask on the UI thread.
 */
package com.my.adpoymer.view.qumeng;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import com.my.adpoymer.ad.tailor.util.TailorUtils;
import com.my.adpoymer.util.ImageLoader;

class ImageLoadCallback implements ImageLoader.ImageCallback {

    final QumengSplashAdView splashView;
    final int[] imageSize;

    ImageLoadCallback(QumengSplashAdView splashView, int[] imageSize) {
        this.splashView = splashView;
        this.imageSize = imageSize;
    }

    @Override
    public void onError(Exception e) {
        splashView.spreadListener.onAdFailed("8502");
    }

    @Override
    public void onLoaded(Drawable drawable) {
        Activity activity = TailorUtils.getActivity(splashView.context);
        // With no Activity there is no UI thread to post to. The drawable is then dropped, and
        // neither a display nor a failure is reported.
        if (activity == null)
            return;
        activity.runOnUiThread(new ShowImageTask(this, drawable));
    }
}
