package com.my.adpoymer.view.tanx;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.my.adpoymer.R;
import com.my.adpoymer.ad.tailor.config.AdConstant;
import com.my.adpoymer.ad.tailor.listener.TailorEventListener;
import com.my.adpoymer.ad.tailor.manager.factory.GDTAdapterFactory;
import com.my.adpoymer.ad.tailor.manager.factory.HailliangAdapterFactory;
import com.my.adpoymer.ad.tailor.manager.factory.KSAdapterFactory;
import com.my.adpoymer.ad.tailor.manager.factory.QumengAdapterFactory;
import com.my.adpoymer.ad.tailor.model.TailorUnifiedAdData;
import com.my.adpoymer.ad.tailor.rendering.gdt.IGDTADMethodStub;
import com.my.adpoymer.ad.tailor.rendering.ks.IKsNativeAdStub;
import com.my.adpoymer.ad.tailor.rendering.qm.IMultiAdObjectStub;
import com.my.adpoymer.ad.tailor.util.TailorUtils;
import com.my.adpoymer.model.ConfigResponseModel;
import com.my.adpoymer.model.OpEntry;
import com.my.adpoymer.util.AdPreferenceStore;
import com.my.adpoymer.util.AdPriceUtils;
import com.my.adpoymer.util.DisplayUtil;
import com.my.adpoymer.util.ImageLoader;
import com.my.adpoymer.view.AdEventReporter;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Floating banner ad shown in a PopupWindow over the host activity. The constructor reads the
 * style, countdown and margin from the OpEntry and inflates the views. show() binds the platform
 * ad data, places the popup and slides it in, then starts a once-per-second countdown. When the
 * countdown ends, message 1 goes to handler, which slides the container out and dismisses the
 * popup 500 ms later.
 */
public class TanxAdRenderer extends RelativeLayout {

    private RelativeLayout suspensionLayout;
    private ImageView imageView;
    private TextView titleView;
    private TextView descView;
    private ImageView iconView;
    private MediaView mediaView;
    /**
     * Root view from initViews; it is the content of the PopupWindow and the view passed with the
     * exposure report.
     */
    View suspensionView;
    private NativeAdContainer adContainer;

    private PopupWindow popupWindow;
    private String platform;
    private Context context;
    private Activity activity;
    private ConfigResponseModel.Config config;
    private String title;
    private String description;
    private String imageUrl;

    /**
     * Expected to be a TailorUnifiedAdData; bindAdData casts it, and if the cast throws, the catch
     * there stops all binding.
     */
    private Object adData;
    /**
     * Only the stub for the current platform is created, inside bindAdData; the other two stay
     * null.
     */
    private IMultiAdObjectStub multiAdStub;
    private IGDTADMethodStub gdtStub;
    private IKsNativeAdStub ksStub;
    /**
     * Single-thread executor that drives the countdown; it is null whenever no countdown is
     * running, which lets startCountdown create it at most once at a time.
     */
    private ScheduledExecutorService scheduler = null;

    /**
     * Seconds left before the popup closes: 5 by default, or the first part of the OpEntry fc
     * string.
     */
    private int countdown = 0;
    /**
     * Value from OpEntry.getFs() that picks the layout (3 and 4 use picture with text), the entry
     * edge (1 and 3 slide in from the top) and the exit direction (10 and 11 slide out upward).
     */
    private int displayStyle = 2;
    /**
     * Vertical offset in dp from the top or bottom edge where the popup is anchored: 150 by
     * default, or the second part of fc.
     */
    private int marginDp = 150;
    /**
     * Set only for the "zxr" platform and compared with the GDT video pattern to decide whether a
     * MediaView is bound.
     */
    private int patternType = 1;

