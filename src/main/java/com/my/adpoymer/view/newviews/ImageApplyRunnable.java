package com.my.adpoymer.view.newviews;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RelativeLayout;

import com.my.adpoymer.ad.tailor.manager.factory.JDAdapterFactory;
import com.my.adpoymer.ad.tailor.manager.factory.KSAdapterFactory;
import com.my.adpoymer.ad.tailor.model.TailorUnifiedAdData;
import com.my.adpoymer.ad.tailor.rendering.csj.binder.ICSJMediationViewBinder;
import com.my.adpoymer.ad.tailor.rendering.jd.IJADNativeWidgetStub;
import com.my.adpoymer.ad.tailor.rendering.ks.IKsNativeAdStub;
import com.my.adpoymer.util.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

class ImageApplyRunnable implements Runnable {
    final Drawable drawable;
    final ImageLoadCallback imageLoadCallback;

    ImageApplyRunnable(ImageLoadCallback imageLoadCallback, Drawable drawable) {
        this.imageLoadCallback = imageLoadCallback;
        this.drawable = drawable;
    }

    @Override
    public void run() {
        // cover takes 90% of the screen width at a 16:9 ratio
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) imageLoadCallback.insertAdView.picImage.getLayoutParams();
        params.width = (int) (imageLoadCallback.sizes[0] * 0.9);
        params.height = (int) (imageLoadCallback.sizes[0] * 0.9 * 9.0 / 16.0);

        imageLoadCallback.insertAdView.picImage.setLayoutParams(params);
        imageLoadCallback.insertAdView.mediaView.setLayoutParams(params);
        imageLoadCallback.insertAdView.picImage.setImageDrawable(drawable);

