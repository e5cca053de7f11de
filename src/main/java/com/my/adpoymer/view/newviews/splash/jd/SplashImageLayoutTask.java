package com.my.adpoymer.view.newviews.splash.jd;

import android.graphics.drawable.Drawable;
import android.widget.RelativeLayout;

import com.my.adpoymer.util.AdPriceUtils;
import com.my.adpoymer.util.LogUtil;

class SplashImageLayoutTask implements Runnable {
    final Drawable drawable;
    final SplashImageCallback callback;

    SplashImageLayoutTask(SplashImageCallback callback, Drawable d) {
        this.callback = callback;
        this.drawable = d;
    }

    public void run() {
        try {
            // Image is screen width minus 110dp, at a 16:9 ratio
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) callback.view. pictureView.getLayoutParams();
            lp.width = callback.screenSize[0]-AdPriceUtils.dp2px(callback.view.context,110);
            lp.height = ((callback.screenSize[0]-AdPriceUtils.dp2px(callback.view.context,110))*9)/16;
            callback.view. pictureView.setLayoutParams(lp);
            callback.view. mediaView.setLayoutParams(lp);
            callback.view.pictureView.setImageDrawable(drawable);
            callback.view. container.addView(callback.view.rootView);
        } catch (Exception e) {
            LogUtil.error("loadbitmap addView splashimg exception " + e);
        }
    }
}
