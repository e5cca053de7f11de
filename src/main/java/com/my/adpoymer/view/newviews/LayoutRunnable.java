/*
 * Applies a loaded drawable to an InsertAdView4 and binds the ad for its suffix, reaching the view
 * through imageLoadCallback.insertAdView4. run() first sizes the main image, media view and insert
 * frame to one 16:9 box, then, per suffix, collects the click views, picks image or video display
 * and registers the creative with that suffix's adapter stub and the matching event listener from
 * this package. Each listener receives this runnable and reads and writes the view's state through
 * it. The run ends by calling ShowFallView with the view's fallingView.
 */
package com.my.adpoymer.view.newviews;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.my.adpoymer.R;
import com.my.adpoymer.ad.tailor.manager.factory.JDAdapterFactory;
import com.my.adpoymer.ad.tailor.model.TailorUnifiedAdData;
import com.my.adpoymer.ad.tailor.rendering.csj.binder.ICSJMediationViewBinder;
import com.my.adpoymer.ad.tailor.rendering.jd.IJADNativeWidgetStub;
import com.my.adpoymer.util.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

class LayoutRunnable implements Runnable
{

    /**
     * Source of the view and the screen sizes; every listener built below reaches InsertAdView4
     * through it.
     */
    final ImageLoadCallback imageLoadCallback;
    /**
     * The image set on mainImage in run().
     */
    final Drawable drawable;

    LayoutRunnable(ImageLoadCallback imageLoadCallback, Drawable drawable)
    {
        this.imageLoadCallback = imageLoadCallback;
        this.drawable = drawable;
    }

