/*
 * Bridges ImageLoader to the UI. A load error reports code 8502, while a loaded drawable is posted
 * to the activity's UI thread inside an AdBindRunnable.
 */
package com.my.adpoymer.view.newviews;

import android.graphics.drawable.Drawable;

import com.my.adpoymer.util.ImageLoader;

/** 图片异步加载回调，成功后在主线程绑定广告视图 */
class AdImageLoadCallback implements ImageLoader.ImageCallback{
    final InsertAdView2 owner;
    final int[] screenSize;

    AdImageLoadCallback(InsertAdView2 owner, int[] screenSize) {
        this.owner = owner;
        this.screenSize = screenSize;
    }

    @Override
    public void onError(Exception e) {
        owner.insertListener.onAdFailed("8502");
    }

    @Override
    public void onLoaded(Drawable drawable) {
        // With no activity there is no UI thread to post to, so the loaded image is dropped.
        if (owner.activity == null){
            return;
        }
        owner.activity.runOnUiThread(new AdBindRunnable(AdImageLoadCallback.this, drawable));

    }
}