    /**
     * The no-argument Handler binds to the looper of the thread that builds this view. The
     * countdown thread sends message 1 here, so the animation and the dismiss run on that looper
     * rather than on the executor thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                if (displayStyle == 10 || displayStyle == 11) {
                    slideOutUp();
                } else {
                    slideOutDown();
                }
                // The 500 ms delay matches the slide-out animation, so the popup closes only after
                // the container has moved away.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // popupWindow is assigned only in show(), so this message can arrive
                        // before any popup exists.
                        if (null != popupWindow) {
                            popupWindow.dismiss();
                        }
                    }
                }, 500);
            }
        }
    };

    /**
     * Picks one of two layouts. In the one-picture layout titleView and descView stay null;
     * bindAdData writes text only for styles 3 and 4, the same condition used here.
     */
    private void initViews() {

        // styles 3 and 4 use the picture-with-text layout
        if (displayStyle == 3 || displayStyle == 4) {
            LayoutInflater mInflater = LayoutInflater.from(context);
            // Inflated with no parent because the PopupWindow sets the size itself in show().
            suspensionView = mInflater.inflate(R.layout.my_suspension_pic_text, null);
            imageView = suspensionView.findViewById(R.id.ly_img_suspension_pic);
            iconView = suspensionView.findViewById(R.id.img_icon);
            titleView = suspensionView.findViewById(R.id.ly_txt_suspension_title);
            descView = suspensionView.findViewById(R.id.ly_txt_suspension_desc);
            suspensionLayout = suspensionView.findViewById(R.id.ly_rel_suspension);
            mediaView = suspensionView.findViewById(R.id.ly_img_suspension_mediaview);
            adContainer = suspensionView.findViewById(R.id.ly_suspension_ad_container);

        } else {
            LayoutInflater mInflater = LayoutInflater.from(context);
            suspensionView = mInflater.inflate(R.layout.my_suspension_one_pic, null);
            imageView = suspensionView.findViewById(R.id.img_one_t);
            iconView = suspensionView.findViewById(R.id.img_icon);
            suspensionLayout = suspensionView.findViewById(R.id.ly_rel_suspension);
            mediaView = suspensionView.findViewById(R.id.ly_img_suspension_mediaview);
            adContainer = suspensionView.findViewById(R.id.ly_native_ad_container);
        }

    }


    /**
     * Loading is asynchronous: the drawable is set in the callback when it arrives. A null
     * drawable or an error leaves the ImageView as it was, and a null target returns at once.
     */
    public void loadImage(String url, final ImageView imageView) {
        if (imageView == null) {
            return;
        }
        ImageLoader.ImageCallback imageCallback = new ImageLoader.ImageCallback() {
            @Override
            public void onLoaded(Drawable drawable) {
                if (drawable != null) {
                    imageView.setImageDrawable(drawable);
                }
            }

            @Override
            public void onError(Exception e) {
            }
        };
        ImageLoader.getInstance()
                .loadImage(url, imageCallback);
    }

    /**
     * The context must be an Activity, because the cast below throws otherwise. show() later uses
     * that activity's window to anchor the popup.
     */
    public TanxAdRenderer(Context context, ConfigResponseModel.Config config, OpEntry opEntry, String platform, Object adData) {
        super(context);
        this.context = context;
        this.platform = platform;
        this.config = config;
        this.adData = adData;
        activity = (Activity) context;

        displayStyle = opEntry.getFs();
        countdown = 5;
        // fc has the form "countdown_margin". For example, "3_200" gives a 3-second countdown and
        // a 200 dp offset. A value with no underscore, or with a part that is not a number, throws
        // out of the constructor.
        if (opEntry.getFc() != null) {
            String[] feature = opEntry.getFc().split("_");
            countdown = Integer.parseInt(feature[0]);
            marginDp = Integer.parseInt(feature[1]);
        }
        initViews();

    }

