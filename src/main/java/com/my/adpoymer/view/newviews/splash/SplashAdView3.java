/*
 * Builds a splash ad view from an inflated layout. It fills the title, text and image URLs from a
 * TailorUnifiedAdData creative and creates the matching stub for the "zxr" or "kuaishouzxr"
 * suffix. Callers construct it and then call loadBitmap; its image callback lays out and attaches
 * the view and starts the countdown. startCountDownTimer schedules CountDownTask every second on
 * the UI thread until close runs. The package-private fields, such as countdown, clickReported and
 * the view references, are state that the helper tasks and event listeners in this package read
 * and write directly.
 */
package com.my.adpoymer.view.newviews.splash;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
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
import com.my.adpoymer.ad.tailor.manager.factory.GDTAdapterFactory;
import com.my.adpoymer.ad.tailor.manager.factory.KSAdapterFactory;
import com.my.adpoymer.ad.tailor.model.TailorUnifiedAdData;
import com.my.adpoymer.ad.tailor.rendering.gdt.IGDTADMethodStub;
import com.my.adpoymer.ad.tailor.rendering.ks.IKsNativeAdStub;
import com.my.adpoymer.interfaces.SpreadListener;
import com.my.adpoymer.model.ConfigResponseModel;
import com.my.adpoymer.util.DisplayUtil;
import com.my.adpoymer.util.ImageLoader;
import com.my.adpoymer.util.SchedulerManager;
import com.my.adpoymer.view.AdEventReporter;
import com.my.adpoymer.view.BaseAdView;
import com.my.adpoymer.view.fall.FallingView;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

import java.util.concurrent.TimeUnit;

public class SplashAdView3 extends BaseAdView {

    String adSpaceId;
    ViewGroup container;
    boolean reportExposure;

    SpreadListener listener;
    /**
     * Counts down from 5 to -1, so a splash closes on its sixth tick, about five seconds after the
     * first.
     */
    int countdown = 5;
    private String imageUrl = "";
    ImageView picImage;
    RelativeLayout openButtonLayout;
    TextView titleText, descText;
    TextView skipText;
    View rootView;
    private ImageView logoImage;
    TextView customText;
    NativeAdContainer adContainer;
    MediaView mediaView;
    private String iconUrl;
    private ImageView topIcon;
    private RelativeLayout topLayout;
    private boolean shakeEnabled = false;
    private FrameLayout shakeFrame;
    private ImageView shakeImage;
    private FrameLayout shakeFrameWrap;


    IGDTADMethodStub gdtStub;
    IKsNativeAdStub ksStub;
    /**
     * Shared by both event listeners, so the tc click report is sent once per view however many
     * clicks arrive.
     */
    boolean clickReported = false;
    FallingView    fallingView;
    /**
     * Plays one pulse over 5000 ms with 13 keyframes: alpha and both scales drop to 0.9, hold for
     * a frame, then climb in 0.01 steps back to 1. No repeat is set, so it runs once.
     */
    public void playPulseAnimation(View view) {
        // 关键帧动画列表
        ObjectAnimator alphaAnimator = ObjectAnimator.ofPropertyValuesHolder(
                view,
                PropertyValuesHolder.ofFloat("alpha", 1f, 0.9f,0.9f,0.91f,0.92f,0.93f,0.94f,0.95f,0.96f,0.97f,0.98f,0.99f, 1f),
                PropertyValuesHolder.ofFloat("scaleX", 1f, 0.9f,0.9f,0.91f,0.92f,0.93f,0.94f,0.95f,0.96f,0.97f,0.98f,0.99f, 1f),
                PropertyValuesHolder.ofFloat("scaleY", 1f, 0.9f,0.9f,0.91f,0.92f,0.93f,0.94f,0.95f,0.96f,0.97f,0.98f,0.99f, 1f)
        );

        // 设置动画持续时间（毫秒）
        alphaAnimator.setDuration(5000);

        // 启动动画
        alphaAnimator.start();

    }
    public SplashAdView3(Context context,
                         ConfigResponseModel.Config configResponse,
                         ViewGroup container,
                         String suffix,
                         Object creative,
                         boolean reportExposure,
                         boolean shakeEnabled,
                         SpreadListener listener) {
        super();
        this.context = context;
        this.suffix = suffix;
        this.container = container;
        this.listener = listener;
        this.mCreative = creative;
        this.mBean = configResponse;
        this.reportExposure = reportExposure;
        this.adSpaceId = configResponse.getAdSpaceId();
        // Inflated without a parent; ImageLayoutTask attaches it to the container once the image
        // arrives.
        rootView = LayoutInflater.from(context).inflate(R.layout.my_splash_gdt_recommend, null);
        openButtonLayout = rootView.findViewById(R.id.rel_open);
        picImage = rootView.findViewById(R.id.ly_img_pic);

        titleText = rootView.findViewById(R.id.ly_txt_title);
        descText = rootView.findViewById(R.id.ly_txt_des);
        logoImage = rootView.findViewById(R.id.ly_img_logo);
        adContainer = rootView.findViewById(R.id.ly_native_ad_container);
        mediaView = rootView.findViewById(R.id.media_splash_img_pic);
        topIcon = rootView.findViewById(R.id.top_icon);
        topLayout = rootView.findViewById(R.id.rel_top);
        customText = rootView.findViewById(R.id.tv_custom);
        // The skip view is built from the bean's jb value and sits inside the native ad container.
        skipText = AdEventReporter.createSkipView(context, adContainer, mBean.getJb());
        adContainer.addView(skipText);

        this.shakeEnabled = shakeEnabled;
        shakeFrame = rootView.findViewById(R.id.frame_shake);
        shakeImage = rootView.findViewById(R.id.my_img_shake);
        shakeFrameWrap = rootView.findViewById(R.id.my_frame_shake);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            // Raising the Z translation keeps the shake frame drawn above its siblings on Lollipop
            // and later.
            shakeFrame.setTranslationZ(30);
        }
        fallingView = rootView.findViewById(R.id.falling);
        Stayvige(context,mBean.getSpaceId(),mBean.isCanop());
        initSixView(rootView);
        // A null creative leaves the titles and URLs unset and creates no stub.
        if (mCreative != null) {
            if (suffix.equals("zxr")) {
                gdtStub = GDTAdapterFactory.crateIGDTADMethodStub();
                TailorUnifiedAdData data = (TailorUnifiedAdData) mCreative;
                titleText.setText(data.getTitle());
                descText.setText(data.getDescription());
                iconUrl = data.getIconUrl();
                this.imageUrl = data.getImageUrl();
            } else if (suffix.equals("kuaishouzxr")) {
                ksStub = KSAdapterFactory.crateIKsNativeAd();
                TailorUnifiedAdData data = (TailorUnifiedAdData) mCreative;
                // Creatives in the "kuaishouzxr" branch without an image URL fall back to the icon
                // URL for the main picture.
                this.imageUrl = !TextUtils.isEmpty(data.getImageUrl()) ? data.getImageUrl() : data.getIconUrl();
                titleText.setText(data.getTitle());
                descText.setText(data.getDescription());
                iconUrl = data.getIconUrl();
                // The shake hint is shown and animated only in the "kuaishouzxr" branch, and only
                // when enabled.
                if (this.shakeEnabled) {
                    shakeFrame.setVisibility(View.VISIBLE);
                    shakeImage.setVisibility(View.VISIBLE);
                     shakeImage.setImageResource(R.drawable.my_ic_sig_image_shake_new);
                    Animation animationset = AnimationUtils.loadAnimation(this.context,
                            R.anim.my_icon_ad_shake_animation);
                    shakeImage.startAnimation(animationset);
                }
            }
        }

