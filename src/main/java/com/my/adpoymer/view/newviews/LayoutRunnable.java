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

    final ImageLoadCallback this$1;
    final Drawable val$drawable;

    LayoutRunnable(ImageLoadCallback imageloadcallback, Drawable drawable)
    {
        this.this$1 = imageloadcallback;
        this.val$drawable = drawable;
    }

    public void run()
    {
        android.widget.RelativeLayout.LayoutParams layoutparams = (android.widget.RelativeLayout.LayoutParams)this$1.this$0.mainImage.getLayoutParams();
        double width = (double)this$1.val$sizes[0] * 0.90000000000000002D;
        layoutparams.width = (int)width;
        layoutparams.height = (int)(width * 9.0D / 16D);
        this$1.this$0.mainImage.setLayoutParams(layoutparams);
        this$1.this$0.mediaView.setLayoutParams(layoutparams);
        this$1.this$0.insertFrame.setLayoutParams(layoutparams);
        this$1.this$0.mainImage.setImageDrawable(this.val$drawable);
        switch(this$1.this$0.suffix)
        {
            case "toutiaozxr":
                TailorUnifiedAdData adData = (TailorUnifiedAdData)this$1.this$0.mCreative;
                List<View> clickViews = new ArrayList<>();
                clickViews.add(this$1.this$0.mainImage);
                clickViews.add(this$1.this$0.descView);
                clickViews.add(this$1.this$0.titleView);
                clickViews.add(this$1.this$0.openButton);
                clickViews.add(this$1.this$0.container);
                if (this$1.this$0.patternType==this$1.this$0.csjAdStub.IMAGE_MODE_VIDEO()||this$1.this$0.patternType==this$1.this$0.csjAdStub.IMAGE_MODE_VIDEO_VERTICAL()){
                    this$1.this$0.mainImage.setVisibility(View.GONE);
                    this$1.this$0.mediaView.setVisibility(View.VISIBLE);
                }else {
                    this$1.this$0.mainImage.setVisibility(View.VISIBLE);
                    this$1.this$0.mediaView.setVisibility(View.GONE);
                }
                ICSJMediationViewBinder mMediationViewBinder = new ICSJMediationViewBinder();
                mMediationViewBinder.setGetLayoutId(R.layout.my_insert_red_cir);
                mMediationViewBinder.setGetTitleId(R.id.my_txt_title);
                mMediationViewBinder.setGetDecriptionTextId(R.id.my_txt_des);
                mMediationViewBinder.setGetMainImageId(R.id.my_img_pic);
                mMediationViewBinder.setGetLogoLayoutId(R.id.my_img_logo);
                mMediationViewBinder.setGetIconImageId(R.id.my_insert_icon);
                mMediationViewBinder.setGetMediaViewId(R.id.media_splash_img_pic);
                this$1.this$0.csjAdStub.registerViewForInteraction(this$1.this$0.context,adData.getAdObject(),this$1.this$0.adContainer,clickViews,clickViews,null,mMediationViewBinder,new PriceAdEventListener(this));
                break;
            case "zxr":
                List<View> clickView = new ArrayList<>();
                clickView.add(this$1.this$0.mainImage);
                clickView.add(this$1.this$0.descView);
                clickView.add(this$1.this$0.titleView);
                clickView.add(this$1.this$0.openButton);
                clickView.add(this$1.this$0.container);
                TailorUnifiedAdData unifiedAdData =  (TailorUnifiedAdData)this$1.this$0.mCreative;
                this$1.this$0.gdtAdStub.bindAdToView(this$1.this$0.context,unifiedAdData.getAdObject(),this$1.this$0.adContainer, null,clickView);
                this$1.this$0.gdtAdStub.setNativeAdEventListener(unifiedAdData.getAdObject(),new AdEventListener(this));
                if (unifiedAdData.getPatternType()==this$1.this$0.gdtAdStub.getAdPatternVideoType()){
                    this$1.this$0.mediaView.setVisibility(View.VISIBLE);
                    this$1.this$0.mainImage.setVisibility(View.INVISIBLE);
                    this$1.this$0.gdtAdStub.bindMediaView(unifiedAdData.getAdObject(),this$1.this$0.mediaView,new FailureListener(this));
                }
                break;
            case "qumengzxr":
                TailorUnifiedAdData qmAdData =  (TailorUnifiedAdData)this$1.this$0.mCreative;
                int type = qmAdData.getPatternType();
                if (type == this$1.this$0.multiAdStub.getMaterialVideoHorizontalType() || type == this$1.this$0.multiAdStub.getMaterialVideoVerticalType()){
                    View mMultiVideoView = this$1.this$0.multiAdStub.getVideoView(this$1.this$0.context, qmAdData.getAdObject());
                    this$1.this$0.mediaView.setVisibility(View.VISIBLE);
                    this$1.this$0.mainImage.setVisibility(View.GONE);
                    this$1.this$0.mediaView.removeAllViews();
                    this$1.this$0.mediaView.addView(mMultiVideoView);
                }else {
                    this$1.this$0.mediaView.setVisibility(View.GONE);
                    this$1.this$0.mainImage.setVisibility(View.VISIBLE);
                }
                View mMultiView = this$1.this$0.multiAdStub.getTwistView(this$1.this$0.context, qmAdData.getAdObject());
                if (mMultiView != null)
                    this$1.this$0.shakeContainerFrame.addView(mMultiView);
                List<View> clickV = new ArrayList<>();
                clickV.add(this$1.this$0.mainImage);
                clickV.add(this$1.this$0.descView);
                clickV.add(this$1.this$0.titleView);
                clickV.add(this$1.this$0.openButton);
                clickV.add(this$1.this$0.container);
                this$1.this$0.multiAdStub.bindEvent(this$1.this$0.context,qmAdData.getAdObject(),this$1.this$0.adContainer,clickV,new ExposureAdEventListener(this));
                break;
            case "jingdongzxr":
                Activity activity = DisplayUtil.getActivity(this$1.this$0.context);
                if (activity!=null) {
                    if (this$1.this$0.mCreative instanceof TailorUnifiedAdData) {
                        IJADNativeWidgetStub jdNativeObject = JDAdapterFactory.createIJADNativeWidget();
                        if (jdNativeObject == null) return;
                        List<View> clickj = new ArrayList<>();
                        clickj.add(this$1.this$0.mainImage);
                        clickj.add(this$1.this$0.descView);
                        clickj.add(this$1.this$0.titleView);
                        clickj.add(this$1.this$0.openButton);
                        clickj.add(this$1.this$0.container);
                        List<View> closeViews = new ArrayList<>();
                        closeViews.add(this$1.this$0.closeView);
                        jdNativeObject.registerNativeView(activity, this$1.this$0.mCreative, this$1.this$0.adContainer, clickj, closeViews, new ResultAdEventListener(this));

                    }
                }
                break;
            case "kuaishouzxr":
                List<View> clickList = new ArrayList<>();
                clickList.add(this$1.this$0.mainImage);
                clickList.add(this$1.this$0.descView);
                clickList.add(this$1.this$0.titleView);
                clickList.add(this$1.this$0.openButton);
                clickList.add(this$1.this$0.container);
                TailorUnifiedAdData mData =  (TailorUnifiedAdData)this$1.this$0.mCreative;
                this$1.this$0.ksAdStub.registerViewForInteraction(this$1.this$0.context,mData.getAdObject(),this$1.this$0.adContainer,clickList,null,new CloseAdEventListener(this));
                break;
        }
        this$1.this$0.ShowFallView(this$1.this$0.context,this$1.this$0.fallingView);
    }
}
