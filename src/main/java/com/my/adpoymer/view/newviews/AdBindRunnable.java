/*
 * Runs on the UI thread once the main ad image has loaded. It sizes the picture and media views
 * and shows the image. It then registers the ad's views and click targets with the stub that
 * matches the owner's suffix, and finally calls ShowFallView. Every view, stub and flag is read
 * through callback.owner, so initView must have run first. That sets the views and, for
 * toutiaozxr, zxr and qumengzxr, the stub fields. Each branch attaches one listener class that
 * keeps this runnable to reach the owner again when ad events arrive.
 */
package com.my.adpoymer.view.newviews;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RelativeLayout;

import com.my.adpoymer.R;
import com.my.adpoymer.ad.tailor.manager.factory.JDAdapterFactory;
import com.my.adpoymer.ad.tailor.manager.factory.KSAdapterFactory;
import com.my.adpoymer.ad.tailor.model.TailorUnifiedAdData;
import com.my.adpoymer.ad.tailor.rendering.csj.binder.ICSJMediationViewBinder;
import com.my.adpoymer.ad.tailor.rendering.jd.IJADNativeWidgetStub;
import com.my.adpoymer.ad.tailor.rendering.ks.IKsNativeAdStub;
import com.my.adpoymer.util.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

/** 图片加载完成后按广告平台注册视图与事件监听 */
class AdBindRunnable implements Runnable{
    /**
     * Leads to the owning InsertAdView2 and to the screen size captured when the image load
     * started.
     */
    final AdImageLoadCallback callback;
    /**
     * Set into pictureView before any branch runs, even for video patterns where the branch then
     * hides pictureView.
     */
    final Drawable drawable;

    public AdBindRunnable(AdImageLoadCallback callback, Drawable drawable) {
        this.callback = callback;
        this.drawable = drawable;
    }


