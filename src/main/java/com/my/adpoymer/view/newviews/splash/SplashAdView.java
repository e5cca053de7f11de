package com.my.adpoymer.view.newviews.splash;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.my.adpoymer.R;
import com.my.adpoymer.ad.tailor.config.AdConstant;
import com.my.adpoymer.ad.tailor.manager.factory.CSJAdapterFactory;
import com.my.adpoymer.ad.tailor.manager.factory.GDTAdapterFactory;
import com.my.adpoymer.ad.tailor.manager.factory.KSAdapterFactory;
import com.my.adpoymer.ad.tailor.model.TailorUnifiedAdData;
import com.my.adpoymer.ad.tailor.rendering.csj.ICSJADMethodStub;
import com.my.adpoymer.ad.tailor.rendering.gdt.IGDTADMethodStub;
import com.my.adpoymer.ad.tailor.rendering.ks.IKsNativeAdStub;
import com.my.adpoymer.interfaces.SpreadListener;
import com.my.adpoymer.model.ConfigResponseModel;
import com.my.adpoymer.util.DisplayUtil;
import com.my.adpoymer.util.ImageLoader;
import com.my.adpoymer.view.AdEventReporter;
import com.my.adpoymer.view.BaseAdView;
import com.my.adpoymer.view.fall.FallingView;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

/**
 * 开屏视图创建类
 */
public class SplashAdView extends BaseAdView {
    String adSpaceId;
    View rootView;
    //开屏时间
    private int delaySeconds = 5;
    //ad广告
    private TextView adView;

    //title标题
    TextView titleView;
    //描绘
    TextView descView;

    //主图像图片
    ImageView mainImage;

    private ImageView logoView;
    private ImageView iconView;

    private String imageUrl = "";
    private boolean closed = false;
    private String iconUrl;

    SpreadListener listener;

    ViewGroup container;

    boolean reportExposure;

    private boolean shakeEnabled = false;

    //摇一摇图层
    private FrameLayout shakeFrame;
    ImageView shakeImage;
    private FrameLayout shakeFrameWrapper;
    private RelativeLayout shakeParent;

    TextView customView;

    FallingView fallingView;

    NativeAdContainer adContainer;
    MediaView mediaView;
    RelativeLayout openLayout;

    int patternType = 1;

    IGDTADMethodStub gdtStub;
    ICSJADMethodStub csjStub;
    IKsNativeAdStub ksStub;

