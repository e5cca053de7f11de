/*
 * Renders one native ad from one of several ad networks into a shared inflated layout and wires up
 * click, exposure and touch tracking for it. The constructor inflates the layout and blurs a
 * background image, setAdParams supplies the platform key, config and listener, and bindAd must be
 * called after that. bindAd branches on the platform string: third-party results wrapped in a
 * TailorResultForm fill title, description and image or video and hand the container and clickable
 * views to a per-network stub whose callbacks report events, while own-network data shows a single
 * image in a separate container. The callbacks share the clickReported flag, so the click report
 * is sent once, and the touch coordinates that onTouch records are attached to some click reports.
 */
package com.my.adpoymer.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.my.adpoymer.R;
import com.my.adpoymer.ad.tailor.config.AdConstant;
import com.my.adpoymer.ad.tailor.listener.TailorEventListener;
import com.my.adpoymer.ad.tailor.manager.factory.CSJAdapterFactory;
import com.my.adpoymer.ad.tailor.manager.factory.GDTAdapterFactory;
import com.my.adpoymer.ad.tailor.manager.factory.HailliangAdapterFactory;
import com.my.adpoymer.ad.tailor.manager.factory.JDAdapterFactory;
import com.my.adpoymer.ad.tailor.manager.factory.KSAdapterFactory;
import com.my.adpoymer.ad.tailor.manager.factory.QumengAdapterFactory;
import com.my.adpoymer.ad.tailor.model.TailorResultForm;
import com.my.adpoymer.ad.tailor.model.TailorUnifiedAdData;
import com.my.adpoymer.ad.tailor.rendering.csj.ICSJADMethodStub;
import com.my.adpoymer.ad.tailor.rendering.csj.binder.ICSJMediationViewBinder;
import com.my.adpoymer.ad.tailor.rendering.gdt.IGDTADMethodStub;
import com.my.adpoymer.ad.tailor.rendering.jd.IJADNativeWidgetStub;
import com.my.adpoymer.ad.tailor.rendering.ks.IKsNativeAdStub;
import com.my.adpoymer.ad.tailor.rendering.qm.IMultiAdObjectStub;
import com.my.adpoymer.ad.tailor.util.TailorUtils;
import com.my.adpoymer.edimob.manager.MySplashManager;
import com.my.adpoymer.edimob.model.MobNativeInfo;
import com.my.adpoymer.model.ClientParam;
import com.my.adpoymer.model.ConfigResponseModel;
import com.my.adpoymer.model.MyReceivedData;
import com.my.adpoymer.model.SplashReceivedData;
import com.my.adpoymer.provider.MyLoadLibraryListener;
import com.my.adpoymer.provider.util.MyLibraryUril;
import com.my.adpoymer.util.AdPriceUtils;
import com.my.adpoymer.util.DisplayUtil;
import com.my.adpoymer.util.ImageLoader;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements OnTouchListener only to record touch coordinates on the ad container; it never
 * consumes the event.
 */
public class NativeAdView2 extends LinearLayout implements View.OnTouchListener {
    /**
     * Chooses the branch in bindAd and must match a key such as "zxr" or "my" exactly; an empty
     * value makes bindAd return without doing anything, and an unknown value binds nothing.
     */
    private String platform;
    /**
     * Its getObject() result decides the rendering path by runtime type; getTc() and
     * getRenderSonIMType() feed the click and exposure reports.
     */
    private ConfigResponseModel.Config config;
    /**
     * The stub fields are created fresh inside the matching bindAd branch, so at most one is set
     * for a given platform.
     */
    private IGDTADMethodStub gdtStub;
    private IJADNativeWidgetStub jdStub;
    private ICSJADMethodStub csjStub;
    private IKsNativeAdStub ksStub;
    private IMultiAdObjectStub multiAdStub;
    /**
     * bindAd refuses to run while this is null, so it must be set through setAdParams first.
     */
    public AdInteractionListener listener;
    private MediaView mediaView;
    private ImageView logoView, threeImage;
    private TextView titleView, descView;
    private RelativeLayout threeContainer, adxContainer;
    private NativeAdContainer adContainer;
    /**
     * skipFlag and closeFlag are not changed in this class; they go into
     * AdPriceUtils.buildStatusCode with every exposure report.
     */
    protected boolean skipFlag = false;
    protected boolean closeFlag = false;
    /**
     * Set on the first click callback and never reset, so later clicks, even after a rebind, skip
     * the tc query and click report but still call listener.onAdClick.
     */
    protected boolean clickReported = false;
    /**
     * Gates exposure reports in every network branch and the statistics and onDisplay calls in the
     * own-network branch.
     */
    protected boolean statEnabled = false;

