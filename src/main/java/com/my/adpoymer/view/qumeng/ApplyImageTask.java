package com.my.adpoymer.view.qumeng;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RelativeLayout;

import com.my.adpoymer.ad.tailor.model.TailorUnifiedAdData;
import com.my.adpoymer.util.AdPriceUtils;

import java.util.ArrayList;

class ApplyImageTask implements Runnable {
    final ImageLoadHandler imageLoadHandler;
    final Drawable drawable;

    ApplyImageTask(ImageLoadHandler imageLoadHandler, Drawable drawable) {
        this.imageLoadHandler = imageLoadHandler;
        this.drawable = drawable;
    }

    @Override
    public void run() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imageLoadHandler.splashView.picView.getLayoutParams();
        layoutParams.height = (int) (((double) (imageLoadHandler.screenSize[0] - AdPriceUtils.dip2px(imageLoadHandler.splashView.context, 40.0f))) * 0.6d);
        layoutParams.width = imageLoadHandler.screenSize[0] - AdPriceUtils.dip2px(imageLoadHandler.splashView.context, 40.0f);
        imageLoadHandler.splashView.picView.setLayoutParams(layoutParams);
        imageLoadHandler.splashView.videoContainer.setLayoutParams(layoutParams);
        imageLoadHandler.splashView.picView.setImageDrawable(drawable);
        imageLoadHandler.splashView.startCountDownTimer();
        TailorUnifiedAdData tailorUnifiedAdData = (TailorUnifiedAdData) imageLoadHandler.splashView.mCreative;
        if (tailorUnifiedAdData.getPatternType() == imageLoadHandler.splashView.adStub.getMaterialVideoHorizontalType() || tailorUnifiedAdData.getPatternType() == imageLoadHandler.splashView.adStub.getMaterialVideoVerticalType()) {
            View videoView = imageLoadHandler.splashView.adStub.getVideoView(imageLoadHandler.splashView.context, tailorUnifiedAdData.getAdObject());
            imageLoadHandler.splashView.videoContainer.setVisibility(View.VISIBLE);
            imageLoadHandler.splashView.picView.setVisibility(View.GONE);
            imageLoadHandler.splashView.videoContainer.removeAllViews();
            imageLoadHandler.splashView.videoContainer.addView(videoView);
        } else {
            imageLoadHandler.splashView.videoContainer.setVisibility(View.GONE);
            imageLoadHandler.splashView.picView.setVisibility(View.VISIBLE);
        }
        View twistView = imageLoadHandler.splashView.adStub.getTwistView(imageLoadHandler.splashView.context, tailorUnifiedAdData.getAdObject());
        if (twistView != null) {
            imageLoadHandler.splashView.shakeContainer.addView(twistView);
        }
        ArrayList clickViews = new ArrayList();
        if (imageLoadHandler.splashView.cansc) {
            clickViews.add(imageLoadHandler.splashView.picView);
        }
        clickViews.add(imageLoadHandler.splashView.customView);
        imageLoadHandler.splashView.adStub.bindEvent(imageLoadHandler.splashView.context, tailorUnifiedAdData.getAdObject(), imageLoadHandler.splashView.container, clickViews, new AdEventHandler(ApplyImageTask.this));
        imageLoadHandler.splashView.container.addView(imageLoadHandler.splashView.rootView);
        imageLoadHandler.splashView.initsixElemt();
        imageLoadHandler.splashView.ShowFallView(imageLoadHandler.splashView.context, imageLoadHandler.splashView.fallingView);
    }
}
