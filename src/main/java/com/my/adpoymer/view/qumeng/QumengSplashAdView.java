/*
 * Builds and runs a splash ad from a TailorUnifiedAdData creative. The constructor inflates the
 * layout, fills in title, description and logo, and picks an ad-object stub for whichever SDK
 * class is present. The caller then invokes loadBitmap. Its image callback posts ShowImageTask to
 * the UI thread, which sizes and shows the image or video, binds click and exposure events,
 * attaches the root view to the container and starts the countdown. The countdown and the skip
 * button both end in close. The package-private fields are the state shared with those helper
 * classes.
 */
package com.my.adpoymer.view.qumeng;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.my.adpoymer.R;
import com.my.adpoymer.ad.tailor.config.AdConstant;
import com.my.adpoymer.ad.tailor.manager.factory.HailliangAdapterFactory;
import com.my.adpoymer.ad.tailor.manager.factory.QumengAdapterFactory;
import com.my.adpoymer.ad.tailor.model.TailorUnifiedAdData;
import com.my.adpoymer.ad.tailor.rendering.qm.IMultiAdObjectStub;
import com.my.adpoymer.ad.tailor.util.TailorUtils;
import com.my.adpoymer.interfaces.SpreadListener;
import com.my.adpoymer.model.ConfigResponseModel;
import com.my.adpoymer.util.DisplayUtil;
import com.my.adpoymer.util.ImageLoader;
import com.my.adpoymer.util.SchedulerManager;
import com.my.adpoymer.view.AdEventReporter;
import com.my.adpoymer.view.BaseAdView;
import com.my.adpoymer.view.fall.FallingView;

import java.util.concurrent.TimeUnit;

/**
 * QuMeng 开屏
 */
public class QumengSplashAdView extends BaseAdView {

    /**
     * Seconds left on the countdown. CountdownTask lowers it by one each tick and closes the ad
     * once it reaches -1.
     */
    int countdownSeconds = 5;
    View rootView;
    ImageView picImage;
    private TextView titleView;
    private TextView descView;
    private ImageView logoView;
    FrameLayout videoContainer;
    private FrameLayout nativeAdContainer;
    TextView skipView;
    TextView customView;
    private FrameLayout shakeFrame;
    private ImageView shakeImage;
    FrameLayout twistContainer;
    FallingView fallingView;
    IMultiAdObjectStub adStub;
    /**
     * URL of the main image, chosen in the constructor and loaded by loadBitmap. It stays empty
     * when no creative is given.
     */
    private String imageUrl = "";
    private boolean shakeEnabled = false;
    /**
     * Set on the first click so that tcAdvertisementClick runs only once. onAdClick still fires on
     * every click.
     */
    boolean clickReported = false;
    ViewGroup container;
    SpreadListener spreadListener;
    /**
     * When false, exposures still call onAdDisplay but skip the reportShow call.
     */
    boolean reportExposure;
    /**
     * The config's ad space id, captured at construction. TailorAdListener writes it back into
     * mBean before each click or exposure report.
     */
    String adSpaceId;