        // The skip view closes the splash on click only when canSk is set or screen recording is
        // detected; otherwise this class closes it only from the countdown.
        if (BaseAdView.canSk||BaseAdView.isScreenRecordingActive(context)){
            skipText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tracker.onClick(v);
                    close();
                }
            });
        }
        AdEventReporter.setAdLogo(context, suffix, logoImage);
        LoadImage(iconUrl,topIcon);

    }

    final void close() {
        try {
            // Stopping the scheduler first keeps further countdown ticks from being scheduled.
            SchedulerManager.getInstance().stop();
            // The sleep blocks the calling thread for dresp ms, and that thread is the UI thread
            // for both callers here; an interrupt lands in the catch and skips onAdClose.
            if (dresp > 0) Thread.sleep(dresp);
            listener.onAdClose("");
            // Only the "zxr" ad object is destroyed here.
            if (suffix.equals("zxr")) {
                TailorUnifiedAdData data = (TailorUnifiedAdData) mCreative;
                if (data != null && gdtStub != null) {
                    gdtStub.destroy(data.getAdObject());

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the drawable only when one arrives; a null image view returns at once, and load errors
     * are ignored.
     */
    public void LoadImage(String url, ImageView imageView) {
        if (imageView == null) {
            return;
        }
        ImageLoader.getInstance().loadImage(url, new ImageLoader.ImageCallback() {
            @Override
            public void onLoaded(Drawable drawable) {
                if (drawable != null) {
                    imageView.setImageDrawable(drawable);
                }
            }

            @Override
            public void onError(Exception e) {
            }
        });
    }

    /**
     * 加载图片
     */
    public void loadBitmap(ViewGroup container) {
        // Replaces the container given to the constructor, so the root is attached to this one.
        this.container = container;
        // ImageLayoutTask reads index 0 of the screen size as the width.
        int[] screenSize = DisplayUtil.getScreenSize(context);
        try {
            ImageLoader.getInstance().loadImage(imageUrl,
                    new ImageLoadCallback(this, screenSize));
            // The pulse animations start right away and do not wait for the image to load.
            playPulseAnimation(topLayout);
            playPulseAnimation(customText);

        } catch (Throwable e) {
        }
    }


    public void startCountDownTimer() {
        try {

            // With zero initial delay the first tick runs at once and reports 4750. The context
            // must be an Activity, because each tick casts it to post CountDownTask to the UI
            // thread.
            SchedulerManager.getInstance().scheduleAtFixedRate(() -> {
                ((Activity) context).runOnUiThread(new CountDownTask(SplashAdView3.this));
            }, 0L, 1L, TimeUnit.SECONDS);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