    /**
     * The touch fields are filled by onTouch, which is attached only in the "zxr" branch; the
     * jingdongzxr and kuaishouzxr branches still pass the coordinate fields, which stay 0 unless
     * onTouch ran.
     */
    protected long downTime;
    protected long upTime;
    protected float downX;
    protected float downY;
    protected float upX;
    protected float upY;
    protected float downRawX;
    protected float downRawY;
    protected float upRawX;
    protected float upRawY;
    private Context context;

    /**
     * Implemented by the host; onAdClick is invoked on every click callback, not only the first
     * one.
     */
    public interface AdInteractionListener {

        void onAdClick();

        void onAdFailed(String msg);
    }

    /**
     * Inflation happens here, so all view fields are non-null before setAdParams and bindAd are
     * called.
     */
    public NativeAdView2(Context context) {
        super(context);
        initViews(context);
    }

    /**
     * 设置统计开关、平台、配置和回调
     */
    public NativeAdView2 setAdParams(boolean statEnabled, String platform, ConfigResponseModel.Config config, AdInteractionListener listener) {
        // Returning this lets the host chain bindAd directly; nothing is bound until bindAd runs.
        this.statEnabled = statEnabled;
        this.platform = platform;
        this.config = config;
        this.listener = listener;
        return this;
    }

    /**
     * Maps the CSJ view binder to ids in the my_splash_dw_horizontal layout, which is a different
     * layout from the one initViews inflates; only the toutiaozxr branch uses it.
     */
    private static ICSJMediationViewBinder getIcsjMediationViewBinder() {
        ICSJMediationViewBinder binder = new ICSJMediationViewBinder();
        binder.setGetLayoutId(R.layout.my_splash_dw_horizontal);
        binder.setGetTitleId(R.id.my_txt_title);
        binder.setGetDecriptionTextId(R.id.my_txt_des);
        binder.setGetMainImageId(R.id.my_img_pic);
        binder.setGetLogoLayoutId(R.id.logo_three);
        binder.setGetIconImageId(R.id.top_icon);
        binder.setGetMediaViewId(R.id.media_splash_img_pic);
        return binder;
    }

    /**
     * Shrinks each side to one fifth with integer division before blurring to cut the blur cost,
     * for example 1000x500 becomes 200x100. A bitmap narrower or shorter than 5 pixels scales to
     * 0, which createScaledBitmap rejects, and the catch turns that into null. Null input also
     * returns null, and setImageBitmap then leaves the view without an image.
     */
    private Bitmap blurBitmap(Bitmap bitmap) {
        if (null != bitmap) {
            try {
                Bitmap scaleBitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() / 5, bitmap.getHeight() / 5, false);
                return DisplayUtil.blur(scaleBitmap, 60, true);
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }

    /**
     * Only the view with id container is attached to this layout, so the other views found here
     * appear on screen only if they sit inside it.
     */
    private void initViews(Context context) {
        {
            this.context = context;

            // Inflated with no parent, so it is not attached here; the ad container is added
            // explicitly at the end of this method.
            View view = View.inflate(context, R.layout.son_splash_pic_title_logo, null);
            threeImage = view.findViewById(R.id.img_three);
            logoView = view.findViewById(R.id.logo_three);
            titleView = view.findViewById(R.id.txt_three);
            descView = view.findViewById(R.id.txt_desc);
            mediaView = view.findViewById(R.id.media_three);
            adContainer = view.findViewById(R.id.container);
            threeContainer = view.findViewById(R.id.context_three);
            adxContainer = view.findViewById(R.id.context_adx_three);
            try {
                // Posting defers the decode and blur until threeImage's message queue runs, after
                // the constructor has returned. The blurred drawable becomes the placeholder that
                // network images later replace.
                threeImage.post(() -> {
                    Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.mob_splash_son_bg);
                    threeImage.setImageBitmap(blurBitmap(bitmap));
                });
            } catch (Exception e) {

            }

            addView(adContainer);
        }
    }

