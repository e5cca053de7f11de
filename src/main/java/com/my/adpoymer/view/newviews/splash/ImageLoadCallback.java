package com.my.adpoymer.view.newviews.splash;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RelativeLayout;

import com.my.adpoymer.R;
import com.my.adpoymer.ad.tailor.model.TailorUnifiedAdData;
import com.my.adpoymer.ad.tailor.rendering.csj.binder.ICSJMediationViewBinder;
import com.my.adpoymer.util.AdPriceUtils;
import com.my.adpoymer.util.ImageLoader;

import java.util.ArrayList;
import java.util.List;

class ImageLoadCallback implements ImageLoader.ImageCallback {

    final SplashAdView splashAdView;

    final int[] sizes;

    final SplashAdView3 splashView;
    final int[] screenSize;

    ImageLoadCallback(SplashAdView splashAdView, int[] sizes) {
        this.splashAdView = splashAdView;
        this.sizes = sizes;
        this.splashView = null;
        this.screenSize = null;
    }

    ImageLoadCallback(SplashAdView3 splashAdView3, int[] screenSize) {
        this.splashAdView = null;
        this.sizes = null;
        splashView = splashAdView3;
        this.screenSize = screenSize;
    }


    @Override
    public void onLoaded(final Drawable drawable) {
        if (splashView != null) {
            ((Activity) splashView.context).runOnUiThread(new ImageLayoutTask(this, drawable));
            return;
        }
        Activity activity = (Activity) splashAdView.context;
        activity.runOnUiThread(() -> {
            try {
                RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) splashAdView.mainImage.getLayoutParams();
                rlp.width = (sizes[0] - AdPriceUtils.dip2px(splashAdView.context, 60));
                rlp.height = (sizes[0] - AdPriceUtils.dip2px(splashAdView.context, 60)) * 9 / 16;
                splashAdView.mainImage.setLayoutParams(rlp);
                splashAdView.mediaView.setLayoutParams(rlp);
                //根据目标地址加载图片，并设置到imageview上
                splashAdView.mainImage.setImageDrawable(drawable);
                splashAdView.container.addView(splashAdView.rootView);

                switch (splashAdView.suffix) {
                    case "zxr":
                        List<View> clickViews = new ArrayList<>();
                        if (splashAdView.cansc) {
                            clickViews.add(splashAdView.mainImage);
                            clickViews.add(splashAdView.descView);
                            clickViews.add(splashAdView.titleView);
                            clickViews.add(splashAdView.openLayout);
                        }
                        clickViews.add(splashAdView.shakeImage);
                        clickViews.add(splashAdView.customView);
                        splashAdView.gdtStub.bindAdToView(splashAdView.context, ((TailorUnifiedAdData) splashAdView.mCreative).getAdObject(), splashAdView.adContainer,  null, clickViews);
                        splashAdView.gdtStub.setNativeAdEventListener(((TailorUnifiedAdData) splashAdView.mCreative).getAdObject(), new AdEventListener(this));

                        if (((TailorUnifiedAdData) splashAdView.mCreative).getPatternType() == splashAdView.gdtStub.getAdPatternVideoType()) {
                            splashAdView.mediaView.setVisibility(View.VISIBLE);
                            splashAdView.mainImage.setVisibility(View.INVISIBLE);
                            splashAdView.gdtStub.bindMediaView(((TailorUnifiedAdData) splashAdView.mCreative).getAdObject(), splashAdView.mediaView, new FailListener(this));

                        }
                        break;
                    case "kuaishouzxr":

                        List<View> ksList = new ArrayList<>();
                        if (splashAdView.cansc) {
                            ksList.add(splashAdView.mainImage);
                            ksList.add(splashAdView.descView);
                            ksList.add(splashAdView.titleView);
                            ksList.add(splashAdView.openLayout);
                        }
                        ksList.add(splashAdView.shakeImage);
                        ksList.add(splashAdView.customView);
                        splashAdView.ksStub.registerViewForInteraction(splashAdView.context, ((TailorUnifiedAdData) splashAdView.mCreative).getAdObject(), splashAdView.adContainer, ksList, null, new KsEventListener(this));

                        break;
                    case "toutiaozxr":
                        List<View> cjsList = new ArrayList<>();
                        if (splashAdView.cansc) {
                            cjsList.add(splashAdView.mainImage);
                            cjsList.add(splashAdView.descView);
                            cjsList.add(splashAdView.titleView);
                            cjsList.add(splashAdView.openLayout);
                        }
                        cjsList.add(splashAdView.shakeImage);
                        cjsList.add(splashAdView.customView);
                        if (splashAdView.patternType == splashAdView.csjStub.IMAGE_MODE_VIDEO() ||
                                splashAdView.patternType == splashAdView.csjStub.IMAGE_MODE_VIDEO_VERTICAL()) {
                            splashAdView.mainImage.setVisibility(View.GONE);
                            splashAdView.mediaView.setVisibility(View.VISIBLE);
                        } else {
                            splashAdView.mainImage.setVisibility(View.VISIBLE);
                            splashAdView.mediaView.setVisibility(View.GONE);
                        }
                        TailorUnifiedAdData cjsAd = (TailorUnifiedAdData) splashAdView.mCreative;
                        ICSJMediationViewBinder mediationViewBinder = new ICSJMediationViewBinder();
                        mediationViewBinder.setGetTitleId(R.id.my_txt_title);
                        mediationViewBinder.setGetDecriptionTextId(R.id.my_txt_des);
                        mediationViewBinder.setGetMainImageId(R.id.my_img_pic);
                        mediationViewBinder.setGetLogoLayoutId(R.id.my_img_logo);
                        mediationViewBinder.setGetIconImageId(R.id.top_icon);
                        mediationViewBinder.setGetMediaViewId(R.id.media_splash_img_pic);
                        splashAdView.csjStub.registerBlueSplashViewForInteraction(splashAdView.context, cjsAd.getAdObject(), splashAdView.adContainer, cjsList, cjsList, null, mediationViewBinder, new CsjEventListener(this));
                        break;
                    default:

                        break;
                }

                splashAdView.initsixElemt();
                splashAdView.ShowFallView(splashAdView.context, splashAdView.fallingView);


            } catch (Exception e) {
                // Once the splash is on screen it stays and closes as usual, so only a splash
                // that never got there is reported as failed.
                if (splashAdView.rootView.getParent() == null) new AdFailRunnable(this).run();
            }


        });

    }

    @Override
    public void onError(Exception e) {
        if (splashView != null) {
            ((Activity) splashView.context).runOnUiThread(new LoadFailTask(this));
            return;
        }
        Activity activity = (Activity) splashAdView.context;
        activity.runOnUiThread(new AdFailRunnable(this));

    }
}
