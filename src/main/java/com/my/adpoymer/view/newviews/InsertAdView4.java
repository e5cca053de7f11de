/*
 * Builds and shows a full-screen popup holding an interstitial native ad whose layout and data
 * binding depend on the suffix string. The constructor stores the config and creative and calls
 * setupView, which inflates the layout, finds the child views, fills text and image URLs per
 * suffix and wires the close button. show() comes next: on the UI thread it sizes the ad
 * container, creates and shows the PopupWindow and starts image loading through ImageLoadCallback.
 * The event listeners in this package read and write the package-private fields here, such as
 * clicked, listener and popupWindow.
 */
package com.my.adpoymer.view.newviews;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.my.adpoymer.R;
import com.my.adpoymer.ad.tailor.config.AdConstant;
import com.my.adpoymer.ad.tailor.manager.factory.CSJAdapterFactory;
import com.my.adpoymer.ad.tailor.manager.factory.GDTAdapterFactory;
import com.my.adpoymer.ad.tailor.manager.factory.HailliangAdapterFactory;
import com.my.adpoymer.ad.tailor.manager.factory.HuaweiAdapterFactory;
import com.my.adpoymer.ad.tailor.manager.factory.KSAdapterFactory;
import com.my.adpoymer.ad.tailor.manager.factory.QumengAdapterFactory;
import com.my.adpoymer.ad.tailor.model.TailorUnifiedAdData;
import com.my.adpoymer.ad.tailor.rendering.csj.ICSJADMethodStub;
import com.my.adpoymer.ad.tailor.rendering.gdt.IGDTADMethodStub;
import com.my.adpoymer.ad.tailor.rendering.hw.IHwNativeadAdStub;
import com.my.adpoymer.ad.tailor.rendering.ks.IKsNativeAdStub;
import com.my.adpoymer.ad.tailor.rendering.qm.IMultiAdObjectStub;
import com.my.adpoymer.ad.tailor.util.TailorUtils;
import com.my.adpoymer.ad.tailor.widget.HwNativeadView;
import com.my.adpoymer.interfaces.InsertListener;
import com.my.adpoymer.model.ConfigResponseModel;
import com.my.adpoymer.util.DisplayUtil;
import com.my.adpoymer.util.ImageLoader;
import com.my.adpoymer.view.BaseAdView;
import com.my.adpoymer.view.AdEventReporter;
import com.my.adpoymer.view.fall.FallingView;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

public class InsertAdView4 extends BaseAdView {
    /**
     * The constructor's context cast to Activity; show() uses it for runOnUiThread and as the
     * popup anchor.
     */
    Activity activity;
    View contentView;
    TextView titleView;
    TextView descView;
    ImageView mainImage;
    TextView openButton;
    RelativeLayout container;
    private ImageView logoView;
    ImageView closeView;
    /**
     * When true, the event listeners send an exposure report through AdEventReporter as well as
     * calling onAdDisplay.
     */
    boolean showCloseFlag;
    /**
     * Null until show() runs; close() and onDismiss() skip the dismissal while it is null.
     */
    PopupWindow popupWindow;
    NativeAdContainer adContainer;
    MediaView mediaView;
    /**
     * Starts empty and is set per suffix in setupView; show() passes it to loadImageUrl.
     */
    private String imageUrl = "";
    private FrameLayout shakeFrame;
    FrameLayout shakeContainerFrame;
    /**
     * Set in the constructor from the config's draw type, true only when that type is 10.
     */
    private boolean shakeEnabled = false;
    private ImageView shakeImage;
    private AnimationDrawable shakeAnimation;
    /**
     * Read by LayoutRunnable in the csjAdStub case to choose between image and media view; the
     * default 1 stays for other suffixes.
     */
    int patternType = 1;
    //是否点击
    boolean clicked = false;

