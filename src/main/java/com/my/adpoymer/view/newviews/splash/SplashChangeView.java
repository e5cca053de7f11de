/*
 * Builds and shows a native splash ad view for one of three ad sources, chosen by the suffix
 * string ("zxr", "toutiaozxr", "kuaishouzxr"), in one of four layout families chosen by indexType
 * 21–38. The constructor inflates the layout on the UI thread through initView, which reads the
 * creative's texts, URLs and source stub in suffixFormInfo and then applies the sizing for that
 * family. loadBitmap then queues the timed close and downloads the main image, falling back to the
 * icon. renderView binds the view to the source stub, wires click and exposure callbacks to the
 * SpreadListener and adds the result to the host ViewGroup. Shared fields carry the inflated
 * views, stubs and click state between these steps.
 */
package com.my.adpoymer.view.newviews.splash;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.my.adpoymer.R;
import com.my.adpoymer.ad.tailor.config.AdConstant;
import com.my.adpoymer.ad.tailor.listener.TailorEventListener;
import com.my.adpoymer.ad.tailor.manager.factory.CSJAdapterFactory;
import com.my.adpoymer.ad.tailor.manager.factory.GDTAdapterFactory;
import com.my.adpoymer.ad.tailor.manager.factory.KSAdapterFactory;
import com.my.adpoymer.ad.tailor.model.TailorUnifiedAdData;
import com.my.adpoymer.ad.tailor.rendering.csj.ICSJADMethodStub;
import com.my.adpoymer.ad.tailor.rendering.csj.binder.ICSJMediationViewBinder;
import com.my.adpoymer.ad.tailor.rendering.gdt.IGDTADMethodStub;
import com.my.adpoymer.ad.tailor.rendering.ks.IKsNativeAdStub;
import com.my.adpoymer.ad.tailor.util.TailorUtils;
import com.my.adpoymer.interfaces.SpreadListener;
import com.my.adpoymer.model.ConfigResponseModel;
import com.my.adpoymer.provider.MyLoadLibraryListener;
import com.my.adpoymer.provider.util.MyLibraryUril;
import com.my.adpoymer.util.AdPriceUtils;
import com.my.adpoymer.util.DisplayUtil;
import com.my.adpoymer.util.ImageLoader;
import com.my.adpoymer.util.LogUtil;
import com.my.adpoymer.util.SchedulerManager;
import com.my.adpoymer.view.AdEventReporter;
import com.my.adpoymer.view.BaseAdView;
import com.my.adpoymer.weiget.ArcLineView;
import com.my.adpoymer.weiget.RoundedFoldingView;
import com.my.adpoymer.weiget.RoundedRelativeLayout;
import com.my.adpoymer.weiget.SplashRoundedLayout;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

import java.util.ArrayList;
import java.util.List;

/**
 * Relies on BaseAdView for context, suffix, mCreative, mBean, the recorded touch coordinates and
 * the flags read below. Every view field is filled by initView on the UI thread, so the methods
 * that touch views assume it has run.
 */
public class SplashChangeView extends BaseAdView {
    /**
     * Receives click, display, close and failure callbacks from the stub listeners, the image
     * loader fallback and close().
     */
    final SpreadListener spreadListener;
    /**
     * Icon URL from the creative. It fills the top icon, and it is the image rendered when the
     * main image fails to load.
     */
    String iLogoUrl;
    /**
     * Main image URL. When it is empty, loadBitmap fetches nothing and only the timed close is
     * queued.
     */
    private String imageUrl;
    private TextView mTitle;
    private TextView mDesc;
    private ImageView mediaImageView;
    private ViewGroup viewGroup;
    private MediaView mediaVideoSplash;
    private TextView mClose;
    private TextView mobTxtLogo;
    private ImageView imageShakeView;
    private ImageView myImgLogo;
    private SplashRoundedLayout mSplashRoundedLayout;
    private ImageView myImage;
    /**
     * The view that renderView adds to the host: the inflated root set in loadBitmap, or for "zxr"
     * a NativeAdContainer wrapping it.
     */
    private View viewContainer;
    private String title;
    private String desc;
    private FrameLayout myTopScrollContainer;
    /**
     * Selects the inflated layout and, by sub-range, its variant: 29–33 get the animated shake
     * image and the extra description line, and 34–38 may take a rotate view from the kuaishouzxr
     * stub.
     */
    private final int indexType;
    private FrameLayout container_parent;
    private RelativeLayout father_background_parent;
    private LinearLayout shakeHot;
    private LinearLayout splashHot;
    private View shake_parent;
    private View frame_shake;
    private TextView tvCustomDes;
    /**
     * Source stubs are created in suffixFormInfo. Only the one matching suffix is set, and
     * renderView assumes it is.
     */
    private IGDTADMethodStub igdtadMethodStub;
    private ICSJADMethodStub icsjadMethodStub;
    private IKsNativeAdStub ksNativeAdStub;
    private boolean needReport;
    /**
     * Default tint for the container, arc and rounded backgrounds. initView replaces it with the
     * config's backdrop colour when one is given.
     */
    private int colorBackground = Color.parseColor("#d96069");
    private TextView customShapeTextView;
    private TextView customShakHotTextView;
    private View view;
    /**
     * A Handler built with no Looper binds to the Looper of the thread that constructs this
     * object. Message 9999, sent by loadBitmap after the skip delay, runs close() on that thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 9999) {
                close();
            }
        }

    };
    /**
     * Makes the tc call and click report run once per instance, while onAdClick and hasclickad are
     * still updated on every click.
     */
    private boolean isTcStatus = false;