    @Override
    public void run() {

        // The cast assumes pictureView sits in a RelativeLayout. The same params object is applied
        // to mediaView, so both views end up with one size.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) callback.owner.pictureView.getLayoutParams();
        // Width is 90% of screen width and height keeps a 16:9 ratio. For a 1080-pixel-wide screen
        // that is 972 wide and 546 high (546.75 truncated).
        double width = callback.screenSize[0]*0.9;
        layoutParams.width = (int) width;
        layoutParams.height = (int) (width*9d/16);
        callback.owner.pictureView.setLayoutParams(layoutParams);
        callback.owner.mediaView.setLayoutParams(layoutParams);
        callback.owner.pictureView.setImageDrawable(drawable);

        // Dispatch on the same suffix initView used. An unknown suffix registers nothing but still
        // reaches ShowFallView at the end.
        switch (callback.owner.suffix) {
            case "toutiaozxr":
                TailorUnifiedAdData mNativeADData = (TailorUnifiedAdData) callback.owner.mCreative;
                List<View> clickViews = new ArrayList<>();
                // The same five views serve as click targets in every branch that binds.
                clickViews.add(callback.owner.pictureView);clickViews.add(callback.owner.descView);clickViews.add(callback.owner.titleView);clickViews.add(callback.owner.openButton);clickViews.add(callback.owner.openLayout);
                // The video mode constants come from csjStub, so it must be non-null here. Both
                // video modes show mediaView in place of the static picture.
                if (callback.owner.patternType == callback.owner.csjStub.IMAGE_MODE_VIDEO()||callback.owner.patternType == callback.owner.csjStub.IMAGE_MODE_VIDEO_VERTICAL()){
                    callback.owner.pictureView.setVisibility(View.GONE);
                    callback.owner.mediaView.setVisibility(View.VISIBLE);
                }else{
                    callback.owner.pictureView.setVisibility(View.VISIBLE);
                    callback.owner.mediaView.setVisibility(View.GONE);
                }
                // Hands the stub the ids from my_insert_blue_btn, the same layout initView
                // inflates, for title, description, main image, logo, icon and media views.
                ICSJMediationViewBinder adViewBinder = new ICSJMediationViewBinder();
                adViewBinder.setGetLayoutId(R.layout.my_insert_blue_btn);
                adViewBinder.setGetTitleId(R.id.my_txt_title);
                adViewBinder.setGetDecriptionTextId(R.id.my_txt_des);
                adViewBinder.setGetMainImageId(R.id.my_img_pic);
                adViewBinder.setGetLogoLayoutId(R.id.my_img_logo);
                adViewBinder.setGetIconImageId(R.id.my_insert_icon);
                adViewBinder.setGetMediaViewId(R.id.media_splash_img_pic);
                // clickViews is passed for both list parameters. CsjAdEventListener receives the
                // resulting events.
                callback.owner.csjStub.registerViewForInteraction(callback.owner.context, mNativeADData.getAdObject(), callback.owner.adContainer, clickViews,clickViews, null, adViewBinder,
                        new CsjAdEventListener(AdBindRunnable.this));
                break;
            case "zxr":
                List<View> clickViews1 = new ArrayList<>();
                clickViews1.add(callback.owner.pictureView);clickViews1.add(callback.owner.descView);clickViews1.add(callback.owner.titleView);clickViews1.add(callback.owner.openButton);clickViews1.add(callback.owner.openLayout);
                mNativeADData = (TailorUnifiedAdData) callback.owner.mCreative;
                // Binds the creative's ad object first, then attaches GdtAdEventListener to that
                // same ad object.
                callback.owner.gdtStub.bindAdToView(callback.owner.context,mNativeADData.getAdObject(), callback.owner.adContainer, null, clickViews1);
                callback.owner.gdtStub.setNativeAdEventListener(mNativeADData.getAdObject(),new GdtAdEventListener(AdBindRunnable.this));
                // Only video patterns change visibility here. For other patterns both views keep
                // the visibility they already had.
                if (mNativeADData.getPatternType() == callback.owner.gdtStub.getAdPatternVideoType()){//视频
                    callback.owner.mediaView.setVisibility(View.VISIBLE);
                    callback.owner.pictureView.setVisibility(View.INVISIBLE);
                    // A media bind failure goes to GdtMediaFailListener, which reports failure
                    // code 8502 to insertListener.
                    callback.owner.gdtStub.bindMediaView(mNativeADData.getAdObject(), callback.owner.mediaView,new GdtMediaFailListener(AdBindRunnable.this));
                }
                break;
            case "qumengzxr":
                mNativeADData = (TailorUnifiedAdData) callback.owner.mCreative;
                int patternType = mNativeADData.getPatternType();
                // Horizontal and vertical video materials both put the stub's video view into
                // mediaView.
                if (patternType == callback.owner.multiAdStub.getMaterialVideoHorizontalType()||patternType == callback.owner.multiAdStub.getMaterialVideoVerticalType()) {
                    View adVideoView = callback.owner.multiAdStub.getVideoView(callback.owner.context, mNativeADData.getAdObject());
                    callback.owner.mediaView.setVisibility(View.VISIBLE);
                    callback.owner.pictureView.setVisibility(View.GONE);
                    // Clearing first means a repeated bind does not stack a second video view
                    // inside mediaView.
                    callback.owner.mediaView.removeAllViews();
                    callback.owner.mediaView.addView(adVideoView);
                } else {
                    callback.owner.mediaView.setVisibility(View.GONE);
                    callback.owner.pictureView.setVisibility(View.VISIBLE);
                }
                // The extra view is added only when the stub returns one. initView shows
                // myShakeFrame only in shake style.
                View twistView = callback.owner.multiAdStub.getTwistView(callback.owner.context, mNativeADData.getAdObject());
                if (twistView != null) {//扭一扭
                    callback.owner.myShakeFrame.addView(twistView);
                }
                List<View> clickViews2 = new ArrayList<>();
                clickViews2.add(callback.owner.pictureView);clickViews2.add(callback.owner.descView);clickViews2.add(callback.owner.titleView);clickViews2.add(callback.owner.openButton);clickViews2.add(callback.owner.openLayout);
                callback.owner.multiAdStub.bindEvent(callback.owner.context, mNativeADData.getAdObject(), callback.owner.adContainer, clickViews2,
                        new QumengAdEventListener(AdBindRunnable.this));
                break;
            case "kuaishouzxr":
                // The stub is created here, not in initView. A null result makes run return at
                // once, which also skips ShowFallView.
                IKsNativeAdStub ksStub = KSAdapterFactory.crateIKsNativeAd();
                if (ksStub==null){
                    return;
                }
                List<View> clickViews3 = new ArrayList<>();
                clickViews3.add(callback.owner.pictureView);clickViews3.add(callback.owner.descView);clickViews3.add(callback.owner.titleView);clickViews3.add(callback.owner.openButton);clickViews3.add(callback.owner.openLayout);
                mNativeADData = (TailorUnifiedAdData) callback.owner.mCreative;
                ksStub.registerViewForInteraction(callback.owner.context, mNativeADData.getAdObject(), callback.owner.adContainer,clickViews3,null,
                        new KsAdEventListener(AdBindRunnable.this));
                break;
            case "jingdongzxr":
                Activity activityMobs = DisplayUtil.getActivity(callback.owner.context);
                // Binding needs both an Activity resolved from the context and a
                // TailorUnifiedAdData creative. Otherwise nothing is bound, but ShowFallView still
                // runs.
                if (null != activityMobs && callback.owner.mCreative instanceof TailorUnifiedAdData) {
                    IJADNativeWidgetStub jdStub = JDAdapterFactory.createIJADNativeWidget();
                    // As in kuaishouzxr, a null stub returns early and skips ShowFallView.
                    if (jdStub == null) return;
                    List<View> jdClick = new ArrayList<>();
                    jdClick.add(callback.owner.pictureView);jdClick.add(callback.owner.descView);jdClick.add(callback.owner.titleView);jdClick.add(callback.owner.openButton);jdClick.add(callback.owner.openLayout);
                    // Only this branch registers closeView as a close target, which is how
                    // JdAdEventListener.onAdClose gets called.
                    List<View> jdClose = new ArrayList<>();
                    jdClose.add(callback.owner.closeView);
                    // This branch passes the raw mCreative rather than its ad object.
                    jdStub.registerNativeView(activityMobs, callback.owner.mCreative, callback.owner.adContainer,jdClick,jdClose,
                            new JdAdEventListener(AdBindRunnable.this));
                }
                break;
            default:
                break;
        }
        // Reached by every branch that does not return early, including the default case.
        callback.owner.ShowFallView(callback.owner.context, callback.owner.fallingView);
    }
}
