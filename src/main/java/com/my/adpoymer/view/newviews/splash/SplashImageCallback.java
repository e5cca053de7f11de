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

class SplashImageCallback implements ImageLoader.ImageCallback {
      final SplashAdView2 adView;
    final int[] sizes;

    private ICSJMediationViewBinder createBinder() {
        ICSJMediationViewBinder binder = new ICSJMediationViewBinder();
        binder.setGetLayoutId(R.layout.my_splash_dw_horizontal);
        binder.setGetTitleId(R.id.my_txt_title);
        binder.setGetDecriptionTextId(R.id.my_txt_des);
        binder.setGetMainImageId(R.id.my_img_pic);
        binder.setGetLogoLayoutId(R.id.my_img_logo);
        binder.setGetIconImageId(R.id.top_icon);
        binder.setGetMediaViewId(R.id.media_splash_img_pic);
        return binder;
    }

    SplashImageCallback(SplashAdView2 adView, int[] sizes) {
        this.adView = adView;
        this.sizes = sizes;
    }

    @Override
    public void onLoaded(final Drawable drawable) {
        ((Activity) adView.context).runOnUiThread(() -> {
            try {

                RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) adView.mainImage.getLayoutParams();
                layoutParams1.width = sizes[0] - AdPriceUtils.dpToPx(adView.context, 110.0F);
                layoutParams1.height = (sizes[0] - AdPriceUtils.dpToPx(adView.context, 110.0F)) * 9 / 16;
                adView.mainImage.setLayoutParams(layoutParams1);
                adView.mediaView.setLayoutParams(layoutParams1);

                adView.mainImage.setImageDrawable(drawable);

                adView.container.addView(adView.rootView);
                //加载不同平台物料
                switch (adView.  suffix) {
                    case "zxr":
                        List<View> gdtViews = new ArrayList<>();

                        if (adView.cansc) {
                            gdtViews.add(adView.mainImage);
                            gdtViews.add(adView.descText);
                            gdtViews.add(adView.titleText);
                            gdtViews.add(adView.openLayout);
                        }

                        gdtViews.add(adView.customText);
                        TailorUnifiedAdData data = (TailorUnifiedAdData) adView.  mCreative;
                        adView.gdtStub.bindAdToView(adView.context, data.getAdObject(), adView.adContainer, null, gdtViews);
                        //设置广告事件监听
                        adView.gdtStub.setNativeAdEventListener(data.getAdObject(), new GdtEventListener(this));
                        //视频素材要设置视频播放器
                        if (data.getPatternType() == adView.gdtStub.getAdPatternVideoType()) {
                            adView.mediaView.setVisibility(View.VISIBLE);
                            adView.mainImage.setVisibility(View.INVISIBLE);
                            adView.gdtStub.bindMediaView(data.getAdObject(), adView.mediaView, new GdtFailListener(this));
                        }
                        break;
                    case "toutiaozxr":
                        List<View> csjViews = new ArrayList<>();
                        if (adView.cansc) {
                            csjViews.add(adView.mainImage);
                            csjViews.add(adView.descText);
                            csjViews.add(adView.titleText);
                            csjViews.add(adView.openLayout);
                        }
                        csjViews.add(adView.customText);
                        data = (TailorUnifiedAdData) adView.mCreative;

                        if (adView.patternType == adView.csjStub.IMAGE_MODE_VIDEO() || adView.patternType == adView.csjStub.IMAGE_MODE_VIDEO_VERTICAL()) {
                            adView.mainImage.setVisibility(View.GONE);
                            adView.mediaView.setVisibility(View.VISIBLE);
                        } else {
                            adView.mainImage.setVisibility(View.VISIBLE);
                            adView.mediaView.setVisibility(View.GONE);
                        }
                        //<editor-fold desc="穿山甲开屏">
                        ICSJMediationViewBinder csjViewBinder = createBinder();
                        adView.csjStub.registerDwSplashViewForInteraction(adView.context, (data).getAdObject(), adView.adContainer, csjViews, csjViews, null, csjViewBinder, new CsjEventListener(this));
                        //</editor-fold>
                        break;
                    case "kuaishouzxr":
                        List<View> ksViews = new ArrayList<>();
                        if (adView. cansc) {
                            ksViews.add(adView.mainImage);
                            ksViews.add(adView.descText);
                            ksViews.add(adView.titleText);
                            ksViews.add(adView.openLayout);
                        }
                        ksViews.add(adView.customText);
                        data = (TailorUnifiedAdData) adView.mCreative;
                        adView.ksStub.registerViewForInteraction(adView.context, (data).getAdObject(), adView.adContainer,
                                ksViews, null, new KsEventListener(this));

                        break;
                    case "qumengzxr":
                        data = (TailorUnifiedAdData) adView.mCreative;

                        int quMengPatternType = data.getPatternType();
                        if (quMengPatternType == adView.qumengStub.getMaterialVideoHorizontalType() || quMengPatternType == adView.qumengStub.getMaterialVideoVerticalType()) {
                            View view = adView.qumengStub.getVideoView(adView.context, data.getAdObject());
                            adView.mediaView.setVisibility(View.VISIBLE);
                            adView.mainImage.setVisibility(View.GONE);
                            adView.mediaView.removeAllViews();
                            adView.mediaView.addView(view);
                        } else {
                            adView.mediaView.setVisibility(View.GONE);
                            adView.mainImage.setVisibility(View.VISIBLE);
                        }
                        View twistView = adView.qumengStub.getTwistView(adView.context, data.getAdObject());
                        if (twistView != null) {
                            adView.twistFrame.addView(twistView);
                        }
                        List<View> qmViews = new ArrayList<>();
                        if (adView.cansc) {
                            qmViews.add(adView.mainImage);
                            qmViews.add(adView.descText);
                            qmViews.add(adView.titleText);
                            qmViews.add(adView.openLayout);
                        }

                        qmViews.add(adView.customText);
                        adView.qumengStub.bindEvent(adView.context, data.getAdObject(), adView.adContainer, qmViews, new QumengEventListener(this));
                        break;
                }
                adView.initsixElemt();
                adView.ShowFallView(adView.context, adView.fallingView);
            } catch (Exception e) {
                // Once the splash is on screen it stays and closes as usual, so only a splash
                // that never got there is reported as failed.
                if (adView.rootView.getParent() == null) onError(e);
            }
        });

    }

    @Override
    public void onError(Exception e) {
        ((Activity) adView.context).runOnUiThread(new AdFailedRunnable(this));
    }

}