    /**
     * Stores the inputs before Stayvige and the view setup because both read them. If TailorUtils
     * finds no Activity for the context, it returns without building any view and the view fields
     * stay null.
     */
    public SplashChangeView(int indexType, Context context, ConfigResponseModel.Config bean, ViewGroup viewGroup, String suffix, Object cread, SpreadListener spreadListener) {
        this.context = context;
        this.suffix = suffix;
        this.viewGroup = viewGroup;
        this.spreadListener = spreadListener;
        this.mCreative = cread;
        this.mBean = bean;
        this.indexType = indexType;
        Stayvige(context, this.mBean.getSpaceId(), this.mBean.isCanop());
        try {
            Activity activity = TailorUtils.getActivity(context);
            if (activity == null) return;
            // runOnUiThread runs the lambda at once when already on the UI thread and otherwise
            // posts it. So the surrounding catch only sees exceptions from initView in the first
            // case. initSixView receives the view that initView just inflated.
            activity.runOnUiThread(() -> {
                initView();
                initSixView(view);
            });
        } catch (Throwable throwable) {
            spreadListener.onAdFailed("SplashChangeView initView: " + throwable.getMessage());
        }
    }

    /**
     * Fetches an image and shows it in the given view. The loader result is handed back to the UI
     * thread before the view is touched, and load errors leave the view unchanged.
     */
    private void LoadImage(String image, final ImageView imageView) {
        if (imageView == null) return;
        try {
            ImageLoader.getInstance().loadImage(image, new ImageLoader.ImageCallback() {
                @Override
                public void onError(Exception e) {
                }

                @Override
                public void onLoaded(Drawable drawable) {
                    // A null drawable is ignored. The direct cast means context must be an
                    // Activity for the image to appear.
                    if (drawable != null) {
                        ((Activity) context).runOnUiThread(() -> {
                            imageView.setImageDrawable(drawable);
                            imageView.setVisibility(View.VISIBLE);
                        });
                    }
                }
            });
        } catch (Exception e) {
            LogUtil.logError("SplashChangeView LoadImage Exception:" + e.getMessage());
        }
    }

    /**
     * Ends the ad: waits dresp milliseconds when that is positive, tells the listener, destroys
     * the "zxr" native object through its stub and releases the SchedulerManager. Any exception
     * is logged and stops the remaining steps.
     */
    private void close() {
        try {
            int delTime = dresp;
            if (delTime > 0) {
                // A positive delay posts the remaining steps to the handler, so the calling
                // thread is not blocked while waiting.
                handler.postDelayed(this::closeNow, delTime);
                return;
            }
            closeNow();
        } catch (Exception e) {
            LogUtil.logError("SplashChangeView Exception:" + e.getMessage());
        }
    }

    /**
     * Tells the listener, destroys the "zxr" native object and releases the SchedulerManager.
     */
    private void closeNow() {
        try {
            spreadListener.onAdClose("");
            if (suffix.equals("zxr")) {
                TailorUnifiedAdData tailorUnifiedAdData = (TailorUnifiedAdData) mCreative;
                if (igdtadMethodStub != null)
                    igdtadMethodStub.destroy(tailorUnifiedAdData.getAdObject());
            }
            SchedulerManager.getInstance().release();
        } catch (Exception e) {
            LogUtil.logError("SplashChangeView Exception:" + e.getMessage());
        }
    }

    /**
     * Builds the view binder for "toutiaozxr", pointing each slot at the same view ids initView
     * looks up, so the registered views match the inflated layout. The layout slot receives
     * indexType as it stands.
     */
    private ICSJMediationViewBinder getIcsjMediationViewBinder() {
        ICSJMediationViewBinder csjMediationViewBinder = new ICSJMediationViewBinder();
        csjMediationViewBinder.setGetLayoutId(indexType);
        csjMediationViewBinder.setGetTitleId(R.id.my_txt_title);
        csjMediationViewBinder.setGetDecriptionTextId(R.id.my_txt_des);
        csjMediationViewBinder.setGetMainImageId(R.id.my_img_pic);
        csjMediationViewBinder.setGetLogoLayoutId(R.id.my_img_logo);
        csjMediationViewBinder.setGetIconImageId(R.id.top_icon);
        csjMediationViewBinder.setGetMediaViewId(R.id.media_splash_img_pic);
        return csjMediationViewBinder;
    }

    /**
     * Reads the creative first, then applies the sizing for the layout family. These case groups
     * must stay in step with indexType(int), which picked the inflated layout, because each sizing
     * method looks up that layout's ids and casts their parameters.
     */
    private void indexSplashView() {
        suffixFormInfo(mCreative);
        switch (indexType) {
            case 21:
            case 22:
            case 29:
            case 30:
            case 34:
            case 35:
                splashElementLayoutView(this.view); //元素板式
                break;
            case 23:
            case 24:
            case 31:
            case 36:
                splashOrigamLayoutView(this.view); // 折叠板式
                break;
            case 25:
            case 26:
            case 32:
            case 37:
                recommendedPlateLayoutView(this.view); // 推荐板式
                break;
            case 27:
            case 28:
            case 33:
            case 38:
                recommendedSidelingLayoutView(this.view); // 倾斜板式
                break;
            default:
                break;
        }
    }