    /**
     * Changes view layout, visibility and children, so it belongs on the UI thread.
     */
    public void run()
    {
        android.widget.RelativeLayout.LayoutParams layoutParams = (android.widget.RelativeLayout.LayoutParams)imageLoadCallback.insertAdView4.mainImage.getLayoutParams();
        // The box is 90% of sizes[0] wide with a 16:9 height; for sizes[0] = 1080 the width is
        // 972.0 and the height 972 * 9 / 16 = 546.75, truncated to 546.
        double width = (double)imageLoadCallback.insertAdView4Sizes[0] * 0.9D;
        layoutParams.width = (int)width;
        layoutParams.height = (int)(width * 9.0D / 16D);
        // One LayoutParams object is set on all three views, so they share the same size;
        // mainImage's params must be RelativeLayout params for the cast above.
        imageLoadCallback.insertAdView4.mainImage.setLayoutParams(layoutParams);
        imageLoadCallback.insertAdView4.mediaView.setLayoutParams(layoutParams);
        imageLoadCallback.insertAdView4.insertFrame.setLayoutParams(layoutParams);
        imageLoadCallback.insertAdView4.mainImage.setImageDrawable(this.drawable);
        // A suffix without a case, such as the HwNativeadView one, gets only the sizing, the
        // drawable and the falling view.
        switch(imageLoadCallback.insertAdView4.suffix)
        {
            case "toutiaozxr":
                TailorUnifiedAdData adData = (TailorUnifiedAdData)imageLoadCallback.insertAdView4.mCreative;
                List<View> clickViews = new ArrayList<>();
                clickViews.add(imageLoadCallback.insertAdView4.mainImage);
                clickViews.add(imageLoadCallback.insertAdView4.descView);
                clickViews.add(imageLoadCallback.insertAdView4.titleView);
                clickViews.add(imageLoadCallback.insertAdView4.openButton);
                clickViews.add(imageLoadCallback.insertAdView4.container);
                // Either video mode from csjAdStub shows mediaView and hides mainImage; other
                // pattern types show the image.
                if (imageLoadCallback.insertAdView4.patternType==imageLoadCallback.insertAdView4.csjAdStub.IMAGE_MODE_VIDEO()||imageLoadCallback.insertAdView4.patternType==imageLoadCallback.insertAdView4.csjAdStub.IMAGE_MODE_VIDEO_VERTICAL()){
                    imageLoadCallback.insertAdView4.mainImage.setVisibility(View.GONE);
                    imageLoadCallback.insertAdView4.mediaView.setVisibility(View.VISIBLE);
                }else {
                    imageLoadCallback.insertAdView4.mainImage.setVisibility(View.VISIBLE);
                    imageLoadCallback.insertAdView4.mediaView.setVisibility(View.GONE);
                }
                // The binder maps the interstitial layout and its child IDs so the adapter can
                // find the title, description, image, logo, icon and media views.
                ICSJMediationViewBinder mMediationViewBinder = new ICSJMediationViewBinder();
                mMediationViewBinder.setGetLayoutId(R.layout.my_insert_red_cir);
                mMediationViewBinder.setGetTitleId(R.id.my_txt_title);
                mMediationViewBinder.setGetDecriptionTextId(R.id.my_txt_des);
                mMediationViewBinder.setGetMainImageId(R.id.my_img_pic);
                mMediationViewBinder.setGetLogoLayoutId(R.id.my_img_logo);
                mMediationViewBinder.setGetIconImageId(R.id.my_insert_icon);
                mMediationViewBinder.setGetMediaViewId(R.id.media_splash_img_pic);
                // clickViews is passed both as the click views and the creative views;
                // PriceAdEventListener receives the events.
                imageLoadCallback.insertAdView4.csjAdStub.registerViewForInteraction(imageLoadCallback.insertAdView4.context,adData.getAdObject(),imageLoadCallback.insertAdView4.adContainer,clickViews,clickViews,null,mMediationViewBinder,new PriceAdEventListener(this));
                break;
            case "zxr":
                List<View> clickView = new ArrayList<>();
                clickView.add(imageLoadCallback.insertAdView4.mainImage);
                clickView.add(imageLoadCallback.insertAdView4.descView);
                clickView.add(imageLoadCallback.insertAdView4.titleView);
                clickView.add(imageLoadCallback.insertAdView4.openButton);
                clickView.add(imageLoadCallback.insertAdView4.container);
                TailorUnifiedAdData unifiedAdData =  (TailorUnifiedAdData)imageLoadCallback.insertAdView4.mCreative;
                // Binds the ad object to adContainer with clickView as the clickable views, then
                // sets AdEventListener for clicks, exposure and failure.
                imageLoadCallback.insertAdView4.gdtAdStub.bindAdToView(imageLoadCallback.insertAdView4.context,unifiedAdData.getAdObject(),imageLoadCallback.insertAdView4.adContainer, null,clickView);
                imageLoadCallback.insertAdView4.gdtAdStub.setNativeAdEventListener(unifiedAdData.getAdObject(),new AdEventListener(this));
                // For the video pattern mainImage becomes INVISIBLE rather than GONE, so it keeps
                // its space, and FailureListener receives media binding failures.
                if (unifiedAdData.getPatternType()==imageLoadCallback.insertAdView4.gdtAdStub.getAdPatternVideoType()){
                    imageLoadCallback.insertAdView4.mediaView.setVisibility(View.VISIBLE);
                    imageLoadCallback.insertAdView4.mainImage.setVisibility(View.INVISIBLE);
                    imageLoadCallback.insertAdView4.gdtAdStub.bindMediaView(unifiedAdData.getAdObject(),imageLoadCallback.insertAdView4.mediaView,new FailureListener(this));
                }
                break;
            case "qumengzxr":
                TailorUnifiedAdData qmAdData =  (TailorUnifiedAdData)imageLoadCallback.insertAdView4.mCreative;
                int type = qmAdData.getPatternType();
                // Horizontal and vertical video materials replace mediaView's children with the
                // adapter's video view; removeAllViews keeps a second run from stacking another
                // one.
                if (type == imageLoadCallback.insertAdView4.multiAdStub.getMaterialVideoHorizontalType() || type == imageLoadCallback.insertAdView4.multiAdStub.getMaterialVideoVerticalType()){
                    View mMultiVideoView = imageLoadCallback.insertAdView4.multiAdStub.getVideoView(imageLoadCallback.insertAdView4.context, qmAdData.getAdObject());
                    imageLoadCallback.insertAdView4.mediaView.setVisibility(View.VISIBLE);
                    imageLoadCallback.insertAdView4.mainImage.setVisibility(View.GONE);
                    imageLoadCallback.insertAdView4.mediaView.removeAllViews();
                    imageLoadCallback.insertAdView4.mediaView.addView(mMultiVideoView);
                }else {
                    imageLoadCallback.insertAdView4.mediaView.setVisibility(View.GONE);
                    imageLoadCallback.insertAdView4.mainImage.setVisibility(View.VISIBLE);
                }
                // The twist view is added to shakeContainerFrame only when the adapter returns
                // one; setupView makes that frame visible only when shake is on.
                View mMultiView = imageLoadCallback.insertAdView4.multiAdStub.getTwistView(imageLoadCallback.insertAdView4.context, qmAdData.getAdObject());
                if (mMultiView != null)
                    imageLoadCallback.insertAdView4.shakeContainerFrame.addView(mMultiView);
                List<View> clickV = new ArrayList<>();
                clickV.add(imageLoadCallback.insertAdView4.mainImage);
                clickV.add(imageLoadCallback.insertAdView4.descView);
                clickV.add(imageLoadCallback.insertAdView4.titleView);
                clickV.add(imageLoadCallback.insertAdView4.openButton);
                clickV.add(imageLoadCallback.insertAdView4.container);
                imageLoadCallback.insertAdView4.multiAdStub.bindEvent(imageLoadCallback.insertAdView4.context,qmAdData.getAdObject(),imageLoadCallback.insertAdView4.adContainer,clickV,new ExposureAdEventListener(this));
                break;
            case "jingdongzxr":
                // Registration needs an Activity from the context and a creative of type
                // TailorUnifiedAdData; if either check fails nothing is bound for this suffix.
                Activity activity = DisplayUtil.getActivity(imageLoadCallback.insertAdView4.context);
                if (activity!=null) {
                    if (imageLoadCallback.insertAdView4.mCreative instanceof TailorUnifiedAdData) {
                        IJADNativeWidgetStub jdNativeObject = JDAdapterFactory.createIJADNativeWidget();
                        // A null widget returns from run() at once, which also skips ShowFallView
                        // at the end.
                        if (jdNativeObject == null) return;
                        List<View> clickj = new ArrayList<>();
                        clickj.add(imageLoadCallback.insertAdView4.mainImage);
                        clickj.add(imageLoadCallback.insertAdView4.descView);
                        clickj.add(imageLoadCallback.insertAdView4.titleView);
                        clickj.add(imageLoadCallback.insertAdView4.openButton);
                        clickj.add(imageLoadCallback.insertAdView4.container);
                        List<View> closeViews = new ArrayList<>();
                        // closeView is registered as the close view; ResultAdEventListener handles
                        // onAdClose by calling InsertAdView4.close().
                        closeViews.add(imageLoadCallback.insertAdView4.closeView);
                        jdNativeObject.registerNativeView(activity, imageLoadCallback.insertAdView4.mCreative, imageLoadCallback.insertAdView4.adContainer, clickj, closeViews, new ResultAdEventListener(this));

                    }
                }
                break;
            case "kuaishouzxr":
                List<View> clickList = new ArrayList<>();
                clickList.add(imageLoadCallback.insertAdView4.mainImage);
                clickList.add(imageLoadCallback.insertAdView4.descView);
                clickList.add(imageLoadCallback.insertAdView4.titleView);
                clickList.add(imageLoadCallback.insertAdView4.openButton);
                clickList.add(imageLoadCallback.insertAdView4.container);
                TailorUnifiedAdData mData =  (TailorUnifiedAdData)imageLoadCallback.insertAdView4.mCreative;
                // No creative views are passed here; CloseAdEventListener receives the events.
                imageLoadCallback.insertAdView4.ksAdStub.registerViewForInteraction(imageLoadCallback.insertAdView4.context,mData.getAdObject(),imageLoadCallback.insertAdView4.adContainer,clickList,null,new CloseAdEventListener(this));
                break;
        }
        // Reached after every case except the early return for a null widget.
        imageLoadCallback.insertAdView4.ShowFallView(imageLoadCallback.insertAdView4.context,imageLoadCallback.insertAdView4.fallingView);
    }
}
