package com.my.adpoymer.view.qumeng;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import com.my.adpoymer.ad.tailor.util.TailorUtils;
import com.my.adpoymer.util.ImageLoader;

class ImageLoadHandler implements ImageLoader.ImageCallback {
    final QumengSplashView splashView;
    final int[] screenSize;

    ImageLoadHandler(QumengSplashView splashView, int[] screenSize) {
        this.splashView = splashView;
        this.screenSize = screenSize;
    }

    @Override
    public void onError(Exception exc) {
        splashView.listener.onAdFailed("8502");
    }

    @Override
    public void onLoaded(Drawable drawable) {
        Activity activity;
        if ((activity = TailorUtils.getActivity(splashView.context)) == null) {
            return;
        }
        activity.runOnUiThread(new ApplyImageTask(this, drawable));
    }
}