    public QumengSplashAdView(Context context, ConfigResponseModel.Config mBean, ViewGroup container, String adspaceid, Object object, boolean isSucCalcMoney
            , boolean isShack, SpreadListener spreadListener) {
        // Any failure while building the view is caught and passed to onAdFailed with its message,
        // provided a listener was given. This includes a creative that is not a
        // TailorUnifiedAdData.
        try {
            this.context = context;
            this.container = container;
            this.spreadListener = spreadListener;
            mCreative = object;
            this.mBean = mBean;
            suffix = adspaceid;
            reportExposure = isSucCalcMoney;
            adSpaceId = this.mBean.getAdSpaceId();

            rootView = LayoutInflater.from(this.context).inflate(R.layout.tanx_qumeng_splash_recommend, null);
            picImage = rootView.findViewById(R.id.ly_img_pic);
            titleView = rootView.findViewById(R.id.ly_txt_title);
            descView = rootView.findViewById(R.id.ly_txt_des);
            logoView = rootView.findViewById(R.id.ly_img_logo);
            videoContainer = rootView.findViewById(R.id.media_tanx_framelayout);
            nativeAdContainer = rootView.findViewById(R.id.tanx_native_ad_container);

            skipView = AdEventReporter.createSkipView(this.context, nativeAdContainer, this.mBean.getJb());
            customView = rootView.findViewById(R.id.tv_custom);
            nativeAdContainer.addView(skipView);

            shakeEnabled = isShack;
            shakeFrame = rootView.findViewById(R.id.frame_shake);
            shakeImage = rootView.findViewById(R.id.my_img_shake);
            twistContainer = rootView.findViewById(R.id.my_frame_shake);
            fallingView = rootView.findViewById(R.id.falling);

            Stayvige(this.context, this.mBean.getSpaceId(), this.mBean.isCanop());
            initSixView(rootView);

            if (mCreative != null) {
                // The Hailiang SDK class is checked first, then the QuMeng one. If neither is
                // present, adStub stays null.
                if (TailorUtils.isPusClass(AdConstant.INIT_HAILIANG_QUMENG_SDK))
                    adStub = HailliangAdapterFactory.crateIMultiAdObjectStub();
                else if (TailorUtils.isPusClass(AdConstant.INIT_QUMENG_SDK)) {
                    adStub = QumengAdapterFactory.crateIMultiAdObjectStub();
                }

                TailorUnifiedAdData unifiedAdData = (TailorUnifiedAdData) mCreative;
                titleView.setText(unifiedAdData.getTitle());
                descView.setText(unifiedAdData.getDescription());

                // Falls back to the logo URL when the creative has no main image, so the logo then
                // also fills the main picture.
                if (!TextUtils.isEmpty(unifiedAdData.getImageUrl())) {
                    imageUrl = unifiedAdData.getImageUrl();
                } else {
                    imageUrl = unifiedAdData.getQmLgUrl();
                }
                LoadImage(unifiedAdData.getQmLgUrl(), logoView);

                if (shakeEnabled) {
                    shakeFrame.setVisibility(View.VISIBLE);
                    twistContainer.setVisibility(View.VISIBLE);
                }
            }

            if (canSk || isScreenRecordingActive(this.context)) {
                skipView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Tracker.onClick(view);
                        close();
                    }
                });
            }
        } catch (Throwable e) {
            if (spreadListener != null)
                spreadListener.onAdFailed("SplashQuMengOpenView error: " + e.getMessage());
        }
    }

    /**
     * If dresp is positive, the calling thread sleeps that many milliseconds first. Both callers
     * run on the UI thread. It then notifies onAdClose and shuts down the singleton scheduler the
     * countdown runs on. Any exception, including from a null listener, is swallowed.
     */
    final void close() {
        try {
            if (dresp > 0) {
                try {
                    Thread.sleep(dresp);
                } catch (Exception e2) {
                }
            }
            spreadListener.onAdClose("");
            SchedulerManager.getInstance().shutdown();
        } catch (Exception e) {
        }
    }

    /**
     * Loads url into img without waiting for the result. A null drawable or a load error leaves
     * the view unchanged.
     */
    public void LoadImage(String url, ImageView img) {
        if (img == null) {
            return;
        }
        ImageLoader.getInstance().loadImage(url, new ImageLoader.ImageCallback() {
            @Override
            public void onLoaded(Drawable drawable) {
                if (drawable != null) {
                    img.setImageDrawable(drawable);
                }
            }

            @Override
            public void onError(Exception e) {
            }
        });
    }

    /**
     * Replaces the container passed to the constructor with viewGroup, then starts loading the
     * main image. The screen size is read now and later used by ShowImageTask to set the picture
     * height. Exceptions thrown while starting the load are ignored.
     */
    public void loadBitmap(ViewGroup viewGroup) {
        this.container = viewGroup;
        final int size[] = DisplayUtil.getScreenSize(context);
        try {
            ImageLoader.getInstance().loadImage(imageUrl, new ImageLoadCallback(this, size));
        } catch (Throwable e) {
        }
    }

    public void startCountDownTimer() {
        try {
            // Fires at once and then every second. Each tick hops to the UI thread because
            // CountdownTask changes a TextView. The cast requires context to be an Activity.
            SchedulerManager.getInstance().scheduleAtFixedRate(() -> ((Activity) context).runOnUiThread(new CountdownTask(QumengSplashAdView.this)), 0L, 1L, TimeUnit.SECONDS);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
