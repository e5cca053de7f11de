package com.my.adpoymer.view.newviews;

import android.graphics.drawable.Drawable;

import com.my.adpoymer.R;
import com.my.adpoymer.ad.tailor.rendering.csj.binder.ICSJMediationViewBinder;
import com.my.adpoymer.util.ImageLoader;

class ImageLoadCallback implements ImageLoader.ImageCallback {
    final InsertAdView insertAdView;
    final int[] sizes;

    final ICSJMediationViewBinder createBinder() {
        ICSJMediationViewBinder binder = new ICSJMediationViewBinder();
        binder.setGetLayoutId(R.layout.my_insert_blue_cir);
        binder.setGetTitleId(R.id.my_txt_title);
        binder.setGetDecriptionTextId(R.id.my_txt_des);
        binder.setGetMainImageId(R.id.my_img_pic);
        binder.setGetLogoLayoutId(R.id.my_img_logo);
        binder.setGetIconImageId(R.id.my_insert_icon);
        binder.setGetMediaViewId(R.id.media_splash_img_pic);
        return binder;
    }

    ImageLoadCallback(InsertAdView insertAdView, int[] sizes) {
        this.insertAdView = insertAdView;
        this.sizes = sizes;
    }

    @Override
    public void onError(Exception exception) {
        insertAdView.insertListener.onAdFailed("8502");
    }

    @Override
    public void onLoaded(Drawable drawable) {
        insertAdView.activity.runOnUiThread(new ImageApplyRunnable(this, drawable));
    }
}
