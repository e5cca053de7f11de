/*
 * Receives the image loader's result for one InsertAdView. A failure becomes onAdFailed("8502"); a
 * success posts an ApplyImageRunnable with the drawable to the activity's UI thread.
 */
package com.my.adpoymer.view;

import android.graphics.drawable.Drawable;

import com.my.adpoymer.util.ImageLoader;

class ImageCallback implements ImageLoader.ImageCallback {
    final InsertAdView insertAdView;
    final int[] screenSize;

    ImageCallback(InsertAdView insertAdView, int[] screenSize) {
        this.insertAdView = insertAdView;
        this.screenSize = screenSize;
    }

    @Override
    public void onError(Exception e) {
        insertAdView.listener.onAdFailed("8502");
    }

    @Override
    public void onLoaded(Drawable drawable) {
        // With no activity the picture is dropped and no failure is reported.
        if (insertAdView.activity == null){
            return;
        }
        insertAdView.activity.runOnUiThread(new ApplyImageRunnable(ImageCallback.this,drawable));
    }
}