    /**
     * Two passes. The first switch fills title, description and imageUrl from the platform's
     * fields. Then the image and texts are applied, and the second switch registers click and
     * exposure handling with that platform's SDK stub. An unknown platform string leaves the
     * fields null, and any throw ends binding quietly in the catch.
     */
    private void bindAdData() {
        try {
            TailorUnifiedAdData data = (TailorUnifiedAdData) adData;
            switch (platform) {
                case "kuaishou":
                    ksStub = KSAdapterFactory.crateIKsNativeAd();
                    // For Kuaishou, the ad's own title is used when its interaction type equals
                    // the stub's video type; otherwise the product name is shown.
                    if (data.getInteractionType() == ksStub.getMaterialVideoType()) {
                        title = data.getTitle();
                    } else {
                        title = data.getProductName();
                    }
                    description = data.getDescription();
                    imageUrl = data.getIconUrl();
                    // Picture-with-text styles, or an ad with no large image, show the app icon
                    // instead.
                    if (displayStyle == 3 || displayStyle == 4 || TextUtils.isEmpty(data.getImageUrl())) {
                        imageUrl = data.getAppIconUrl();
                    } else {
                        imageUrl = data.getImageUrl();
                    }
                    break;

                case "qumengzxr":
                    // Hailiang is checked before Qumeng, so the first SDK class present supplies
                    // multiAdStub. If neither is present, the stub stays null and its first use
                    // below throws into the catch.
                    if (TailorUtils.isPusClass(AdConstant.INIT_HAILIANG_QUMENG_SDK)) {
                        multiAdStub = HailliangAdapterFactory.crateIMultiAdObjectStub();
                    } else if (TailorUtils.isPusClass(AdConstant.INIT_QUMENG_SDK)) {
                        multiAdStub = QumengAdapterFactory.crateIMultiAdObjectStub();
                    }
                    title = data.getTitle();
                    description = data.getDescription();
                    if (displayStyle == 3 || displayStyle == 4 || TextUtils.isEmpty(data.getImageUrl())) {
                        imageUrl = data.getAppIconUrl();
                    } else {
                        imageUrl = data.getImageUrl();
                    }
                    break;

                case "zxr":
                    gdtStub = GDTAdapterFactory.crateIGDTADMethodStub();
                    title = data.getTitle();
                    description = data.getDescription();
                    // For "zxr", the picture-with-text styles take the icon URL; any other style
                    // takes the large image URL without falling back when it is empty.
                    if (displayStyle == 3 || displayStyle == 4) {
                        imageUrl = data.getIconUrl();
                    } else {
                        imageUrl = data.getImageUrl();
                    }
                    patternType = data.getPatternType();
                    break;

            }

            loadImage(imageUrl, imageView);

            if (displayStyle == 3 || displayStyle == 4) {
                titleView.setText(title);
                descView.setText(description);
            }

            // Second pass: each SDK gets adContainer as the ad container and suspensionLayout as
            // the only clickable view; click callbacks report event 30 with the clicked view.
            switch (platform) {
                case "kuaishou":
                    AdEventReporter.setPlatformLogo(context, "kuaishou", iconView);
                    List<View> ksClickViews = new ArrayList<>();
                    ksClickViews.add(suspensionLayout);
                    ksStub.registerViewForInteraction(context, data.getAdObject(), adContainer, ksClickViews, null, new TailorEventListener() {
                        @Override
                        public void onAdExposure(Object data) {
                            AdEventReporter.reportEvent(context, config, 20, "0", suspensionView);
                            // Preference bookkeeping: the global "floatc" counter and the
                            // per-space "fre"+spaceId counter each rise by one, and "dis"+spaceId
                            // stores the current time in milliseconds.
                            AdPreferenceStore.putInt(context, "floatc", AdPreferenceStore.getInt(context, "floatc") + 1);
                            AdPreferenceStore.putInt(context, "fre" + config.getSpaceId(), AdPreferenceStore.getInt(context, "fre" + config.getSpaceId()) + 1);
                            AdPreferenceStore.putLong(context, "dis" + config.getSpaceId(), System.currentTimeMillis());
                        }

                        @Override
                        public void onAdClicked(View v) {
                            AdEventReporter.reportEvent(context, config, 30, "0", v);
                        }

                        @Override
                        public void onAdFailed(Object error) {
                            super.onAdFailed(error);
                        }

                    });

                    break;

                case "qumengzxr":
                    // Horizontal and vertical video patterns both replace the image with the SDK's
                    // video view.
                    if (data.getPatternType() == multiAdStub.getMaterialVideoHorizontalType() || data.getPatternType() == multiAdStub.getMaterialVideoVerticalType()) {
                        // This local mediaView is the SDK's view; this.mediaView is the layout's
                        // container that receives it. removeAllViews keeps the container to one
                        // child.
                        View mediaView = multiAdStub.getVideoView(context, data.getAdObject());
                        this.mediaView.setVisibility(View.VISIBLE);
                        imageView.setVisibility(View.INVISIBLE);
                        this.mediaView.removeAllViews();
                        this.mediaView.addView(mediaView);
                    } else {
                        mediaView.setVisibility(View.INVISIBLE);
                        mediaView.setVisibility(View.VISIBLE);
                    }

                    List<View> qmClickViews = new ArrayList<>();
                    qmClickViews.add(suspensionLayout);
                    multiAdStub.bindEvent(context, data.getAdObject(), adContainer, qmClickViews, new TailorEventListener() {

                        @Override
                        public void onAdExposure(Object data) {
                            AdEventReporter.reportEvent(context, config, 20, "0", suspensionView);
                            // The same three preference updates as above, applied here after event
                            // 20 is reported on exposure.
                            AdPreferenceStore.putInt(context, "floatc", AdPreferenceStore.getInt(context, "floatc") + 1);
                            AdPreferenceStore.putInt(context, "fre" + config.getSpaceId(), AdPreferenceStore.getInt(context, "fre" + config.getSpaceId()) + 1);
                            AdPreferenceStore.putLong(context, "dis" + config.getSpaceId(), System.currentTimeMillis());
                        }

                        @Override
                        public void onAdClicked(View v) {
                            AdEventReporter.reportEvent(context, config, 30, "0", v);
                        }

                        @Override
                        public void onAdFailed(Object error) {
                            super.onAdFailed(error);
                        }

                    });
                    break;

                case "zxr":
                    List<View> zxrClickViews = new ArrayList<>();
                    zxrClickViews.add(suspensionLayout);
                    // The GDT stub binds the ad object to the container and click views first; the
                    // event listener is attached in a separate call.
                    gdtStub.bindAdToView(context, data.getAdObject(), adContainer, null, zxrClickViews);
                    gdtStub.setNativeAdEventListener(data.getAdObject(), new TailorEventListener() {
                        @Override
                        public void onAdExposure(Object data) {
                            AdEventReporter.reportEvent(context, config, 20, "0", suspensionView);
                            AdPreferenceStore.putInt(context, "floatc", AdPreferenceStore.getInt(context, "floatc") + 1);
                            AdPreferenceStore.putInt(context, "fre" + config.getSpaceId(), AdPreferenceStore.getInt(context, "fre" + config.getSpaceId()) + 1);
                            AdPreferenceStore.putLong(context, "dis" + config.getSpaceId(), System.currentTimeMillis());
                        }

                        @Override
                        public void onAdClicked(View v) {
                            AdEventReporter.reportEvent(context, config, 30, "0", v);
                        }

                        @Override
                        public void onAdFailed(Object error) {
                            super.onAdFailed(error);
                        }

                    });

                    // For the GDT video pattern, the image is hidden and the SDK binds playback
                    // into the layout's MediaView.
                    if (patternType == gdtStub.getAdPatternVideoType()) {
                        mediaView.setVisibility(View.VISIBLE);
                        imageView.setVisibility(View.INVISIBLE);
                        gdtStub.bindMediaView(data.getAdObject(), mediaView, new TailorEventListener() {

                            @Override
                            public void onAdFailed(Object error) {
                                super.onAdFailed(error);
                            }
                        });
                    }
                    break;
            }

        } catch (Throwable throwable) {

        }

    }