    FrameLayout insertFrame;
    private ImageView iconView;
    /**
     * Set only in the "zxr", multiAdStub and ksAdStub branches; otherwise it is still null when
     * show() passes it to LoadImage.
     */
    private String iconUrl;
    /**
     * These adapter stubs are created in setupView for the matching suffix and used by
     * LayoutRunnable to bind the ad; each stays null for other suffixes.
     */
    IMultiAdObjectStub multiAdStub;
    IGDTADMethodStub gdtAdStub;
    ICSJADMethodStub  csjAdStub;
    FallingView fallingView;
    IKsNativeAdStub ksAdStub;
    private IHwNativeadAdStub hwAdStub;
    /**
     * Receives every click, display, dismiss and failure callback from this view and its
     * listeners.
     */
    InsertListener listener;
    /**
     * context must be an Activity, since it is cast; setupView runs last, so every field it reads
     * is already assigned.
     */
    public InsertAdView4(Context context, ConfigResponseModel.Config mBean, String suffix, Object mCreative, boolean showCloseFlag, InsertListener listener) {
        this.context = context;
        this.suffix = suffix;
        this.listener = listener;
        this.mCreative = mCreative;
        this.mBean = mBean;
        activity = (Activity)context;
        this.showCloseFlag = showCloseFlag;
        // Draw type 10 turns on the shake area in the suffix branches that show one.
        if(mBean.getDrawType()==10){
            shakeEnabled = true;
        }else {
            shakeEnabled = false;
        }
        setupView();
    }