    /**
     * Maps indexType to a layout resource in the same four groups as indexSplashView. Every value
     * from 21 to 38 is covered, and anything else yields 0. Example: 36 falls in the fold group
     * and gives my_splash_fold_plate_layout.
     */
    private int indexType(int indexType) {
        int layoutId = 0;
        switch (indexType) {
            case 21:
            case 22:
            case 29:
            case 30:
            case 34:
            case 35: //元素板式
                layoutId = R.layout.my_splash_element_plate_layout;
                break;
            case 25:
            case 26:
            case 32:
            case 37: // 推荐板式
                layoutId = R.layout.my_recommended_plate_layout;
                break;
            case 23:
            case 24:
            case 31:
            case 36: // 折叠板式
                layoutId = R.layout.my_splash_fold_plate_layout;
                break;
            case 27:
            case 28:
            case 33:
            case 38: // 侧切板式
                layoutId = R.layout.my_recommended_sideling_layout;
                break;
            default:
                break;
        }
        return layoutId;
    }


    /**
     * Inflates the layout, finds every view field, sets which shake area is visible, adds the
     * close control and the logo, and finally calls indexSplashView, which depends on all of these
     * lookups having run first.
     */
    private void initView() {
        int index = indexType(indexType);
        view = View.inflate(context, index, null);
        // 启用硬件加速
        view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // A non-empty backdrop colour string replaces the default. Color.parseColor throws
        // IllegalArgumentException for a string it cannot parse.
        String backdropColor = mBean.getBackdropColor();
        if (!TextUtils.isEmpty(backdropColor)) {
            colorBackground = Color.parseColor(backdropColor);
        }
        container_parent = view.findViewById(R.id.tanx_native_ad_container);
        container_parent.setBackgroundColor(colorBackground);
        father_background_parent = view.findViewById(R.id.father_background_parent);
        mTitle = view.findViewById(R.id.my_txt_title);
        myImage = view.findViewById(R.id.top_icon);
        mDesc = view.findViewById(R.id.my_txt_des);
        mediaImageView = view.findViewById(R.id.my_img_pic);
        mediaVideoSplash = view.findViewById(R.id.media_splash_img_pic);
        frame_shake = view.findViewById(R.id.frame_shake);
        shake_parent = view.findViewById(R.id.my_shake_parent);
        shakeHot = view.findViewById(R.id.my_shake_content);
        splashHot = view.findViewById(R.id.my_shake_hot_parent);
        if (splashHot != null) {
            // 启用硬件加速
            splashHot.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            // 获取子视图的布局参数
            ViewGroup.LayoutParams layoutParams = splashHot.getLayoutParams();
            // The cast requires splashHot's parent to be a RelativeLayout. The negative bottom
            // margin pushes it 45 dp below its anchor, which at density 3 is -135 px.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) layoutParams;
            // 设置下边距
            params.bottomMargin = -AdPriceUtils.dpToPx(context, 45);
        }
        // Picks which shake area shows. Types 21, 23, 25, 27 and 29–33 show shakeHot; 22, 24, 26
        // and 28 show splashHot; 34–38 keep the visibility set in the layout file.
        switch (indexType) {
            case 21:
            case 23:
            case 25:
            case 27:
            case 29:
            case 30:
            case 31:
            case 32:
            case 33:
                if (shakeHot != null) {
                    shakeHot.setVisibility(View.VISIBLE);
                }
                if (splashHot != null) {
                    splashHot.setVisibility(View.GONE);
                }
                break;
            case 22:
            case 24:
            case 26:
            case 28:
                if (splashHot != null) {
                    splashHot.setVisibility(View.VISIBLE);
                }
                if (shakeHot != null) {
                    shakeHot.setVisibility(View.GONE);
                }
                break;
        }
        mSplashRoundedLayout = view.findViewById(R.id.footer_rounded_view);
        // The rounded footer only animates while splashHot is showing, so for the shakeHot types
        // it stays still.
        if (mSplashRoundedLayout != null && splashHot != null && splashHot.getVisibility() == View.VISIBLE) {
            mSplashRoundedLayout.startAnimation();
        }

        imageShakeView = view.findViewById(R.id.my_img_shake_ssp);
        customShapeTextView = view.findViewById(R.id.tv_custom);
        customShakHotTextView = view.findViewById(R.id.tv_shake_custom);
        tvCustomDes = view.findViewById(R.id.tv_custom_des);
        myTopScrollContainer = view.findViewById(R.id.mob_scroll_container);
        myTopScrollContainer.setVisibility(View.GONE);
        // When shakeHot is visible, types 29–33 show frame_shake with the animated shake image and
        // hide shake_parent, and the other types do the reverse. Example: indexType 30 shows
        // frame_shake, while 23 shows shake_parent.
        if (shakeHot.getVisibility() == View.VISIBLE) {
            if (indexType >= 29 && indexType <= 33) {
                imageShakeView.setImageResource(R.drawable.my_ic_sig_image_shake_new);
                Animation shakeAnimation = AnimationUtils.loadAnimation(context, R.anim.my_icon_ad_shake_animation);
                imageShakeView.startAnimation(shakeAnimation);
                if (frame_shake != null) {
                    frame_shake.setVisibility(View.VISIBLE);
                }
                if (shake_parent != null) {
                    shake_parent.setVisibility(View.GONE);
                }
            } else {
                if (frame_shake != null) {
                    frame_shake.setVisibility(View.GONE);
                }
                if (shake_parent != null) {
                    shake_parent.setVisibility(View.VISIBLE);
                }
            }
        }

        // The close control is built from the config's jb value and added on top of the container.
        // This method attaches its click listener only when canSk is set or a screen recording is
        // active.
        mClose = AdEventReporter.createSkipView(context, this.container_parent, mBean.getJb());
        container_parent.addView(mClose);
        if (canSk || isScreenRecordingActive(context)) {
            mClose.setOnClickListener(v -> {
                Tracker.onClick(v);
                handler.removeMessages(9999);
                close();
            });
        }

        // Hides the text logo and shows the image logo, whose content AdEventReporter picks from
        // the suffix.
        mobTxtLogo = view.findViewById(R.id.mob_txt_logo);
        mobTxtLogo.setVisibility(View.GONE);
        myImgLogo = view.findViewById(R.id.my_img_logo);
        if (myImgLogo != null) {
            myImgLogo.setVisibility(View.VISIBLE);
            AdEventReporter.showLogo(context, suffix, myImgLogo);
        }
        // Must run last, because suffixFormInfo and the layout methods use the fields found above,
        // such as shakeHot, frame_shake and the text views.
        indexSplashView();
    }