    /**
     * Binding happens before the popup is built, so views already hold content when shown. The
     * size is the screen width minus 14 dp by 80 dp: on a 1080 px screen at density 3, that is
     * 1080 - 42 = 1038 px wide and 240 px high.
     */
    public void show() {
        try {
            bindAdData();
            int[] screenSize = DisplayUtil.getScreenSize(context);
            int width = screenSize[0] - AdPriceUtils.dip2px(context, 14);
            int height = AdPriceUtils.dip2px(context, 80);
            popupWindow = new PopupWindow(suspensionView, width, height, true);
            popupWindow.setFocusable(true);
            // With focusable and outside-touchable both true, a touch outside the popup dismisses
            // it before the countdown ends.
            popupWindow.setOutsideTouchable(true);

            // The popup is shown only if the activity still has a window and is not destroyed;
            // startCountdown runs either way.
            if (activity.getWindow() != null && !activity.isDestroyed()) {
                // Styles 1 and 3 are anchored to the top edge and slide down into place; all other
                // styles are anchored to the bottom and slide up. In both cases marginDp is
                // converted to pixels as the offset from that edge.
                if (displayStyle != 1 && displayStyle != 3) {
                    // The animator starts just before showAtLocation; it moves adContainer inside
                    // the popup, not the popup window itself.
                    slideInFromBottom();
                    popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, AdPriceUtils.dip2px(context, marginDp));
                } else {
                    slideInFromTop();
                    popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.TOP, 0, AdPriceUtils.dip2px(context, marginDp));
                }
            }