    /**
     * Loads asynchronously and only replaces the current image when a non-null drawable arrives.
     * Errors are ignored, so on failure the view keeps whatever it showed before, such as the
     * blurred background on threeImage.
     */
    private void loadImage(final String url, final ImageView imageView) {
        {
            if (null == imageView) return;
            ImageLoader.getInstance().loadImage(url, new ImageLoader.ImageCallback() {
                @Override
                public void onError(Exception e) {

                }

                @Override
                public void onLoaded(Drawable drawable) {
                    if (drawable != null) {
                        imageView.setImageDrawable(drawable);
                    }
                }
            });
        }
    }

    /**
     * Everything runs inside a catch of Throwable, so any failure stops binding partway and leaves
     * the view partly filled, and the listener is told through onAdFailed. Each case ends with break, so only one
     * network is bound per call.
     */
    public void bindAd() {
        {
            try {
                if (TextUtils.isEmpty(platform)) return;
                if (config == null) return;
                if (config.getObject() == null) return;
                if (listener == null) return;
                // The same three views are registered as clickable for every third-party network,
                // so a tap on the image, the video or the text block all count as ad clicks.
                List<View> clickableViewList = new ArrayList<>();
                clickableViewList.add(threeImage);
                clickableViewList.add(mediaView);
                clickableViewList.add(threeContainer);
                switch (platform) {
                    // This branch uses getTailorUnifiedAdData, so the ad object may be either a
                    // single ad or a list, of which the first element is taken.
                    case "zxr":
                        gdtStub = GDTAdapterFactory.crateIGDTADMethodStub();
                        if (config.getObject() instanceof TailorResultForm) {
                            TailorUnifiedAdData adData = getTailorUnifiedAdData();
                            if (adData == null) return;
                            // Title and description each fall back to the other, so when one is
                            // empty both views show the same text.
                            titleView.setText(!TextUtils.isEmpty(adData.getTitle()) ? adData.getTitle() : adData.getDescription());
                            descView.setText(!TextUtils.isEmpty(adData.getDescription()) ? adData.getDescription() : adData.getTitle());
                            AdEventReporter.showPlatformLogo(context, platform, logoView);
                            // The video pattern value comes from the stub, not from a constant. A
                            // video ad shows mediaView and hides the image; any other ad loads the
                            // image URL, falling back to the icon URL when the image URL is empty.
                            if (adData.getPatternType() == gdtStub.getAdPatternVideoType()) {
                                threeImage.setVisibility(View.GONE);
                                mediaView.setVisibility(View.VISIBLE);
                            } else {
                                loadImage(!TextUtils.isEmpty(adData.getImageUrl()) ? adData.getImageUrl() : adData.getIconUrl(), threeImage);
                                threeImage.setVisibility(View.VISIBLE);
                                mediaView.setVisibility(View.GONE);
                            }
                            // The ad is bound to the container before the event listener is set
                            // and before the media view is bound; bindMediaView below runs only
                            // for video ads.
                            gdtStub.bindAdToView(context, adData.getAdObject(), adContainer, null, clickableViewList);
                            // This is the only branch that records touches, so only "zxr" click
                            // reports carry real coordinates.
                            threeContainer.setOnTouchListener(this);
                            gdtStub.setNativeAdEventListener(adData.getAdObject(), new TailorEventListener() {
                                @Override
                                public void onAdClicked(View view) {
                                    // The first click triggers the tc query, and its onClickBuckle
                                    // callback sends the click report with "300" when the flag is
                                    // true and "0" otherwise, together with the recorded touch
                                    // coordinates and the root view.
                                    if (!clickReported) {
                                        clickReported = true;
                                        MyLibraryUril.tcAdvertisementClick(config.getTc(), new MyLoadLibraryListener() {
                                            @Override
                                            public void onClickBuckle(boolean isClickBuckle) {
                                                AdEventReporter.reportClickWithTouch(context, config, 3, isClickBuckle ? "300" : "0", 0, downX, downY, upX, upY, downRawX, downRawY, upRawX, upRawY, 0, getRootView());
                                            }
                                        });
                                    }
                                    listener.onAdClick();
                                }

                                @Override
                                public void onAdExposure(Object ad) {
                                    if (statEnabled) {
                                        AdEventReporter.reportExposure(context, config, config.getRenderSonIMType(), AdPriceUtils.buildStatusCode(1, closeFlag, skipFlag), 0, getRootView());
                                    }
                                }

                                @Override
                                public void onAdFailed(Object error) {
                                    AdEventReporter.reportWithTouch(context, config, 1, 0, downX, downY, upX, upY, downRawX, downRawY, upRawX, upRawY, 0, null);
                                }
                            });
                            if (adData.getPatternType() == gdtStub.getAdPatternVideoType()) {
                                gdtStub.bindMediaView(adData.getAdObject(), mediaView, new TailorEventListener() {
                                    @Override
                                    public void onAdFailed(Object error) {
                                        super.onAdFailed(error);
                                    }
                                });
                            }
                        }
                        break;
                    // Unlike the other branches, title and description have no fallback, the logo
                    // bitmap comes from the JD stub rather than showPlatformLogo, and the image
                    // loads only when its URL is non-empty, with no icon fallback.
                    case "jingdongzxr":
                        jdStub = JDAdapterFactory.createIJADNativeWidget();
                        if (config.getObject() instanceof TailorResultForm) {
                            TailorUnifiedAdData adData = ((TailorUnifiedAdData) ((TailorResultForm) config.getObject()).getAdObject());
                            titleView.setText(adData.getTitle());
                            descView.setText(adData.getDescription());
                            Bitmap logoBitmap = jdStub.getLogo(context);
                            logoView.setImageBitmap(logoBitmap);
                            if (!TextUtils.isEmpty(adData.getImageUrl())) {
                                loadImage(adData.getImageUrl(), threeImage);
                            }
                            // Registration is skipped when DisplayUtil.getActivity finds no
                            // activity for the context; the texts and image are still shown, but
                            // no click or exposure callbacks are wired.
                            if (null != DisplayUtil.getActivity(context)) {
                                jdStub.registerNativeView(context, adData.getAdObject(), adContainer, clickableViewList, null, new TailorEventListener() {
                                    @Override
                                    public void onAdClicked(View view) {
                                        if (!clickReported) {
                                            clickReported = true;
                                            MyLibraryUril.tcAdvertisementClick(config.getTc(), new MyLoadLibraryListener() {
                                                @Override
                                                public void onClickBuckle(boolean isClickBuckle) {
                                                    AdEventReporter.reportClickWithTouch(context, config, 3, isClickBuckle ? "300" : "0", 0, downX, downY, upX, upY, downRawX, downRawY, upRawX, upRawY, 0, getRootView());
                                                }
                                            });
                                        }
                                        listener.onAdClick();
                                    }

                                    @Override
                                    public void onAdExposure(Object ad) {
                                        if (statEnabled) {
                                            AdEventReporter.reportExposure(context, config, config.getRenderSonIMType(), AdPriceUtils.buildStatusCode(1, closeFlag, skipFlag), 0, getRootView());
                                        }
                                    }

                                    @Override
                                    public void onAdFailed(Object error) {
                                        super.onAdFailed(error);
                                    }
                                });
                            }
                        }
                        break;

                    // Always renders in image mode: mediaView is hidden whatever the ad's pattern
                    // type is, and the image falls back to the icon URL.
                    case "toutiaozxr":
                        csjStub = CSJAdapterFactory.crateICSJADMethodStub();
                        if (config.getObject() instanceof TailorResultForm) {
                            TailorUnifiedAdData adData = ((TailorUnifiedAdData) ((TailorResultForm) config.getObject()).getAdObject());
                            if (adData == null) return;
                            titleView.setText(!TextUtils.isEmpty(adData.getTitle()) ? adData.getTitle() : adData.getDescription());
                            descView.setText(!TextUtils.isEmpty(adData.getDescription()) ? adData.getDescription() : adData.getTitle());
                            loadImage(!TextUtils.isEmpty(adData.getImageUrl()) ? adData.getImageUrl() : adData.getIconUrl(), threeImage);
                            threeImage.setVisibility(View.VISIBLE);
                            mediaView.setVisibility(View.GONE);
                            ICSJMediationViewBinder viewBinder;
                            viewBinder = getIcsjMediationViewBinder();
                            // The same clickable list is passed twice, together with the CSJ view
                            // binder built by getIcsjMediationViewBinder.
                            csjStub.registerViewForInteraction(context, adData.getAdObject(), adContainer, clickableViewList, clickableViewList, null, viewBinder, new TailorEventListener() {
                                @Override
                                public void onAdClicked(View view) {
                                    if (!clickReported) {
                                        clickReported = true;
                                        MyLibraryUril.tcAdvertisementClick(config.getTc(), new MyLoadLibraryListener() {
                                            @Override
                                            public void onClickBuckle(boolean isClickBuckle) {
                                                // This click report carries no touch coordinates,
                                                // unlike the zxr, jingdongzxr and kuaishouzxr
                                                // branches.
                                                AdEventReporter.reportClick(context, config, 3, isClickBuckle ? "300" : "0", 0, getRootView());
                                            }
                                        });
                                    }
                                    listener.onAdClick();
                                }

                                @Override
                                public void onAdExposure(Object ad) {
                                    if (statEnabled) {
                                        AdEventReporter.reportExposure(context, config, config.getRenderSonIMType(), AdPriceUtils.buildStatusCode(1, closeFlag, skipFlag), 0, getRootView());
                                    }
                                }

                                @Override
                                public void onAdFailed(Object error) {
                                    super.onAdFailed(error);
                                }
                            });
                        }
                        break;

                    // No visibility changes are made here, so threeImage and mediaView keep
                    // whatever visibility the layout defines.
                    case "kuaishouzxr":
                        ksStub = KSAdapterFactory.crateIKsNativeAd();
                        if (config.getObject() instanceof TailorResultForm) {
                            TailorUnifiedAdData adData = ((TailorUnifiedAdData) ((TailorResultForm) config.getObject()).getAdObject());

                            titleView.setText(!TextUtils.isEmpty(adData.getTitle()) ? adData.getTitle() : adData.getDescription());
                            descView.setText(!TextUtils.isEmpty(adData.getDescription()) ? adData.getDescription() : adData.getTitle());
                            AdEventReporter.showPlatformLogo(context, platform, logoView);
                            String url = !TextUtils.isEmpty(adData.getImageUrl()) ? adData.getImageUrl() : adData.getIconUrl();
                            loadImage(url, threeImage);
                            ksStub.registerViewForInteraction(context, adData.getAdObject(), adContainer, clickableViewList, null, new TailorEventListener() {
                                @Override
                                public void onAdClicked(View view) {

                                    if (!clickReported) {
                                        clickReported = true;
                                        MyLibraryUril.tcAdvertisementClick(config.getTc(), new MyLoadLibraryListener() {
                                            @Override
                                            public void onClickBuckle(boolean isClickBuckle) {
                                                AdEventReporter.reportClickWithTouch(context, config, 3, isClickBuckle ? "300" : "0", 0, downX, downY, upX, upY, downRawX, downRawY, upRawX, upRawY, 0, getRootView());
                                            }
                                        });
                                    }
                                    listener.onAdClick();
                                }

                                @Override
                                public void onAdExposure(Object ad) {
                                    if (statEnabled) {
                                        AdEventReporter.reportExposure(context, config, config.getRenderSonIMType(), AdPriceUtils.buildStatusCode(1, closeFlag, skipFlag), 0, getRootView());
                                    }
                                }

                                @Override
                                public void onAdFailed(Object error) {
                                    super.onAdFailed(error);
                                }
                            });
                        }
                        break;

                    case "qumengzxr":
                        // The Hailliang factory is preferred when its SDK class is present, and
                        // the Qumeng factory is used only as the second choice.
                        if (TailorUtils.isPusClass(AdConstant.INIT_HAILIANG_QUMENG_SDK)) {
                            multiAdStub = HailliangAdapterFactory.crateIMultiAdObjectStub();
                        } else if (TailorUtils.isPusClass(AdConstant.INIT_QUMENG_SDK)) {
                            multiAdStub = QumengAdapterFactory.crateIMultiAdObjectStub();
                        }
                        if (config.getObject() instanceof TailorResultForm) {
                            TailorUnifiedAdData adData = ((TailorUnifiedAdData) ((TailorResultForm) config.getObject()).getAdObject());

                            titleView.setText(adData.getTitle());
                            descView.setText(adData.getDescription());
                            AdEventReporter.showPlatformLogo(context, platform, logoView);
                            // Both the horizontal and the vertical video material types render the
                            // stub's own video view inside mediaView; every other type shows the
                            // image, falling back to the icon URL.
                            if (adData.getPatternType() == multiAdStub.getMaterialVideoHorizontalType() || adData.getPatternType() == multiAdStub.getMaterialVideoVerticalType()) {
                                View videoView = multiAdStub.getVideoView(context, adData.getAdObject());
                                mediaView.addView(videoView);
                                threeImage.setVisibility(View.GONE);
                                mediaView.setVisibility(View.VISIBLE);
                            } else {
                                loadImage(!TextUtils.isEmpty(adData.getImageUrl()) ? adData.getImageUrl() : adData.getIconUrl(), threeImage);
                                threeImage.setVisibility(View.VISIBLE);
                                mediaView.setVisibility(View.GONE);
                            }
                            // Events are bound after the media choice, with the same container and
                            // clickable list that the other networks use.
                            multiAdStub.bindEvent(context, adData.getAdObject(), adContainer, clickableViewList, new TailorEventListener() {
                                @Override
                                public void onAdClicked(View view) {
                                    if (!clickReported) {
                                        clickReported = true;
                                        MyLibraryUril.tcAdvertisementClick(config.getTc(), new MyLoadLibraryListener() {
                                            @Override
                                            public void onClickBuckle(boolean isClickBuckle) {
                                                AdEventReporter.reportClick(context, config, 3, isClickBuckle ? "300" : "0", 0, getRootView());
                                            }
                                        });
                                    }
                                    listener.onAdClick();
                                }

                                @Override
                                public void onAdExposure(Object ad) {
                                    if (statEnabled) {
                                        AdEventReporter.reportExposure(context, config, config.getRenderSonIMType(), AdPriceUtils.buildStatusCode(1, closeFlag, skipFlag), 0, getRootView());
                                    }
                                }

                                @Override
                                public void onAdFailed(Object error) {
                                    super.onAdFailed(error);
                                }
                            });

                        }
                        break;
                    // Both own-network keys share one path that drops the third-party block and
                    // shows only an image in adxContainer.
                    case "myzxr":
                    case "my":
                        threeContainer.setVisibility(View.GONE);
                        if (config.getObject() instanceof MyReceivedData) {
                            MyReceivedData data = (MyReceivedData) config.getObject();
                            if (data.getObjectInfo() instanceof MobNativeInfo) {
                                MobNativeInfo mobNativeInfo = (MobNativeInfo) data.getObjectInfo();
                                ImageView imageView = new ImageView(context);
                                // A new ImageView is created on each bind and added to
                                // adxContainer; its background is cleared so only the loaded image
                                // shows.
                                adxContainer.addView(imageView);
                                adxContainer.setVisibility(View.VISIBLE);
                                threeContainer.setVisibility(View.GONE);
                                adContainer.setBackground(null);
                                loadImage(mobNativeInfo.getImgUrl(), imageView);
                                // 仅在开启统计时上报并通知展示
                                if (statEnabled) {
                                    // The statistics type is im by default and becomes two only
                                    // when getRenderSonIMType() returns 20. Both the report and
                                    // onDisplay run only when statistics are enabled, and they
                                    // receive adContainer.
                                    ClientParam.StatisticsType type = ClientParam.StatisticsType.im;
                                    if (config.getRenderSonIMType() == 20) {
                                        type = ClientParam.StatisticsType.two;
                                    }
                                    AdEventReporter.reportStatistics(context, type, config, "0", adContainer);
                                    mobNativeInfo.onDisplay(context, adContainer);
                                }
                            }
                        } else {
                            // The fallback for splash data renders the same way, but only when the
                            // splash manager is a MySplashManager; any other manager leaves the
                            // view empty.
                            if (config.getObject() instanceof SplashReceivedData) {
                                SplashReceivedData data = (SplashReceivedData) config.getObject();
                                if (null != data.getSplashManager() && data.getSplashManager() instanceof MySplashManager) {
                                    MobNativeInfo mobNativeInfo = (MobNativeInfo) data.getObjectInfo();
                                    ImageView imageView = new ImageView(context);
                                    adxContainer.addView(imageView);
                                    adxContainer.setVisibility(View.VISIBLE);
                                    threeContainer.setVisibility(View.GONE);
                                    adContainer.setBackground(null);
                                    loadImage(mobNativeInfo.getImgUrl(), imageView);
                                    if (statEnabled) {
                                        ClientParam.StatisticsType type = ClientParam.StatisticsType.im;
                                        if (config.getRenderSonIMType() == 20) {
                                            type = ClientParam.StatisticsType.two;
                                        }
                                        AdEventReporter.reportStatistics(context, type, config, "0", adContainer);
                                        mobNativeInfo.onDisplay(context, adContainer);
                                    }
                                }
                            }
                        }
                        break;
                }
            } catch (Throwable throwable) {
                if (listener != null) {
                    listener.onAdFailed(throwable.toString());
                }
            }
        }
    }

