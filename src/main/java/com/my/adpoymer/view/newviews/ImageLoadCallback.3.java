package com.my.adpoymer.view.newviews;

import android.graphics.drawable.Drawable;

import com.my.adpoymer.util.ImageLoader;

class ImageLoadCallback implements ImageLoader.ImageCallback {
    final InsertAdView4 this$0;
    final int[] val$sizes;

    ImageLoadCallback(InsertAdView4 insertAdView4, int[] sizes)
    {
        this.this$0 = insertAdView4;
        this.val$sizes = sizes;
    }

    @Override
    public void onError(Exception e) {
        this.this$0.listener.onAdFailed("8502");
    }

    @Override
    public void onLoaded(Drawable drawable) {
        if (this$0.activity == null) {
            return;
        }
        this$0.activity.runOnUiThread(new LayoutRunnable(this, drawable));
    }
}