    /**
     * Runs once from the constructor: inflates the layout, looks up child views, binds text and
     * image URLs for the suffix and installs the close handler.
     */
    private void setupView(){
        // For the HwNativeadView suffix the interstitial layout is nested inside an HwNativeadView
        // so the native ad can be attached to it below; other suffixes inflate the interstitial
        // layout directly.
        if (suffix.equals("huaweizxr")) {
            contentView = View.inflate(context,R.layout.my_hw_native_container_layout, null);
            HwNativeadView hwNativeadView = contentView.findViewById(R.id.hw_native_layout);
            View nativeLayout = View.inflate(context,R.layout.my_insert_red_cir, null);
            hwNativeadView.addView(nativeLayout);
        }else {
            contentView = LayoutInflater.from(context).inflate(R.layout.my_insert_red_cir, null);
        }
        container = (RelativeLayout) contentView.findViewById(R.id.rel_open);
        mainImage = (ImageView) contentView.findViewById(R.id.my_img_pic);
        titleView = (TextView) contentView.findViewById(R.id.my_txt_title);
        descView = (TextView) contentView.findViewById(R.id.my_txt_des);
        logoView = (ImageView) contentView.findViewById(R.id.my_img_logo);
        openButton = (TextView) contentView.findViewById(R.id.my_btn_open);
        adContainer = (NativeAdContainer)contentView.findViewById(R.id.my_native_ad_container);
        mediaView = (MediaView)contentView.findViewById(R.id.media_splash_img_pic);
        closeView = (ImageView) contentView.findViewById(R.id.my_txt_close);
        iconView = (ImageView)contentView.findViewById(R.id.my_insert_icon);
        insertFrame = (FrameLayout)contentView.findViewById(R.id.frame_insert);
        shakeFrame = (FrameLayout)contentView.findViewById(R.id.frame_shake);
        shakeImage = (ImageView)contentView.findViewById(R.id.my_img_shake);
        shakeContainerFrame = contentView.findViewById(R.id.my_frame_shake);
        fallingView = (FallingView)contentView.findViewById(R.id.falling);
        Stayvige(context,mBean.getSpaceId(),mBean.isCanop());
        ///////////华为//////////
        if(suffix.equals("huaweizxr")) {
            // Attaches the creative to the wrapper and moves its media view into mediaView; a null
            // lookup skips both.
            TailorUnifiedAdData adData =  (TailorUnifiedAdData)mCreative;
            HwNativeadView  hwAdView = contentView.findViewById(R.id.hw_native_layout);
            if (hwAdView!=null) {
                hwAdView.setNativeAd(adData.getAdObject());
                mediaView.addView(hwAdView.getViewMediaView());
            }
        }
        // A null mCreative casts to null here; the suffix switch below is then skipped, leaving
        // the layout's default texts and an empty imageUrl.
        TailorUnifiedAdData adData =  (TailorUnifiedAdData)mCreative;
        intitInsertSixElemt(contentView,adData);
        if (mCreative!=null){
            switch (suffix) {
                case "huaweizxr": {
                    hwAdStub = HuaweiAdapterFactory.createINativeadViewAdapterStub();
                    TailorUnifiedAdData  hwData = (TailorUnifiedAdData)mCreative;
                    imageUrl = hwData.getImageUrl();
                    titleView.setText(hwData.getTitle());
                    descView.setText(hwData.getDescription());
                    // Pattern type 1 hides the static image with zero alpha and shows mediaView;
                    // other types keep the image opaque and take mediaView out of the layout.
                    mainImage.setAlpha(hwData.getPatternType() == 1?0.0f:1.0f);
                    mediaView.setVisibility(hwData.getPatternType() == 1?View.VISIBLE:View.GONE);
                    // Draw type 9 adds a twist click view at the bottom of container and hides the
                    // open button.
                    if (mBean.getDrawType()==9){
                        container.addView(hwAdStub.getPPSSplashTwistClickView(context, Gravity.BOTTOM));
                        openButton.setVisibility(View.GONE);
                   }
                    // Setting canSk here makes the close button clickable below for this suffix
                    // whatever the screen recording state.
                    canSk = true;
                    break;
                }
                case "jingdongzxr":
                    imageUrl = adData.getImageUrl();
                    titleView.setText(adData.getTitle());
                    descView.setText(adData.getDescription());
                    // With shake on, this suffix shows the static shake image and hides the frame
                    // that the multiAdStub suffix fills with a view.
                    if(shakeEnabled) {
                        shakeFrame.setVisibility(View.VISIBLE);
                        shakeImage.setVisibility(View.VISIBLE);
                        shakeContainerFrame.setVisibility(View.GONE);
                    }
                    break;
                case "zxr":
                    gdtAdStub = GDTAdapterFactory.crateIGDTADMethodStub();
                    titleView.setText(adData.getTitle());
                    descView.setText(adData.getDescription());
                    imageUrl = adData.getImageUrl();
                    iconUrl = adData.getIconUrl();
                    break;
                case "qumengzxr":
                    // The stub comes from the first SDK class TailorUtils.isPusClass finds,
                    // checking INIT_HAILIANG_QUMENG_SDK before INIT_QUMENG_SDK.
                    if (TailorUtils.isPusClass(AdConstant.INIT_HAILIANG_QUMENG_SDK)) {
                        multiAdStub = HailliangAdapterFactory.crateIMultiAdObjectStub();
                    } else if(TailorUtils.isPusClass(AdConstant.INIT_QUMENG_SDK)) {
                        multiAdStub = QumengAdapterFactory.crateIMultiAdObjectStub();
                    }
                    // An empty image URL falls back to the icon URL, so the main image shows the
                    // icon in that case.
                    imageUrl = !TextUtils.isEmpty(adData.getImageUrl())?adData.getImageUrl():adData.getIconUrl();
                    titleView.setText(adData.getTitle());
                    descView.setText(adData.getDescription());
                    iconUrl = adData.getIconUrl();
                    // With shake on, this suffix shows shakeContainerFrame, where LayoutRunnable
                    // later adds the twist view, and hides the static image.
                    if(shakeEnabled) {
                        shakeFrame.setVisibility(View.VISIBLE);
                        shakeContainerFrame.setVisibility(View.VISIBLE);
                        shakeImage.setVisibility(View.GONE);
                    }
                    break;
                case "kuaishouzxr":
                    ksAdStub = KSAdapterFactory.crateIKsNativeAd();
                    imageUrl = !TextUtils.isEmpty(adData.getImageUrl())?adData.getImageUrl():adData.getIconUrl();
                    titleView.setText(adData.getTitle());
                    descView.setText(adData.getDescription());
                    iconUrl = adData.getIconUrl();
                    if(shakeEnabled) {
                        shakeFrame.setVisibility(View.VISIBLE);
                        shakeImage.setVisibility(View.VISIBLE);
                        shakeContainerFrame.setVisibility(View.GONE);
                        // Here the shake image plays the mob_anim_shake animation, started as soon
                        // as setupView reaches it.
                        shakeImage.setImageResource(R.drawable.mob_anim_shake);
                        shakeAnimation = (AnimationDrawable) shakeImage.getDrawable();
                        shakeAnimation.start();
                    }
                    break;
                case "toutiaozxr":
                    //bind data
                    csjAdStub = CSJAdapterFactory.crateICSJADMethodStub();
                    // imageUrl keeps its empty default when the creative has no image URL.
                    if (!TextUtils.isEmpty(adData.getImageUrl()))
                        imageUrl = adData.getImageUrl();
                    titleView.setText(adData.getTitle());
                    descView.setText(adData.getDescription());
                    // Kept for LayoutRunnable, which picks video or image display from it.
                    patternType = adData.getPatternType();
                    break;
            }
        }

        // The close button gets a listener when canSk is set or, failing that, when
        // isScreenRecordingActive returns true; otherwise setupView leaves it without one.
        if (canSk){
            closeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tracker.onClick records the tap before close() runs.
                    Tracker.onClick(view);
                    close();
                }
            });
        }else {
            if (isScreenRecordingActive(context)){
                closeView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Tracker.onClick(view);
                        close();
                    }
                });
            }
        }

        AdEventReporter.setLogo(context,suffix,logoView);
    }

    /**
     * Notifies onAdDismiss first, then dismisses the popup if show() created it; exceptions are
     * printed, not thrown, so a listener that throws also skips the dismissal.
     */
    final void close() {
       try {
           listener.onAdDismiss("");
           if (popupWindow!=null)
               popupWindow.dismiss();
       }catch (Exception e){
           e.printStackTrace();
       }
    }

    /**
     * Loads url through ImageLoader and sets the result on imageView; a null imageView returns at
     * once, a null drawable leaves the view unchanged and load errors are ignored.
     */
    public void LoadImage(String url,final ImageView imageView) {
        if (imageView==null) {
            return;
        }
        ImageLoader.ImageCallback callback = new ImageLoader.ImageCallback() {
            @Override
            public void onError(Exception e) {
            }

            @Override
            public void onLoaded(Drawable drawable) {
                if (drawable!=null)
                imageView.setImageDrawable(drawable);
            }
        };
        ImageLoader.getInstance().loadImage(url,callback);
    }

    /**
     * Hands url to ImageLoader with an ImageLoadCallback carrying this view and the current screen
     * size; any Throwable from starting the load is swallowed, leaving the main image unset.
     */
    private void loadImageUrl(String url) {
        final int[] sizes = DisplayUtil.getScreenSize(context);
        try {
            ImageLoader.getInstance().loadImage(url, new ImageLoadCallback(this, sizes));
        }catch (Throwable e){

        }

    }

    //getView
    public View getView() {
        return contentView;
    }

    /**
     * Dismisses the popup if show() has created it, printing rather than throwing any exception.
     */
    public void onDismiss() {
        try {
            if (popupWindow != null) popupWindow.dismiss();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * All work is posted to the UI thread, so show() may be called from another thread; exceptions
     * from posting are printed.
     */
    public void show() {
        try {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    int[] sizes = DisplayUtil.getScreenSize(context);
                    // The ad container is sized to 90% of sizes[0] and 70% of sizes[1]; with 1080
                    // by 2340 that gives 972 by 1638, set in place before the popup is shown.
                    FrameLayout.LayoutParams img1 = (FrameLayout.LayoutParams) adContainer.getLayoutParams();
                    img1.width = (int) (sizes[0] * 0.9);
                    img1.height = (int) (sizes[1] * 0.7);
                    // A popup covering the whole window; the last argument true makes it
                    // focusable.
                    popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
                    // The popup is shown only while the activity has a window and is neither
                    // finishing nor destroyed; image loading below starts either way.
                    if (activity.getWindow()!=null && !activity.isFinishing()&& !activity.isDestroyed() )
                    popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                    // Image loading starts after popupWindow is assigned, so listeners reached
                    // from the image path find it set.
                    loadImageUrl(imageUrl);
                    LoadImage(iconUrl, iconView);
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }

    }
}