    /***
     * 元素板式
     * */
    private void splashElementLayoutView(View view) {
        // Types 21 and 29 hide the title row; 22, 30, 34 and 35 show it.
        LinearLayout linTitle = view.findViewById(R.id.title_region_parent);
        if (linTitle != null) {
            linTitle.setVisibility(indexType == 21 || indexType == 29 ? View.GONE : View.VISIBLE);
        }
        ArcLineView arcLineView = view.findViewById(R.id.my_arc_line_view);
        if (arcLineView != null) {
            // The arc is 110 high when the creative has a title and 90 without one, and it is
            // filled with the backdrop colour.
            arcLineView.setRangeHeight(TextUtils.isEmpty(title) ? 90 : 110);
            arcLineView.setFillColor(colorBackground);
        }
        RoundedRelativeLayout mRoundParent = view.findViewById(R.id.round_parent);
        mRoundParent.setRoundBackground(colorBackground);

        // The media region takes 80% of 40% of the screen height. Example: a 2000 px tall screen
        // gives 800, so the region is 640 px high. The params object is changed in place, with no
        // new setLayoutParams call.
        int[] size = DisplayUtil.getScreenSize(context);
        int height = (int) (size[1] * 0.4);
        RelativeLayout mediaRegionParent = view.findViewById(R.id.media_region_parent);
        ViewGroup.LayoutParams params = mediaRegionParent.getLayoutParams();
        params.height = (int) (height * 0.8);
    }

