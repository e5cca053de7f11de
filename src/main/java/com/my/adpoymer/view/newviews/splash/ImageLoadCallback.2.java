package com.my.adpoymer.view.newviews.splash;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import com.my.adpoymer.util.ImageLoader;

class ImageLoadCallback implements ImageLoader.ImageCallback {
    final SplashAdView3 splashView;
    final int[] screenSize;

    ImageLoadCallback(SplashAdView3 splashAdView3, int[] iArr) {
        splashView = splashAdView3;
        screenSize = iArr;
    }

    public void onError(Exception exc) {
        ((Activity) splashView.context).runOnUiThread(new LoadFailTask(this));
    }

    public void onLoaded(Drawable drawable) {
        ((Activity) splashView.context).runOnUiThread(new ImageLayoutTask(this, drawable));
    }
}