        List<View> clickList;
        switch (imageLoadCallback.insertAdView.suffix) {
            case "toutiaozxr":
                clickList = new ArrayList<View>();
                clickList.add(imageLoadCallback.insertAdView.picImage);
                clickList.add(imageLoadCallback.insertAdView.descText);
                clickList.add(imageLoadCallback.insertAdView.titleText);
                clickList.add(imageLoadCallback.insertAdView.openButton);
                clickList.add(imageLoadCallback.insertAdView.contentLayout);

                if (imageLoadCallback.insertAdView.patternType == imageLoadCallback.insertAdView.csjStub.IMAGE_MODE_VIDEO() || imageLoadCallback.insertAdView.patternType == imageLoadCallback.insertAdView.csjStub.IMAGE_MODE_VIDEO_VERTICAL()) {
                    imageLoadCallback.insertAdView.picImage.setVisibility(View.GONE);
                    imageLoadCallback.insertAdView.mediaView.setVisibility(View.VISIBLE);
                } else {
                    imageLoadCallback.insertAdView.picImage.setVisibility(View.VISIBLE);
                    imageLoadCallback.insertAdView.mediaView.setVisibility(View.GONE);
                }

                ICSJMediationViewBinder csjBinder = imageLoadCallback.createBinder();
                imageLoadCallback.insertAdView.csjStub.registerViewForInteraction(imageLoadCallback.insertAdView.context, ((TailorUnifiedAdData) imageLoadCallback.insertAdView.mCreative).getAdObject(), imageLoadCallback.insertAdView.adContainer, clickList, clickList, null, csjBinder, new PriceEventListener(this));
                break;
            case "zxr":
                clickList = new ArrayList<View>();
                clickList.add(imageLoadCallback.insertAdView.picImage);
                clickList.add(imageLoadCallback.insertAdView.descText);
                clickList.add(imageLoadCallback.insertAdView.titleText);
                clickList.add(imageLoadCallback.insertAdView.openButton);
                clickList.add(imageLoadCallback.insertAdView.contentLayout);

                TailorUnifiedAdData data = (TailorUnifiedAdData) imageLoadCallback.insertAdView.mCreative;

                imageLoadCallback.insertAdView.gdtStub.bindAdToView(imageLoadCallback.insertAdView.context, data.getAdObject(), imageLoadCallback.insertAdView.adContainer, null, clickList);
                imageLoadCallback.insertAdView.gdtStub.setNativeAdEventListener(data.getAdObject(), new ClickEventListener(this));

                if (data.getPatternType() == imageLoadCallback.insertAdView.gdtStub.getAdPatternVideoType()) {
                    imageLoadCallback.insertAdView.mediaView.setVisibility(View.VISIBLE);
                    imageLoadCallback.insertAdView.picImage.setVisibility(View.INVISIBLE);

                    imageLoadCallback.insertAdView.gdtStub.bindMediaView(data.getAdObject(), imageLoadCallback.insertAdView.mediaView, new FailEventListener(this));
                }
                break;
            case "jingdongzxr":
                Activity activity = DisplayUtil.getActivity(imageLoadCallback.insertAdView.context);
                if (activity != null && imageLoadCallback.insertAdView.mCreative instanceof TailorUnifiedAdData) {
                    IJADNativeWidgetStub iJADNativeWidgetStub = JDAdapterFactory.createIJADNativeWidget();
                    if (iJADNativeWidgetStub == null) return;

                    clickList = new ArrayList<View>();
                    clickList.add(imageLoadCallback.insertAdView.picImage);
                    clickList.add(imageLoadCallback.insertAdView.descText);
                    clickList.add(imageLoadCallback.insertAdView.titleText);
                    clickList.add(imageLoadCallback.insertAdView.openButton);
                    clickList.add(imageLoadCallback.insertAdView.contentLayout);

                    List<View> list_close = new ArrayList<View>();
                    list_close.add(imageLoadCallback.insertAdView.closeImage);

                    iJADNativeWidgetStub.registerNativeView(activity, imageLoadCallback.insertAdView.mCreative, imageLoadCallback.insertAdView.adContainer, clickList, list_close, new FormEventListener(this));
                }
                break;
            case "qumengzxr":
                TailorUnifiedAdData qumengData = (TailorUnifiedAdData) imageLoadCallback.insertAdView.mCreative;

                int patternType = qumengData.getPatternType();
                if (patternType == imageLoadCallback.insertAdView.qmStub.getMaterialVideoHorizontalType() || patternType == imageLoadCallback.insertAdView.qmStub.getMaterialVideoVerticalType()) {
                    View videoView = imageLoadCallback.insertAdView.qmStub.getVideoView(imageLoadCallback.insertAdView.context, qumengData.getAdObject());

                    imageLoadCallback.insertAdView.mediaView.setVisibility(View.VISIBLE);
                    imageLoadCallback.insertAdView.picImage.setVisibility(View.GONE);
                    imageLoadCallback.insertAdView.mediaView.removeAllViews();
                    imageLoadCallback.insertAdView.mediaView.addView(videoView);
                } else {
                    imageLoadCallback.insertAdView.mediaView.setVisibility(View.GONE);
                    imageLoadCallback.insertAdView.picImage.setVisibility(View.VISIBLE);
                }

                View twistView = imageLoadCallback.insertAdView.qmStub.getTwistView(imageLoadCallback.insertAdView.context, qumengData.getAdObject());
                if (twistView != null) {
                    imageLoadCallback.insertAdView.twistFrame.addView(twistView);
                }

                clickList = new ArrayList<View>();
                clickList.add(imageLoadCallback.insertAdView.picImage);
                clickList.add(imageLoadCallback.insertAdView.descText);
                clickList.add(imageLoadCallback.insertAdView.titleText);
                clickList.add(imageLoadCallback.insertAdView.openButton);
                clickList.add(imageLoadCallback.insertAdView.contentLayout);

                imageLoadCallback.insertAdView.qmStub.bindEvent(imageLoadCallback.insertAdView.context, qumengData.getAdObject(), imageLoadCallback.insertAdView.adContainer, clickList, new CloseClickEventListener(this));
                break;
            case "kuaishouzxr":
                IKsNativeAdStub ksStub = KSAdapterFactory.crateIKsNativeAd();
                if (ksStub == null) return;

                clickList = new ArrayList<View>();
                clickList.add(imageLoadCallback.insertAdView.picImage);
                clickList.add(imageLoadCallback.insertAdView.descText);
                clickList.add(imageLoadCallback.insertAdView.titleText);
                clickList.add(imageLoadCallback.insertAdView.openButton);
                clickList.add(imageLoadCallback.insertAdView.contentLayout);

                TailorUnifiedAdData ksData = (TailorUnifiedAdData) imageLoadCallback.insertAdView.mCreative;

                ksStub.registerViewForInteraction(imageLoadCallback.insertAdView.context, ksData.getAdObject(), imageLoadCallback.insertAdView.adContainer, clickList, null, new DismissClickEventListener(this));
                break;
        }

        imageLoadCallback.insertAdView.ShowFallView(imageLoadCallback.insertAdView.context, imageLoadCallback.insertAdView.fallingView);
    }
}
