package com.my.adpoymer.view.newviews.splash.jd;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.my.adpoymer.R;
import com.my.adpoymer.ad.tailor.config.AdConstant;
import com.my.adpoymer.ad.tailor.listener.TailorEventListener;
import com.my.adpoymer.ad.tailor.manager.factory.JDAdapterFactory;
import com.my.adpoymer.ad.tailor.model.TailorUnifiedAdData;
import com.my.adpoymer.ad.tailor.rendering.jd.IJADNativeWidgetStub;
import com.my.adpoymer.ad.tailor.util.TailorUtils;
import com.my.adpoymer.interfaces.SpreadListener;
import com.my.adpoymer.model.ConfigResponseModel;
import com.my.adpoymer.provider.MyLoadLibraryListener;
import com.my.adpoymer.provider.util.MyLibraryUril;
import com.my.adpoymer.util.AdPriceUtils;
import com.my.adpoymer.util.ImageLoader;
import com.my.adpoymer.view.AdEventReporter;
import com.my.adpoymer.view.BaseAdView;

import java.util.ArrayList;
import java.util.List;

public class JdSplashOneImageView extends BaseAdView {

    private String imageUrl = "";
    private boolean closed = false;
    private ImageView logoView;
    private boolean clicked = false;
    private String adSpaceId;
    private ViewGroup container;
    private TextView adView;
    private FrameLayout adContainer;
    private ViewGroup contentLayout;
    private IJADNativeWidgetStub widgetStub;
    private boolean reportExposure;
    private TextView customView;
    private ImageView pictureView;
    private SpreadListener listener;
    private int interactionType;
    private View shakeView;
    private View swipeView;
    // Closes the splash once the skip delay has passed, unless it was already closed
    Handler skipHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 1258:
                    if(!closed){
                        close();
                    }
                    break;
            }
        }
    };


    public JdSplashOneImageView(Context context, ConfigResponseModel.Config mBean, ViewGroup container, String id,
                                TailorUnifiedAdData mCreative, boolean reportExposure, boolean isCha, SpreadListener listener) {
        this.context = context;
        this.suffix = id;
        this.container = container;
        this.listener = listener;
        this.mCreative = mCreative;
        this.mBean = mBean;
        this.reportExposure = reportExposure;
        adSpaceId = mBean.getAdSpaceId();
        LayoutInflater inflater = LayoutInflater.from(context);
        contentLayout = (ViewGroup) inflater.inflate(R.layout.my_jd_splash_oneimage, null);
        pictureView = contentLayout.findViewById(R.id.my_img_pic);
        logoView = contentLayout.findViewById(R.id.my_img_logo);
        adContainer = contentLayout.findViewById(R.id.my_native_ad_container);
        customView = contentLayout.findViewById(R.id.tv_custom);
        adView = AdEventReporter.createSkipView(context,adContainer,mBean.getJb());
        adContainer.addView(adView);
        Stayvige(context, mBean.getSpaceId(),mBean.isCanop());
        imageUrl = mCreative.getImageUrl();
        interactionType = mCreative.getInteractionType();
        if(canSk || isScreenRecordingActive(context)){
            adView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Tracker.onClick(view);
                    close();
                }
            });
        }
        widgetStub = JDAdapterFactory.createIJADNativeWidget();
        Bitmap logoBitMap = null;
        if (widgetStub != null) {
            logoBitMap = widgetStub.getLogo(context);
        }
        if (logoBitMap != null) {
            logoView.setImageBitmap(logoBitMap);
        } else {
            AdEventReporter.loadLogo(context, suffix,logoView);
        }
    }

    private void close() {
        try {
            closed = true;
            if(dresp > 0){
                Thread.sleep(dresp);
            }
            if (container != null) {
                container.removeAllViews();
            }
            listener.onAdClose("");
        } catch (Exception e) {
        }
    }

    public void loadBitmap(ViewGroup container) {
        skipHandler.sendEmptyMessageDelayed(1258, AdConstant.mSpreadSkipDelay);
        this.container = container;
        ImageLoader.getInstance().loadImage(imageUrl, new ImageLoader.ImageCallback() {
            @Override
            public void onError(Exception e) {
            }

            @Override
            public void onLoaded(final Drawable drawable) {
                try {
                    Activity activity = TailorUtils.getActivity(context);
                    if(activity == null){
                        return;
                    }
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            pictureView.setImageDrawable(drawable);
                            container.addView(contentLayout);
                            List<View> clickView = new ArrayList<View>();
                            clickView.add(customView);
                            if (interactionType == widgetStub.interactionShake()) {
                                customView.setVisibility(View.GONE);
                                shakeView = widgetStub.getShakeAnimationView(context);
                                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams (AdPriceUtils.dp2px(context,100),AdPriceUtils.dp2px(context,100));
                                layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
                                layoutParams.setMargins(0,0,0, 210);
                                shakeView.setLayoutParams(layoutParams);
                                contentLayout.addView(shakeView);
                                clickView.add(shakeView);
                            }
                            if (interactionType == widgetStub.interactionSwipe()) {
                                customView.setVisibility(View.GONE);
                                swipeView = widgetStub.getSwipeAnimationView(context);
                                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,AdPriceUtils.dp2px(context,100));
                                layoutParams.gravity = Gravity.BOTTOM;
                                layoutParams.setMargins(0,0,0, 210);
                                swipeView.setLayoutParams(layoutParams);
                                contentLayout.addView(swipeView);
                                clickView.add(swipeView);
                            }
                            if(cansc){
                                clickView.add(pictureView);
                            }
                            List<View> views = new ArrayList<View>();
                            views.add(adView);
                            widgetStub.registerNativeView(context, mCreative,contentLayout,
                                    clickView, null, new TailorEventListener() {
                                        @Override
                                        public void onAdClicked(View view) {
                                            mBean.setAdSpaceId(adSpaceId);
                                            if(!clicked){
                                                clicked = true;
                                                MyLibraryUril.tcAdvertisementClick(mBean.getTc(), new MyLoadLibraryListener() {
                                                    @Override
                                                    public void onClickBuckle(boolean isClickBuckle) {
                                                        if(!isClickBuckle){
                                                            AdEventReporter.reportWithTouch(context, mBean, 3, "0",
                                                                    0,mDownX,mDownY,
                                                                    mUpX,mUpY,
                                                                    mRawDX,mRawDY,
                                                                    mRawUX,mRawUY,0,
                                                                    container);
                                                        }else {
                                                            AdEventReporter.reportWithTouch(context, mBean, 3, "300",
                                                                    0,mDownX,mDownY,
                                                                    mUpX,mUpY,
                                                                    mRawDX,mRawDY,
                                                                    mRawUX,mRawUY,0,
                                                                    container);
                                                        }
                                                    }
                                                });
                                            }
                                            listener.onAdClick();
                                            hasclickad = true;
                                        }

                                        @Override
                                        public void onAdClose(View view) {
                                            close();
                                        }

                                        @Override
                                        public void onAdExposure(Object data) {
                                            mBean.setAdSpaceId(adSpaceId);
                                            listener.onAdDisplay(AdPriceUtils.getDisplayFlag(1, openfre, cansc));
                                            if (reportExposure) {
                                                AdEventReporter.report(context, mBean, 2,
                                                        AdPriceUtils.getDisplayFlag(1, openfre, cansc), 0,container);
                                            }
                                        }
                                    });
                        }
                    });
                } catch (Exception e) {

                }
            }
        });
    }
}
