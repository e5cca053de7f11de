package com.my.adpoymer.view.newviews.splash.jd;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.my.adpoymer.util.AdPriceUtils;
import com.my.adpoymer.util.ImageLoader;

import java.util.ArrayList;
import java.util.List;

class SplashImageCallback implements ImageLoader.ImageCallback {
    final JdSplashHorizontalView view;
    final int[] screenSize;

    SplashImageCallback(JdSplashHorizontalView v, int[] screenSize) {
        this.view = v;
        this.screenSize = screenSize;
    }

    public void onError(Exception e) {
        ((Activity) view.context).runOnUiThread(new SplashFailTask(this));
    }

    public void onLoaded(Drawable d) {
        ((Activity) view.context).runOnUiThread(new SplashImageLayoutTask(this,d));
        List<View> clickView = new ArrayList<View>();
        clickView.add(view.customView);
        if (view.widgetStub != null && view.interactionType == view.widgetStub.interactionShake()) {
            view. customView.setVisibility(View.GONE);
            view.shakeView = view.widgetStub.getShakeAnimationView(view.context);
            if (view.container instanceof FrameLayout){
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams (AdPriceUtils.dp2px(view.context,100),AdPriceUtils.dp2px(view.context,100));
                layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
                layoutParams.setMargins(0,0,0, 210);
                view.shakeView.setLayoutParams(layoutParams);
                view.container.addView(view.shakeView);
            }else {
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams (AdPriceUtils.dp2px(view.context,100),AdPriceUtils.dp2px(view.context,100));
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                layoutParams.setMargins(0,0,0, 210);
                view.shakeView.setLayoutParams(layoutParams);
                view.container.addView(view.shakeView);
            }
            clickView.add(view.shakeView);
        }

        if (view.widgetStub != null && view.interactionType == view.widgetStub.interactionSwipe()) {
            view. customView.setVisibility(View.GONE);
            view.swipeView = view.widgetStub.getSwipeAnimationView(view.context);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,AdPriceUtils.dp2px(view.context,100));
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.setMargins(0,0,0, 210);
            view.swipeView.setLayoutParams(layoutParams);
            view.container.addView(view.swipeView);
            clickView.add(view.swipeView);
        }

        if(view.cansc){
            clickView.add(view.pictureView);
        }

        if (view.widgetStub != null) {
            List<View> views = new ArrayList<View>();
            views.add(view.adView);
            view.widgetStub.registerNativeView(view.context, view.mCreative,view.container,
                    clickView,
                    null,
                    new SplashAdEventListener(this));
        }
    }
}