    /**
     * Resolves the ad from the result form: for a list, the first element, or null when the list
     * is empty; for a single TailorUnifiedAdData, that object; for anything else, null. The caller
     * checks first that getObject() is a TailorResultForm, which the cast here needs, and returns
     * early on null.
     */
    private TailorUnifiedAdData getTailorUnifiedAdData() {
        TailorResultForm resultForm = (TailorResultForm) config.getObject();
        if (resultForm.getAdObject() instanceof List) {
            List adDataList = (List) resultForm.getAdObject();
            if (adDataList == null || adDataList.isEmpty()) return null;
            return (TailorUnifiedAdData) adDataList.get(0);
        } else if (resultForm.getAdObject() instanceof TailorUnifiedAdData) {
            return (TailorUnifiedAdData) resultForm.getAdObject();
        }
        return null;
    }

    /**
     * 获取TasksDTO
     *
     * @return {@link ConfigResponseModel.Config}
     */
    public ConfigResponseModel.Config getTasksDTO() {
        return config;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only down and up events are recorded; move and cancel events leave the previous values
        // in place.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Local coordinates are relative to the touched view and raw coordinates to the
                // screen; both pairs go into the click reports.
                downX = event.getX();
                downRawX = event.getRawX();
                downY = event.getY();
                downRawY = event.getRawY();
                // downTime and upTime are wall-clock milliseconds that nothing in this class
                // reads.
                downTime = System.currentTimeMillis();
                break;
            case MotionEvent.ACTION_UP:
                upX = event.getX();
                upRawX = event.getRawX();
                upY = event.getY();
                upRawY = event.getRawY();
                upTime = System.currentTimeMillis();
                break;
        }
        // Returning false leaves the event unconsumed, so the ad SDK's own click handling still
        // receives the tap.
        return false;
    }
}
