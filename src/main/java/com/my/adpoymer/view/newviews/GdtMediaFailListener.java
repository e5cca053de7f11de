/*
 * Turns a media bind failure from the zxr video branch into failure code 8502, the same code used
 * when the ad image fails to load.
 */
package com.my.adpoymer.view.newviews;

import com.my.adpoymer.ad.tailor.listener.TailorEventListener;

/** 腾讯加载图片视频失败 */
class GdtMediaFailListener extends TailorEventListener {
    final AdBindRunnable runnable;

    public GdtMediaFailListener(AdBindRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onAdFailed(Object error) {
        runnable.callback.owner.insertListener.onAdFailed("8502");
    }
}
