package com.my.adpoymer.view.newviews.splash.jd;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.my.adpoymer.R;
import com.my.adpoymer.ad.tailor.config.AdConstant;
import com.my.adpoymer.ad.tailor.manager.factory.GDTAdapterFactory;
import com.my.adpoymer.ad.tailor.manager.factory.JDAdapterFactory;
import com.my.adpoymer.ad.tailor.model.TailorUnifiedAdData;
import com.my.adpoymer.ad.tailor.rendering.gdt.IGDTADMethodStub;
import com.my.adpoymer.ad.tailor.rendering.jd.IJADNativeWidgetStub;
import com.my.adpoymer.interfaces.SpreadListener;
import com.my.adpoymer.model.ConfigResponseModel;
import com.my.adpoymer.util.DisplayUtil;
import com.my.adpoymer.util.ImageLoader;
import com.my.adpoymer.view.AdEventReporter;
import com.my.adpoymer.view.BaseAdView;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

public class JdSplashHorizontalView extends BaseAdView {

    private String coverUrl;
    private String imageUrl = "";
    private boolean closed = false;
    private ImageView logoView;
    boolean adClicked=false;
    ViewGroup container;
    private TextView descView;
    private TextView titleView;
    TextView adView;
    MediaView mediaView;
    View shakeView;
    View swipeView;
    TextView customView;
    private ImageView topIconView;
    private RelativeLayout contentLayout;
    private NativeAdContainer adContainer;
    IJADNativeWidgetStub widgetStub;
    boolean reportExposure;
    ImageView pictureView;
    View rootView;
    SpreadListener listener;
    int interactionType;
    // Closes the splash once the skip delay has passed, unless it was already closed
    Handler skipHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 1255:
                    if(!closed){
                        close();
                    }
                    break;
            }
        }
    };

    public JdSplashHorizontalView(Context context, ConfigResponseModel.Config mBean, ViewGroup container, String id,
                                  TailorUnifiedAdData mCreative, boolean reportExposure, boolean isCha, SpreadListener listener) {
        this.context = context;
        this.suffix = id;
        this.container = container;
        this.listener = listener;
        this.mCreative = mCreative;
        this.mBean = mBean;
        this.reportExposure = reportExposure;
        LayoutInflater inflater = LayoutInflater.from(context);
        rootView = inflater.inflate(R.layout.my_splash_dw_horizontal, null);
        contentLayout = rootView.findViewById(R.id.rel_open);
        pictureView = rootView.findViewById(R.id.my_img_pic);
        titleView = rootView.findViewById(R.id.my_txt_title);
        descView = rootView.findViewById(R.id.my_txt_des);
        logoView = rootView.findViewById(R.id.my_img_logo);
        mediaView = rootView.findViewById(R.id.media_splash_img_pic);
        topIconView= rootView.findViewById(R.id.top_icon);
        customView = rootView.findViewById(R.id.tv_custom);
        adContainer = rootView.findViewById(R.id.my_native_ad_container);
        adContainer.addView(adView = AdEventReporter.createSkipView(context,adContainer,mBean.getJb()));
        Stayvige(context, mBean.getSpaceId(),mBean.isCanop());
        titleView.setText(mCreative.getTitle());
        descView.setText(mCreative.getDescription());
        coverUrl = mCreative.getImageUrl();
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
        LoadImage(coverUrl,topIconView);
    }

    final void close() {
        try {
            closed = true;
            if(dresp > 0){
                Thread.sleep(dresp);
            }
            listener.onAdClose("");
            if(suffix.equals("zxr")){
                if((mCreative instanceof TailorUnifiedAdData)){
                    TailorUnifiedAdData temp = (TailorUnifiedAdData) mCreative;
                    IGDTADMethodStub gdtadMethodStub = GDTAdapterFactory.crateIGDTADMethodStub();
                    if(gdtadMethodStub != null && temp.getAdObject() != null){
                        gdtadMethodStub.destroy(temp.getAdObject());
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    public void LoadImage(String imageUrl, ImageView iconView){
        if(iconView == null)
            return;
        ImageLoader.getInstance().loadImage(imageUrl, new ImageLoader.ImageCallback() {
            @Override
            public void onLoaded(Drawable drawable) {
                if(drawable != null){
                    iconView.setImageDrawable(drawable);
                }
            }

            @Override
            public void onError(Exception exception) {

            }
        });
    }

    public void loadBitmap(ViewGroup container) {
        if(widgetStub == null){
            widgetStub = JDAdapterFactory.createIJADNativeWidget();
        }
        skipHandler.sendEmptyMessageDelayed(1255, AdConstant.mSpreadSkipDelay);
        this.container = container;
        int[] screenSize = DisplayUtil.getScreenSize(context);
        try {
            ImageLoader.getInstance().loadImage(imageUrl, new SplashImageCallback(this,screenSize));
        } catch (Throwable t) {
        }
    }
}