    /***
     * 折叠 板式
     * */
    private void splashOrigamLayoutView(View view) {
        // Sets the folding view's slice to 75 and gives the shake area 25 dp side margins and an
        // 80 dp bottom margin, which at density 2 is 50, 0, 50, 160 px. The cast requires a
        // RelativeLayout parent.
        RoundedFoldingView mFoldingView = view.findViewById(R.id.my_rounded_folding_view);
        mFoldingView.setSlice(75);

        LinearLayout shakeContent = view.findViewById(R.id.my_shake_content);
        if (shakeContent != null) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) shakeContent.getLayoutParams();
            params.setMargins(AdPriceUtils.dpToPx(context, 25), 0, AdPriceUtils.dpToPx(context, 25), AdPriceUtils.dpToPx(context, 80));
        }
    }

    /***
     * 推荐 板式
     * */
    private void recommendedPlateLayoutView(View view) {
        // Uses the same shake-area margins as the fold family but without a null check, so this
        // layout must contain my_shake_content.
        LinearLayout shakeContent = view.findViewById(R.id.my_shake_content);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) shakeContent.getLayoutParams();
        params.setMargins(AdPriceUtils.dpToPx(context, 25), 0, AdPriceUtils.dpToPx(context, 25), AdPriceUtils.dpToPx(context, 80));
    }

    /***
     *  侧切板式
     * */
    private void recommendedSidelingLayoutView(View view) {
        // Media height is 65% of the screen width less 60 dp. Example: width 1080 px at density 3
        // gives (1080 - 180) × 0.65 = 585 px, and the rounded parent then gets 585 - 60 = 525 px.
        // The video view shares the image's params object, so both take the same size.
        int[] size = DisplayUtil.getScreenSize(context);
        int sideLength = (int) ((size[0] - AdPriceUtils.dpToPx(context, 60)) * 0.65);
        if (mediaImageView != null) {
            RelativeLayout.LayoutParams layoutParamsMedia = (RelativeLayout.LayoutParams) mediaImageView.getLayoutParams();
            layoutParamsMedia.height = sideLength;
            mediaImageView.setLayoutParams(layoutParamsMedia);
            if (mediaVideoSplash != null) {
                mediaVideoSplash.setLayoutParams(layoutParamsMedia);
            }
        }
        // Rotates the content block 8 degrees and gives the rounded parent radius 30, with its
        // height tied to the media height.
        RelativeLayout mSideliingView = view.findViewById(R.id.my_sideling_content);
        mSideliingView.setRotation(8);
        RoundedRelativeLayout mRoundParent = (RoundedRelativeLayout) view.findViewById(R.id.round_parent);
        if (mRoundParent != null) {
            mRoundParent.setRectAdius(30);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mRoundParent.getLayoutParams();
            params.height = sideLength - AdPriceUtils.dpToPx(context, 20);
            mRoundParent.setLayoutParams(params);
        }
        // The recommendation container takes 60% of the screen height, for example 1200 px on a
        // 2000 px screen.
        FrameLayout layoutRec = (FrameLayout) view.findViewById(R.id.my_rec_container);
        RelativeLayout.LayoutParams recParams = (RelativeLayout.LayoutParams) layoutRec.getLayoutParams();
        recParams.height = (int) (size[1] * 0.6);
        layoutRec.setLayoutParams(recParams);
        // Tints the push text, the recommended text and the line with the backdrop colour at 85%
        // opacity. Any exception here is swallowed, which skips only the rest of the tinting.
        try {
            TextView mySidelingTxtTitle = view.findViewById(R.id.my_ad_push_text);
            mySidelingTxtTitle.setTextColor(colorBackground);
            mySidelingTxtTitle.setAlpha(0.85f);
            TextView myRecommendedText = view.findViewById(R.id.my_ad_recommended_text);
            myRecommendedText.setTextColor(colorBackground);
            myRecommendedText.setAlpha(0.85f);
            FrameLayout myRecommendedLine = view.findViewById(R.id.my_ad_recommended_line);
            myRecommendedLine.setBackgroundColor(colorBackground);
            myRecommendedLine.setAlpha(0.85f);
        } catch (Exception e) {
        }
    }

    /**
     * Completes the view once a drawable is ready: sizes and fills the media image, collects
     * clickable views, registers them with the stub for suffix, runs initsixElemt and adds
     * viewContainer to the host. It runs on the UI thread and requires initView and suffixFormInfo
     * to have filled the view fields and stub. Any exception inside is reported to the listener as
     * a failure, and then nothing is added to the host.
     */
    final void renderView(ViewGroup viewGroup, Drawable drawable) {
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    int[] size = DisplayUtil.getScreenSize(context);
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mediaImageView.getLayoutParams();
                    // Media height is 60% of the screen width less 40 dp, for example (1080 - 120)
                    // × 0.6 = 576 px at width 1080 and density 3. This replaces any height set
                    // earlier by recommendedSidelingLayoutView, since it edits the same params
                    // object.
                    layoutParams.height = (int) ((size[0] - AdPriceUtils.dpToPx(context, 40)) * 0.6);
                    mediaImageView.setLayoutParams(layoutParams);
                    mediaVideoSplash.setLayoutParams(layoutParams);
                    mediaImageView.setImageDrawable(drawable);
                    // The host group stored here is the one later passed to the click reports.
                    SplashChangeView.this.viewGroup = viewGroup;
                    List<View> clickableViews = new ArrayList<>();
                    // The text, media and background views become clickable only when cansc is
                    // set. frame_shake, a visible splashHot and shake_parent are added whatever
                    // cansc is.
                    if (cansc) {
                        clickableViews.add(mDesc);
                        clickableViews.add(mTitle);
                        clickableViews.add(mediaImageView);
                        clickableViews.add(mediaVideoSplash);
                        clickableViews.add(shakeHot);
                        clickableViews.add(splashHot);
                        clickableViews.add(father_background_parent);
                    }
                    if (shakeHot.getVisibility() == View.VISIBLE) {
                        if (indexType >= 29 && indexType <= 33) {
                            clickableViews.add(frame_shake);
                        }
                    }
                    if (splashHot.getVisibility() == View.VISIBLE) {
                        clickableViews.add(splashHot);
                    }
                    if (shake_parent != null) {
                        clickableViews.add(shake_parent);
                    }

                    switch (suffix) {
                        // "zxr" wraps the inflated view in a NativeAdContainer, which becomes
                        // viewContainer and is what both the stub and the host receive.
                        case "zxr": // 广点通
                            final TailorUnifiedAdData gdtNativeUnifiedAD = (TailorUnifiedAdData) mCreative;
                            ViewGroup nativeAdContainer = new NativeAdContainer(context);
                            nativeAdContainer.addView(view);
                            viewContainer = nativeAdContainer;
                            igdtadMethodStub.bindAdToView(context, gdtNativeUnifiedAD.getAdObject(), nativeAdContainer, null, clickableViews);
                            igdtadMethodStub.setNativeAdEventListener(gdtNativeUnifiedAD.getAdObject(), new TailorEventListener() {

                                public void onAdClicked(View view) {
                                    // The tc call and report run only for the first click. A false
                                    // status reports "0" and a true one reports "300", together
                                    // with the touch coordinates recorded by BaseAdView.
                                    if (!isTcStatus) {
                                        isTcStatus = true;
                                        MyLibraryUril.tcAdvertisementClick(mBean.getTc(), new MyLoadLibraryListener() {
                                            @Override
                                            public void onClickBuckle(boolean status) {
                                                if (!status) {
                                                    AdEventReporter.reportClick(context, mBean, 3, "0", 0, mDownX, mDownY, mUpX, mUpY, mRawDX, mRawDY, mRawUX, mRawUY, 0, SplashChangeView.this.viewGroup);
                                                } else {
                                                    AdEventReporter.reportClick(context, mBean, 3, "300", 0, mDownX, mDownY, mUpX, mUpY, mRawDX, mRawDY, mRawUX, mRawUY, 0, SplashChangeView.this.viewGroup);
                                                }
                                            }
                                        });
                                    }
                                    spreadListener.onAdClick();
                                    hasclickad = true;
                                }

                                // Exposure reports display with the value AdPriceUtils.price
                                // computes from openfre and cansc.
                                public void onAdExposure(Object object) {
                                    spreadListener.onAdDisplay(AdPriceUtils.getDisplayTag(1, openfre, cansc));
                                }

                                public void onAdClose(View view) {
                                    super.onAdClose(view);
                                }

                                // A failure is first reported as event 1 with the touch
                                // coordinates, then passed to the listener as text.
                                public void onAdFailed(Object object) {
                                    AdEventReporter.reportEvent(context, mBean, 1, 0, mDownX, mDownY, mUpX, mUpY, mRawDX, mRawDY, mRawUX, mRawUY, 0, null);
                                    spreadListener.onAdFailed(object.toString());
                                }

                            });
                            // For a video creative, the MediaView replaces the image and the stub
                            // binds the video into it. A bind failure also goes to onAdFailed.
                            if (gdtNativeUnifiedAD.getPatternType() == igdtadMethodStub.getAdPatternVideoType()) {
                                mediaVideoSplash.setVisibility(View.VISIBLE);
                                mediaImageView.setVisibility(View.GONE);
                                igdtadMethodStub.bindMediaView(gdtNativeUnifiedAD.getAdObject(), mediaVideoSplash, new TailorEventListener() {

                                    public void onAdFailed(Object object) {
                                        spreadListener.onAdFailed(object.toString());
                                    }
                                });
                            }
                            break;
                        case "toutiaozxr":
                            TailorUnifiedAdData csjUnifiedViewAD = (TailorUnifiedAdData) mCreative;
                            ICSJMediationViewBinder viewBinder = getIcsjMediationViewBinder();
                            // "toutiaozxr" registers container_parent itself, passing the same
                            // clickable list in both list slots together with the binder from
                            // getIcsjMediationViewBinder. viewContainer stays the inflated root
                            // set by loadBitmap.
                            icsjadMethodStub.registerSplashViewForInteraction(context,
                                    csjUnifiedViewAD.getAdObject(),
                                    container_parent,
                                    clickableViews,
                                    clickableViews,
                                    null,
                                    viewBinder,
                                    new TailorEventListener() {
                                        @Override
                                        public void onAdClicked(View v) {
                                            // Uses the same once-only tc handling as "zxr", but
                                            // reports without touch coordinates.
                                            if (!isTcStatus) {
                                                isTcStatus = true;
                                                MyLibraryUril.tcAdvertisementClick(mBean.getTc(), new MyLoadLibraryListener() {
                                                    @Override
                                                    public void onClickBuckle(boolean status) {
                                                        if (!status) {
                                                            AdEventReporter.reportClickWithoutTouch(context, mBean, 3, "0", 0, SplashChangeView.this.viewGroup);
                                                        } else {
                                                            AdEventReporter.reportClickWithoutTouch(context, mBean, 3, "300", 0, SplashChangeView.this.viewGroup);
                                                        }
                                                    }
                                                });
                                            }
                                            spreadListener.onAdClick();
                                            hasclickad = true;
                                        }

                                        public void onAdExposure(Object object) {
                                            // The exposure payload is parsed as a price. A
                                            // positive result, say 150, is written to both price
                                            // fields of mBean before display is reported, while a
                                            // parse failure or 0 leaves them unchanged.
                                            int price = 0;
                                            try {
                                                price = AdPriceUtils.parsePrice(object.toString());
                                            } catch (Exception e) {
                                            }
                                            if (price > 0) {
                                                mBean.setPrice(price);
                                                mBean.setCurrentPirce(price);
                                            }
                                            spreadListener.onAdDisplay(AdPriceUtils.getDisplayTag(1, openfre, cansc));
                                        }
                                    });
                            break;
                        case "kuaishouzxr":
                            TailorUnifiedAdData ksAdVideo = (TailorUnifiedAdData) mCreative;
                            // For a video creative, the stub's video view goes into the MediaView
                            // only when it exists and has no parent, since a View cannot be added
                            // to a second parent. Otherwise, and for non-video creatives, the
                            // image is shown.
                            if (ksAdVideo.getInteractionType() == ksNativeAdStub.getMaterialVideoType()) {
                                View videoView = ksNativeAdStub.getVideoView(context, ksAdVideo.getAdObject());
                                if (videoView != null && videoView.getParent() == null) {
                                    mediaVideoSplash.removeAllViews();
                                    mediaVideoSplash.addView(videoView);
                                    mediaVideoSplash.setVisibility(View.VISIBLE);
                                    mediaImageView.setVisibility(View.GONE);
                                } else {
                                    mediaImageView.setVisibility(View.VISIBLE);
                                    mediaVideoSplash.setVisibility(View.GONE);
                                }
                            } else {
                                mediaVideoSplash.setVisibility(View.GONE);
                                mediaImageView.setVisibility(View.VISIBLE);
                            }
                            // Registers container_parent with the clickable list. The click and
                            // exposure handling matches "zxr".
                            ksNativeAdStub.registerViewForInteraction(context,
                                    ksAdVideo.getAdObject(),
                                    container_parent,
                                    clickableViews,
                                    null,
                                    new TailorEventListener() {
                                        @Override
                                        public void onAdClicked(View v) {
                                            if (!isTcStatus) {
                                                isTcStatus = true;
                                                MyLibraryUril.tcAdvertisementClick(mBean.getTc(), new MyLoadLibraryListener() {
                                                    @Override
                                                    public void onClickBuckle(boolean status) {
                                                        if (!status) {
                                                            AdEventReporter.reportClick(context, mBean, 3, "0", 0, mDownX, mDownY, mUpX, mUpY, mRawDX, mRawDY, mRawUX, mRawUY, 0, SplashChangeView.this.viewGroup);
                                                        } else {
                                                            AdEventReporter.reportClick(context, mBean, 3, "300", 0, mDownX, mDownY, mUpX, mUpY, mRawDX, mRawDY, mRawUX, mRawUY, 0, SplashChangeView.this.viewGroup);
                                                        }
                                                    }
                                                });
                                            }
                                            spreadListener.onAdClick();
                                            hasclickad = true;
                                        }

                                        public void onAdExposure(Object object) {
                                            spreadListener.onAdDisplay(AdPriceUtils.getDisplayTag(1, openfre, cansc));
                                        }

                                        public void onAdClose(View view) {
                                            super.onAdClose(view);
                                        }
                                    });
                            break;
                    }
                    // initsixElemt runs after the stub binding and before the view is attached to
                    // the host.
                    initsixElemt();
                    viewGroup.addView(viewContainer);
                } catch (Exception e) {
                    spreadListener.onAdFailed("SplashChangeView renderView: " + e.getMessage());
                }
            }
        });
    }

    /**
     * Queues message 9999 so close runs after AdConstant.mSpreadSkipDelay unless the close control
     * is tapped first, makes the inflated root the default viewContainer, then loads the main
     * image. On success it renders that image. On failure it retries with the icon URL and renders
     * the icon, and it reports code 8502 when the icon also fails or there is no icon URL. With an
     * empty imageUrl nothing is loaded or rendered.
     */
    public void loadBitmap(final ViewGroup viewGroup) {
        handler.sendEmptyMessageDelayed(9999, AdConstant.mSpreadSkipDelay); // 默认
        this.viewContainer = view;
        if (!TextUtils.isEmpty(imageUrl)) {
            ImageLoader.getInstance().loadImage(imageUrl, new ImageLoader.ImageCallback() {
                @Override
                public void onError(Exception exception) {
                    LogUtil.logError("LoadBitmap onLoading onError：" + exception.getMessage());
                    if (!TextUtils.isEmpty(iLogoUrl)) {
                        ImageLoader.getInstance().loadImage(iLogoUrl, new ImageLoader.ImageCallback() {
                            @Override
                            public void onError(Exception e) {
                                ((Activity) context).runOnUiThread(() -> spreadListener.onAdFailed("[ code: 8502, ErrorMsg: " + e.getMessage() + " ]"));
                            }

                            @Override
                            public void onLoaded(Drawable drawable) {
                                // When DisplayUtil finds no Activity, the drawable is dropped, and
                                // neither renderView nor onAdFailed is called.
                                Activity activity = DisplayUtil.getActivity(context);
                                if (activity != null) {
                                    activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {

                                            // renderView posts to the UI thread again, so the
                                            // drawing happens one message later.
                                            renderView(viewGroup, drawable);
                                        }
                                    });
                                }
                            }
                        });
                    } else {
                        ((Activity) context).runOnUiThread(() -> spreadListener.onAdFailed("[ code: 8502, ErrorMsg: " + exception.getMessage() + " ]"));
                    }
                }

                @Override
                public void onLoaded(Drawable drawable) {
                    Activity activity = DisplayUtil.getActivity(context);
                    if (activity != null) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                renderView(viewGroup, drawable);
                            }
                        });
                    }
                }
            });
        }
    }

    /**
     * Creates the stub for suffix and copies title, description, image URL and icon URL from the
     * creative, then sets the action texts, the top icon, the title and the description. A null
     * creative returns before any of this. An unknown suffix skips the switch but still runs the
     * text setup.
     */
    private void suffixFormInfo(Object cread) {
        if (cread == null) return;
        switch (suffix) {
            case "zxr": // 广点通
                igdtadMethodStub = GDTAdapterFactory.crateIGDTADMethodStub();
                TailorUnifiedAdData GdtNativeUnifiedAD = (TailorUnifiedAdData) cread;
                title = GdtNativeUnifiedAD.getTitle();
                desc = GdtNativeUnifiedAD.getDescription();
                imageUrl = GdtNativeUnifiedAD.getImageUrl();
                iLogoUrl = GdtNativeUnifiedAD.getIconUrl();
                break;
            case "toutiaozxr":
                icsjadMethodStub = CSJAdapterFactory.crateICSJADMethodStub();
                TailorUnifiedAdData TOutiaoNativeUnifiedAD = (TailorUnifiedAdData) cread;
                title = TOutiaoNativeUnifiedAD.getTitle();
                desc = TOutiaoNativeUnifiedAD.getDescription();
                // For "toutiaozxr", imageUrl is set only when the creative has one, so without it
                // loadBitmap loads nothing. The icon URL is taken in both branches.
                if (!TextUtils.isEmpty(TOutiaoNativeUnifiedAD.getImageUrl())) {
                    imageUrl = TOutiaoNativeUnifiedAD.getImageUrl();
                    iLogoUrl = TOutiaoNativeUnifiedAD.getIconUrl();
                } else {
                    iLogoUrl = TOutiaoNativeUnifiedAD.getIconUrl();
                }
                break;
            case "kuaishouzxr":
                ksNativeAdStub = KSAdapterFactory.crateIKsNativeAd();
                TailorUnifiedAdData mExpressResponse = (TailorUnifiedAdData) cread;
                imageUrl = mExpressResponse.getImageUrl();
                title = mExpressResponse.getTitle();
                desc = mExpressResponse.getDescription();
                iLogoUrl = mExpressResponse.getIconUrl();
                try {
                    // For 34–38, a rotate view from the stub replaces the content of frame_shake,
                    // centred, and frame_shake is moved into a cleared shakeHot placed 120 dp from
                    // the bottom. Without a rotate view, the animated shake image is used as for
                    // 29–33.
                    if (indexType >= 34 && indexType <= 38) {
                        if (shakeHot != null && frame_shake != null) {
                            View rotateView = ksNativeAdStub.getRotateView(context, mExpressResponse);
                            if (rotateView != null) {
                                FrameLayout.LayoutParams layoutParamsRot = new FrameLayout.LayoutParams(
                                        ViewGroup.LayoutParams.WRAP_CONTENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                );
                                layoutParamsRot.gravity = Gravity.CENTER;
                                if (frame_shake instanceof LinearLayout) {
                                    // Java代码中设置子View在LinearLayout中居中
                                    ((LinearLayout) frame_shake).removeAllViews();
                                    ((LinearLayout) frame_shake).addView(rotateView, layoutParamsRot);
                                } else if (frame_shake instanceof FrameLayout) {
                                    // Java代码中设置子View在FrameLayout中居中
                                    ((FrameLayout) frame_shake).removeAllViews();
                                    ((FrameLayout) frame_shake).addView(rotateView, layoutParamsRot);
                                } else {
                                    // A frame_shake that is neither a LinearLayout nor a
                                    // FrameLayout leaves the switch here. That skips the move into
                                    // shakeHot but not the text setup after the switch.
                                    break;
                                }
                                shakeHot.removeAllViews();

                                if (shakeHot.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                                    ((RelativeLayout.LayoutParams) shakeHot.getLayoutParams()).bottomMargin = AdPriceUtils.dpToPx(context, 120);
                                }
                                shakeHot.setVisibility(View.VISIBLE);
                                frame_shake.setVisibility(View.VISIBLE);
                                shakeHot.addView(frame_shake);

                            } else {
                                imageShakeView.setImageResource(R.drawable.my_ic_sig_image_shake_new);
                                Animation shakeAnimation = AnimationUtils.loadAnimation(context, R.anim.my_icon_ad_shake_animation);
                                imageShakeView.startAnimation(shakeAnimation);
                                if (frame_shake != null) {
                                    frame_shake.setVisibility(View.VISIBLE);
                                }
                                if (shake_parent != null) {
                                    shake_parent.setVisibility(View.GONE);
                                }
                                shakeHot.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                } catch (Exception e) {
                    // An exception in this block is printed, and the remaining steps of this case
                    // are skipped.
                    e.printStackTrace();
                }
                break;
        }
        if (tvCustomDes != null) {
            tvCustomDes.setText(R.string.ad_action);
        }
        // Example: indexType 23 with shakeHot visible gives shake_download_action, 30 gives
        // shake_more_content, and a type whose shakeHot is hidden gives click_more_content.
        customShapeTextView.setText(shakeHot.getVisibility() == View.VISIBLE ? (indexType >= 29 && indexType <= 33 ? R.string.shake_more_content : R.string.shake_download_action) : R.string.click_more_content);
        // Only 29–33 show the extra description line.
        if (indexType >= 29 && indexType <= 33) {
            tvCustomDes.setVisibility(View.VISIBLE);
        } else {
            tvCustomDes.setVisibility(View.GONE);
        }
        if (splashHot.getVisibility() == View.VISIBLE) {
            customShakHotTextView.setText(indexType >= 29 && indexType <= 33 ? R.string.shake_more_content : R.string.shake_download_action);
        }

        // Types 21, 25, 26, 29 and 32 hide the top icon. The rest load iLogoUrl into it when there
        // is one.
        if (indexType != 21
                && indexType != 29
                && indexType != 25
                && indexType != 26
                && indexType != 32) {
            if (myImage != null && !TextUtils.isEmpty(iLogoUrl)) {
                LoadImage(iLogoUrl, myImage);
            }
        } else {
            myImage.setVisibility(View.GONE);
        }
        if (mTitle != null && !TextUtils.isEmpty(title)) {
            mTitle.setText(title);
            // After the first layout pass the listener removes itself and sets gravity from the
            // line count: one line aligns to the start, more lines are centred. An empty title
            // hides the view.
            mTitle.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    mTitle.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    int lineCount = mTitle.getLineCount();
                    mTitle.setGravity(lineCount == 1 ? (Gravity.START | Gravity.CENTER_VERTICAL) : Gravity.CENTER);
                }
            });
        } else {
            if (mTitle != null)
                mTitle.setVisibility(View.GONE);
        }
        // The description gets the same one-shot line-count gravity and is hidden when empty.
        if (mDesc != null && !TextUtils.isEmpty(desc)) {
            mDesc.setText(desc);
            mDesc.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    mDesc.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    int lineCount = mDesc.getLineCount();
                    mDesc.setGravity(lineCount == 1 ? (Gravity.START | Gravity.CENTER_VERTICAL) : Gravity.CENTER);
                }
            });
        } else {
            if (mDesc != null)
                mDesc.setVisibility(View.GONE);
        }


    }

}
