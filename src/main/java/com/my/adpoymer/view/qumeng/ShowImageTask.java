/*
 * Runs on the UI thread after the main image loads and turns the prepared splash view into a live
 * ad. It sizes the picture and video area, shows the image and starts the countdown. For video
 * creatives it swaps in the SDK's video view, and it adds a twist view when one exists. It then
 * binds click and exposure events through a TailorAdListener, and only then attaches the root view
 * to the container and starts the extra decorations.
 */
package com.my.adpoymer.view.qumeng;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RelativeLayout;

import com.my.adpoymer.ad.tailor.model.TailorUnifiedAdData;
import com.my.adpoymer.util.AdPriceUtils;

import java.util.ArrayList;

class ShowImageTask implements Runnable {

    final ImageLoadCallback loadCallback;
    final Drawable drawable;

    ShowImageTask(ImageLoadCallback loadCallback, Drawable drawable) {
        this.loadCallback = loadCallback;
        this.drawable = drawable;
    }

    @Override
    public void run() {
        RelativeLayout.LayoutParams rp = (RelativeLayout.LayoutParams) loadCallback.splashView.picImage.getLayoutParams();
        // Height is half of imageSize[0] minus 40dp. For example, with imageSize[0] = 1080 and
        // 40dp = 120px, the height is (1080 - 120) * 0.5 = 480px.
        rp.height = (int) ((loadCallback.imageSize[0] - AdPriceUtils.dp2px(loadCallback.splashView.context, 40.0F)) * 0.5);
        loadCallback.splashView.picImage.setLayoutParams(rp);
        // The same params object goes to the video container, so the picture and video areas get
        // the same height.
        loadCallback.splashView.videoContainer.setLayoutParams(rp);

        loadCallback.splashView.picImage.setImageDrawable(drawable);

        // The countdown starts as soon as the image is set, before any events are bound.
        loadCallback.splashView.startCountDownTimer();

        TailorUnifiedAdData tailorUnifiedAdData = (TailorUnifiedAdData) loadCallback.splashView.mCreative;

        final int patternType = tailorUnifiedAdData.getPatternType();
        // A creative whose pattern type matches the stub's horizontal or vertical video code
        // replaces the picture with the SDK's video view. removeAllViews keeps a repeated run from
        // stacking video views.
        if (patternType == loadCallback.splashView.adStub.getMaterialVideoHorizontalType() || patternType == loadCallback.splashView.adStub.getMaterialVideoVerticalType()) {
            View view = loadCallback.splashView.adStub.getVideoView(loadCallback.splashView.context, tailorUnifiedAdData.getAdObject());
            loadCallback.splashView.videoContainer.setVisibility(View.VISIBLE);
            loadCallback.splashView.picImage.setVisibility(View.GONE);
            loadCallback.splashView.videoContainer.removeAllViews();
            loadCallback.splashView.videoContainer.addView(view);
        }

        View shakeView = loadCallback.splashView.adStub.getTwistView(loadCallback.splashView.context, tailorUnifiedAdData.getAdObject());
        if (shakeView != null) {
            loadCallback.splashView.twistContainer.addView(shakeView);
        }

        // Views that respond to clicks: the picture only when cansc is set, the custom text view
        // always.
        ArrayList<View> views = new ArrayList<>();
        if (loadCallback.splashView.cansc)
            views.add(loadCallback.splashView.picImage);
        views.add(loadCallback.splashView.customView);

        loadCallback.splashView.adStub.bindEvent(loadCallback.splashView.context, tailorUnifiedAdData.getAdObject(), loadCallback.splashView.container
                , views, new TailorAdListener(this));

        // The ad appears in the container only here, after events are bound.
        loadCallback.splashView.container.addView(loadCallback.splashView.rootView);

        loadCallback.splashView.initsixElemt();
        loadCallback.splashView.ShowFallView(loadCallback.splashView.context, loadCallback.splashView.fallingView);
    }
}