            startCountdown();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Moves adContainer 300 px over 500 ms; the four slide methods differ only in sign and
     * direction.
     */
    private void slideInFromTop() {
        ObjectAnimator mAnimator = ObjectAnimator.ofFloat(adContainer, "translationY", -300f, 0f);
        mAnimator.setDuration(500);
        mAnimator.start();
    }

    private void slideInFromBottom() {
        ObjectAnimator mAnimator = ObjectAnimator.ofFloat(adContainer, "translationY", 300f, 0f);
        mAnimator.setDuration(500);
        mAnimator.start();
    }

    private void slideOutUp() {
        ObjectAnimator mAnimator = ObjectAnimator.ofFloat(adContainer, "translationY", 0f, -300f);
        mAnimator.setDuration(500);
        mAnimator.start();
    }

    private void slideOutDown() {
        ObjectAnimator mAnimator = ObjectAnimator.ofFloat(adContainer, "translationY", 0f, 300f);
        mAnimator.setDuration(500);
        mAnimator.start();
    }

    /**
     * The first run has no delay, so countdown 5 goes 4, 3, 2, 1, 0 at seconds 0 through 4.
     * Message 1 is sent at about 4 s, and a countdown of 1 closes at once.
     */
    private void startCountdown() {
        if (scheduler == null) {
            scheduler = new ScheduledThreadPoolExecutor(1);
            scheduler.scheduleAtFixedRate(new Runnable() {
                @Override
                public void run() {
                    countdown--;
                    if (countdown <= 0) {
                        handler.sendEmptyMessage(1);
                        // Shutting down from inside the periodic task stops any further runs;
                        // clearing the field lets a later startCountdown create a new executor.
                        shutdownScheduler();
                    }
                }
            }, 0, 1, TimeUnit.SECONDS);
        }
    }

    /**
     * Safe to call more than once: after the first call, scheduler is null and nothing happens.
     */
    private void shutdownScheduler() {
        if (scheduler != null) {
            scheduler.shutdown();
            scheduler = null;
        }
    }
}