    public SplashAdView(Context context, ConfigResponseModel.Config mBean, ViewGroup container,
                        String suffix, Object mCreative, boolean reportExposure, boolean shakeEnabled, SpreadListener listener) {
        this.context = context;
        this.suffix = suffix;
        this.container = container;
        this.listener = listener;
        this.mCreative = mCreative;
        this.mBean = mBean;
        this.reportExposure = reportExposure;
        adSpaceId = mBean.getAdSpaceId();

        //替换自定义视图
        rootView = LayoutInflater.from(context).inflate(R.layout.my_splash_blue_horizontal, null);

        openLayout = rootView.findViewById(R.id.rel_open);

        mainImage = rootView.findViewById(R.id.my_img_pic);
        titleView = rootView.findViewById(R.id.my_txt_title);
        descView = rootView.findViewById(R.id.my_txt_des);
        logoView = rootView.findViewById(R.id.my_img_logo);

        adContainer = rootView.findViewById(R.id.my_native_ad_container);
        mediaView = rootView.findViewById(R.id.media_splash_img_pic);

        iconView = rootView.findViewById(R.id.top_icon);
        customView = rootView.findViewById(R.id.tv_custom);

        adView = AdEventReporter.createSkipView(this.context, adContainer, this.mBean.getJb());

        adContainer.addView(adView);

        this.shakeEnabled = shakeEnabled;
        shakeFrame = rootView.findViewById(R.id.frame_shake);
        shakeImage = rootView.findViewById(R.id.my_img_shake);
        shakeFrameWrapper = rootView.findViewById(R.id.my_frame_shake);
        shakeParent = rootView.findViewById(R.id.my_img_shake_parent);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            shakeFrame.setTranslationZ(30f);
        }
        fallingView = rootView.findViewById(R.id.falling);
        Stayvige(this.context, this.mBean.getSpaceId(), this.mBean.isCanop());
        initSixView(rootView);
        if (mCreative != null) {
            switch (this.suffix) {
                case "zxr":
                    gdtStub = GDTAdapterFactory.crateIGDTADMethodStub();
                    TailorUnifiedAdData NativeUnifiedADData = (TailorUnifiedAdData) mCreative;
                    titleView.setText(NativeUnifiedADData.getTitle());
                    descView.setText(NativeUnifiedADData.getDescription());
                    iconUrl = NativeUnifiedADData.getIconUrl();
                    imageUrl = NativeUnifiedADData.getImageUrl();
                    break;
                case "kuaishouzxr":
                    ksStub = KSAdapterFactory.crateIKsNativeAd();
                    TailorUnifiedAdData KsFeedAd = (TailorUnifiedAdData) mCreative;

                    imageUrl = TextUtils.isEmpty(KsFeedAd.getImageUrl()) ? KsFeedAd.getIconUrl() : KsFeedAd.getImageUrl();
                    titleView.setText(KsFeedAd.getTitle());
                    descView.setText(KsFeedAd.getDescription());
                    iconUrl = KsFeedAd.getIconUrl();

                    if (shakeEnabled && TextUtils.isEmpty(twi)) {
                        shakeFrame.setVisibility(View.VISIBLE);
                        shakeImage.setVisibility(View.VISIBLE);
                        shakeFrameWrapper.setVisibility(View.GONE);
                        customView.setVisibility(View.GONE);
                        shakeImage.setImageResource(R.drawable.my_ic_sig_image_shake_new);
                        Animation shakeAnimation = AnimationUtils.loadAnimation(context, R.anim.my_icon_ad_shake_animation);
                        shakeImage.startAnimation(shakeAnimation);
                    } else {
                        customView.setVisibility(View.VISIBLE);
                    }

                    break;
                case "toutiaozxr":
                    csjStub = CSJAdapterFactory.crateICSJADMethodStub();

                    TailorUnifiedAdData splashAd = (TailorUnifiedAdData) mCreative;
                    titleView.setText(splashAd.getTitle());
                    descView.setText(splashAd.getDescription());
                    if (!TextUtils.isEmpty(splashAd.getImageUrl()))
                        imageUrl = splashAd.getImageUrl();
                    iconUrl = splashAd.getIconUrl();
                    patternType = splashAd.getPatternType();
                    if(shakeEnabled){
                        shakeFrameWrapper.setVisibility(View.GONE);
                        shakeFrame.setVisibility(View.VISIBLE);
                        shakeImage.setVisibility(View.VISIBLE);
                        shakeImage.setImageResource(R.drawable.my_ic_sig_image_shake_new);
                        Animation shakeAnimation = AnimationUtils.loadAnimation(context, R.anim.my_icon_ad_shake_animation);
                        shakeImage.startAnimation(shakeAnimation);
                    } else {
                        customView.setVisibility(View.VISIBLE);
                    }

                    break;
            }
        }

        if (shakeEnabled && shakeImage.getVisibility() == View.VISIBLE) {
            shakeParent.setVisibility(View.VISIBLE);
        }

        if (canSk || isScreenRecordingActive(context)) {
            adView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tracker.onClick(v);
                    close();
                }
            });
        }

        AdEventReporter.showPlatformLogo(context, suffix, logoView);

        LoadImage(iconUrl, iconView);

    }

    //延时自动关闭
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1256) {
                if (!closed) {
                    close();
                }
            }
        }
    };


    boolean clickReported = false;

    private void close() {
        closed = true;
        if (this.dresp > 0) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    finishClose();
                }
            }, this.dresp);
        } else {
            finishClose();
        }
    }

    private void finishClose() {
        try {
            listener.onAdClose("");
            if (suffix.equals("zxr")) {
                TailorUnifiedAdData mNativeUnifiedAd = (TailorUnifiedAdData) mCreative;
                if (mNativeUnifiedAd != null && gdtStub != null)
                    gdtStub.destroy(mNativeUnifiedAd.getAdObject());
            }
        } catch (Exception e) {

        }
    }



    //图片加载
    public void LoadImage(String mainImgUrl, final ImageView view) {
        if (view == null) return;
        ImageLoader.getInstance().loadImage(mainImgUrl, new ImageLoader.ImageCallback() {
            @Override
            public void onLoaded(final Drawable drawable) {
                //根据目标地址加载图片，并设置到imageview上

                if (drawable != null) {
                    Activity activity = DisplayUtil.getActivity(context);
                    if (activity != null)
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                view.setImageDrawable(drawable);
                            }
                        });
                }


            }

            @Override
            public void onError(Exception e) { }
        });
    }



    //图片加载
    public void loadBitmap(ViewGroup container) {
        handler.sendEmptyMessageDelayed(1256, AdConstant.mSpreadSkipDelay);
        this.container = container;
        final int[] sizes = DisplayUtil.getScreenSize(context);
        ImageLoader.getInstance().loadImage(imageUrl, new ImageLoadCallback(this, sizes));
    }


}
