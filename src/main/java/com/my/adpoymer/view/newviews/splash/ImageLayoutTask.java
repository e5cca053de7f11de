/*
 * Runs once the splash image has loaded: it sizes the picture and media views, attaches the splash
 * root to its container and starts the countdown. It then registers the ad for clicks and
 * exposure, through gdtStub when the suffix is "zxr" or through ksStub when it is "kuaishouzxr",
 * and initialises the splash extras. Any exception is logged, and a load failure is reported
 * through LoadFailTask only while the root view is still unattached.
 */
package com.my.adpoymer.view.newviews.splash;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RelativeLayout;

import com.my.adpoymer.ad.tailor.model.TailorUnifiedAdData;
import com.my.adpoymer.util.AdPriceUtils;
import com.my.adpoymer.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

class ImageLayoutTask implements Runnable {
    final ImageLoadCallback loadCallback;
    final Drawable drawable;

    ImageLayoutTask(ImageLoadCallback imageCallback, Drawable drawable2) {
        loadCallback = imageCallback;
        drawable = drawable2;
    }

    public void run() {
        try {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) loadCallback.splashView.picImage.getLayoutParams();

            // Height follows the creative's aspect ratio over the screen width less 40dp. With a
            // 1080 px screen and 40dp as 120 px, the width is 960, so a 600x300 creative gives 960
            // / 2 = 480; a zero bean height falls back to half the width, also 480.
            layoutParams.height = (int) ((loadCallback.splashView.mBean.getHeight() != 0 ? ((((double) (this.loadCallback.screenSize[0] - AdPriceUtils.dip2px(this.loadCallback.splashView.context, 40.0f))) / (((double) loadCallback.splashView.mBean.getWidth()) / (((double) loadCallback.splashView.mBean.getHeight()) * 1.0d))) * 1.0d) : 0.5d * ((double) (loadCallback.screenSize[0] - AdPriceUtils.dip2px(loadCallback.splashView.context, 40.0f))) * 1.0d));
            this.loadCallback.splashView.picImage.setLayoutParams(layoutParams);
            // The same params object goes to both views, so the video view gets the picture's
            // size.
            loadCallback.splashView.mediaView.setLayoutParams(layoutParams);
            this.loadCallback.splashView.picImage.setImageDrawable(this.drawable);
            this.loadCallback.splashView.container.addView(this.loadCallback.splashView.rootView);
            // The countdown begins only after the root is in the container, so an exception before
            // this point leaves the root unattached and triggers the failure report below.
            loadCallback.splashView.startCountDownTimer();
            if (loadCallback.splashView.suffix.equals("zxr")) {
                List clickViews = new ArrayList();
                // With cansc set the whole card is clickable; otherwise only the custom text takes
                // clicks.
                if (loadCallback.splashView.cansc) {
                    clickViews.add(loadCallback.splashView.picImage);
                    clickViews.add(loadCallback.splashView.descText);
                    clickViews.add(loadCallback.splashView.titleText);
                    clickViews.add(loadCallback.splashView.openButtonLayout);
                } else {
                    clickViews.add(loadCallback.splashView.customText);
                }
                TailorUnifiedAdData data = (TailorUnifiedAdData) loadCallback.splashView.mCreative;
                loadCallback.splashView.gdtStub.bindAdToView(this.loadCallback.splashView.context, data.getAdObject(), loadCallback.splashView.adContainer, null, clickViews);
                loadCallback.splashView.gdtStub.setNativeAdEventListener(data.getAdObject(), new  NativeAdEventListener(this));
                // Video creatives also show the media view and bind it, and playback failures are
                // forwarded by MediaFailListener.
                if (data.getPatternType() == loadCallback.splashView.gdtStub.getAdPatternVideoType()) {
                    loadCallback.splashView.mediaView.setVisibility(View.VISIBLE);
                    loadCallback.splashView.gdtStub.bindMediaView(data.getAdObject(), loadCallback.splashView.mediaView, new  MediaFailListener(this));
                }
            } else if (loadCallback.splashView.suffix.equals("kuaishouzxr")) {
                List clickViews = new ArrayList();
                if (loadCallback.splashView.cansc) {
                    clickViews.add(loadCallback.splashView.picImage);
                    clickViews.add(loadCallback.splashView.descText);
                    clickViews.add(loadCallback.splashView.titleText);
                    clickViews.add(loadCallback.splashView.openButtonLayout);
                } else {
                    clickViews.add(loadCallback.splashView.customText);
                }
                TailorUnifiedAdData data = (TailorUnifiedAdData) loadCallback.splashView.mCreative;
                loadCallback.splashView.ksStub.registerViewForInteraction(this.loadCallback.splashView.context, data.getAdObject(), this.loadCallback.splashView.adContainer, clickViews, null, new  KsAdEventListener(this));
            }
            loadCallback.splashView.initsixElemt();
            loadCallback.splashView.ShowFallView(loadCallback.splashView.context,loadCallback.splashView.fallingView);
        } catch (Exception e) {
            LogUtil.error("loadbitmap addView splashimg exception " + e);
            if (loadCallback.splashView.rootView.getParent() == null) new LoadFailTask(loadCallback).run();
        }
    }
}
