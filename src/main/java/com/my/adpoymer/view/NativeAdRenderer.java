/*
 * Renders one or two native ads from a list inside a popup docked to the bottom of an activity,
 * through a GDT stub when adType is "zxr" or a KS stub when it is "kuaishouzxr". The constructor
 * fixes the layout, creates the stub and calls initViews, which inflates the layout into this view
 * and fills a view holder. bindAd then reads titles, descriptions, image URLs and pattern types
 * from the list, chooses image or video views, registers click and exposure listeners with the
 * stub, and finally creates and shows the popup. The listeners and the close button share
 * popupWindow to dismiss it.
 */
package com.my.adpoymer.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.my.adpoymer.R;
import com.my.adpoymer.ad.tailor.listener.TailorEventListener;
import com.my.adpoymer.ad.tailor.manager.factory.GDTAdapterFactory;
import com.my.adpoymer.ad.tailor.manager.factory.KSAdapterFactory;
import com.my.adpoymer.ad.tailor.model.TailorUnifiedAdData;
import com.my.adpoymer.ad.tailor.rendering.gdt.IGDTADMethodStub;
import com.my.adpoymer.ad.tailor.rendering.ks.IKsNativeAdStub;
import com.my.adpoymer.model.ConfigResponseModel;
import com.my.adpoymer.util.AdPreferenceStore;
import com.my.adpoymer.util.DisplayUtil;
import com.my.adpoymer.util.ImageLoader;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

import java.util.ArrayList;
import java.util.List;

/**
 * bindAd must run after construction, because the holders it reads are filled only by initViews
 * from the constructor.
 */
public class NativeAdRenderer extends RelativeLayout {
    /**
     * Inflating with this as root and attachToRoot true returns the root, so this field points at
     * this renderer itself, which is why the cast holds; it is also the popup content and the view
     * passed with exposure reports.
     */
    NativeAdRenderer inflatedView;
    private ConfigResponseModel.Config config;
    private String adType;
    private Context context;
    private IGDTADMethodStub gdtAdStub;
    private IKsNativeAdStub ksAdStub;
    /**
     * Untyped list whose entries bindAd casts to TailorUnifiedAdData; index 0 feeds the first slot
     * and index 1 the second.
     */
    private List adList;
    private String title1;
    private String desc1;
    private String image1Url;
    /**
     * For "zxr" this holds the ad's pattern type, for "kuaishouzxr" its interaction type; either
     * is compared with the stub's video constant to pick video or image.
     */
    private int pattern1Type = 1;

    private String title2;
    private String desc2;
    private String image2Url;
    private int pattern2Type = 1;
    private Activity activity;
    /**
     * Null until bindAd builds it, so the close and click handlers check it before dismissing;
     * each bindAd call replaces it.
     */
    private PopupWindow popupWindow;
    /**
     * Set only by the GDT exposure callback of the single-ad layout; while it is false, bindAd
     * binds that ad to its views again.
     */
    private volatile boolean oneExposed = false;
    /**
     * Checked before binding the GDT slots of the two-ad layout.
     */
    private volatile boolean twoExposed = false;
    /**
     * 1 selects the single-ad layout; any other value selects the two-ad layout.
     */
    private int layoutType;

    /**
     * Holds the views of my_roll_title_pic; imgOne shares its slot with mediaView or
     * videoContainer, and bindAd toggles them by pattern type.
     */
    public class TitlePicHolder {
        NativeAdContainer adContainer;
        ImageView imgIconOne;
        MediaView mediaView;
        TextView txtTitle;
        TextView txtDesc;
        ImageView imgOne;

        RelativeLayout relOne;

        FrameLayout videoContainer;

        ImageView imgClose;

    }

    /**
     * Holds the views of my_roll_title_two_pic: the first set of fields serves the ad at index 0,
     * the "Two" fields the ad at index 1, and one close button serves both.
     */
    public class TitleTwoPicHolder {
        NativeAdContainer adContainer;
        ImageView imgIconOne;
        MediaView mediaView;
        TextView txtTitle;
        TextView txtDesc;
        ImageView imgOne;

        RelativeLayout relOne;
        FrameLayout videoContainer;

        NativeAdContainer adContainerTwo;
        ImageView imgIconTwo;
        MediaView mediaViewTwo;
        TextView txtTwo;
        TextView txtTwoDesc;
        ImageView imgTwo;

        RelativeLayout relTwo;
        FrameLayout videoContainerTwo;
        ImageView imgClose;

    }

    /**
     * Only the holder matching layoutType is filled; the other stays null.
     */
    TitlePicHolder oneHolder;

    TitleTwoPicHolder twoHolder;

    /**
     * context must be an Activity because it is cast for showing the popup, and adList and adType
     * must be non-null because both are dereferenced here.
     */
    /** The form InsertAdManager shows as its interstitial; it tells its callback when the popup closes. */
    public NativeAdRenderer(Context context, ConfigResponseModel.Config config, String adType, List adList, int layoutType,
                            com.my.adpoymer.interfaces.AdInsertCallback callback) {
        this(context, config, adType, adList, layoutType);
        this.insertCallback = callback;
    }

    private com.my.adpoymer.interfaces.AdInsertCallback insertCallback;

    public void show() {
        bindAd();
        if (popupWindow != null && insertCallback != null) {
            popupWindow.setOnDismissListener(() -> insertCallback.onAdDismiss());
        }
    }

    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.setOnDismissListener(null);
            popupWindow.dismiss();
        }
    }

    public NativeAdRenderer(Context context, ConfigResponseModel.Config config, String adType, List adList, int layoutType) {

        super(context);
        this.context = context;
        this.adType = adType;
        this.config = config;
        // The loaders hand over their TailorResultForm list; the renderer draws the ads inside.
        this.adList = new java.util.ArrayList();
        for (Object ad : adList) {
            this.adList.add(ad instanceof com.my.adpoymer.ad.tailor.model.TailorResultForm ? ((com.my.adpoymer.ad.tailor.model.TailorResultForm) ad).getAdObject() : ad);
        }
        this.activity = (Activity) context;
        this.layoutType = layoutType;
        // A single ad forces the single-ad layout so bindAd never reads index 1; a longer list
        // passed with layoutType 1 still shows only its first ad, and an empty list keeps the
        // requested layout but makes bindAd fail at index 0 inside its catch.
        if (adList.size() == 1) {
            this.layoutType = 1;
        }
        // Only the stub for the matching adType is created; for any other value both stay null,
        // and bindAd's video checks stay safe because they test adType before the stub.
        if (adType.equals("zxr")) {
            gdtAdStub = GDTAdapterFactory.crateIGDTADMethodStub();
        } else if (adType.equals("kuaishouzxr")) {
            ksAdStub = KSAdapterFactory.crateIKsNativeAd();
        }
        // Runs after layoutType has been adjusted, so the inflated layout matches the branch
        // bindAd will take.
        initViews();
    }

    /**
     * Inflates the chosen layout into this view and fills the holder on the first call, or takes
     * the holder back from the tag on a later one; either way the close button is wired again.
     */
    public void initViews() {
        if (layoutType == 1) {
            if (inflatedView == null) {
                oneHolder = new TitlePicHolder();
                inflatedView = (NativeAdRenderer) LayoutInflater.from(context).inflate(R.layout.my_roll_title_pic, this);
                oneHolder.adContainer = (NativeAdContainer) inflatedView.findViewById(R.id.my_native_ad_container);
                oneHolder.imgIconOne = (ImageView) inflatedView.findViewById(R.id.img_icon_one);
                oneHolder.mediaView = (MediaView) inflatedView.findViewById(R.id.media_view_one);
                oneHolder.imgOne = (ImageView) inflatedView.findViewById(R.id.img_one);

                oneHolder.txtTitle = (TextView) inflatedView.findViewById(R.id.txt_one);
                oneHolder.relOne = (RelativeLayout) inflatedView.findViewById(R.id.rel_one);
                oneHolder.txtDesc = (TextView) inflatedView.findViewById(R.id.txt_one_desc);
                oneHolder.videoContainer = (FrameLayout) inflatedView.findViewById(R.id.video_container);
                oneHolder.imgClose = (ImageView) inflatedView.findViewById(R.id.img_rollback_close);
                // Storing the holder lets a repeated call in this layout skip inflation.
                inflatedView.setTag(oneHolder);
            } else {
                oneHolder = (TitlePicHolder) inflatedView.getTag();
            }
            // Before bindAd has created the popup, a tap only reaches Tracker.
            oneHolder.imgClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tracker.onClick(v);
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                }
            });
        } else {
            if (inflatedView == null) {
                twoHolder = new TitleTwoPicHolder();
                inflatedView = (NativeAdRenderer) LayoutInflater.from(context).inflate(R.layout.my_roll_title_two_pic, this);
                twoHolder.adContainer = (NativeAdContainer) inflatedView.findViewById(R.id.my_native_ad_container);
                twoHolder.imgIconOne = (ImageView) inflatedView.findViewById(R.id.img_icon_one);
                twoHolder.mediaView = (MediaView) inflatedView.findViewById(R.id.media_view_one);
                twoHolder.imgOne = (ImageView) inflatedView.findViewById(R.id.img_one);

                twoHolder.txtTitle = (TextView) inflatedView.findViewById(R.id.txt_one);
                twoHolder.relOne = (RelativeLayout) inflatedView.findViewById(R.id.rel_one);
                twoHolder.txtDesc = (TextView) inflatedView.findViewById(R.id.txt_one_desc);
                twoHolder.imgClose = (ImageView) inflatedView.findViewById(R.id.img_rollback_close);
                twoHolder.videoContainer = (FrameLayout) inflatedView.findViewById(R.id.video_container);
                twoHolder.adContainerTwo = (NativeAdContainer) inflatedView.findViewById(R.id.my_native_ad_container_two);
                twoHolder.imgIconTwo = (ImageView) inflatedView.findViewById(R.id.img_icon_two);
                twoHolder.mediaViewTwo = (MediaView) inflatedView.findViewById(R.id.media_view_two);
                twoHolder.imgTwo = (ImageView) inflatedView.findViewById(R.id.img_two);
                twoHolder.txtTwo = (TextView) inflatedView.findViewById(R.id.txt_two);

                twoHolder.relTwo = (RelativeLayout) inflatedView.findViewById(R.id.rel_two);
                twoHolder.txtTwoDesc = (TextView) inflatedView.findViewById(R.id.txt_two_desc);
                twoHolder.videoContainerTwo = (FrameLayout) inflatedView.findViewById(R.id.video_container_two);
            } else {
                twoHolder = (TitleTwoPicHolder) inflatedView.getTag();
            }
            twoHolder.imgClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tracker.onClick(v);
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                }
            });
        }
    }

    /**
     * Loads asynchronously through the ImageLoader singleton; a null view returns at once, and a
     * null drawable or an error leaves the view's current image as it was.
     */
    public void loadImage(String pattern1Url, ImageView imgOne) {
        if (imgOne == null) {
            return;
        }
        // The callback holds imgOne directly, so the drawable goes to the view passed in this
        // call.
        ImageLoader.getInstance().loadImage(pattern1Url, new ImageLoader.ImageCallback() {
            public void onLoaded(Drawable drawable) {
                if (drawable != null) {
                    imgOne.setImageDrawable(drawable);
                }
            }

            public void onError(Exception e) {
            }
        });
    }

    /**
     * Fills the holder from the list, binds each ad to its container through the stub, then builds
     * and shows the popup. Everything sits in one try, so a bad index, a failed cast or a null
     * stub is printed and stops the method before the popup is built.
     */
    public void bindAd() {
        try {
            // Index 0 is read for every layout; the two-ad branch reassigns adData several times.
            TailorUnifiedAdData adData = (TailorUnifiedAdData) adList.get(0);
            if (layoutType == 1) {
                if (adType.equals("zxr")) {
                    title1 = adData.getTitle();
                    desc1 = adData.getDescription();
                    image1Url = adData.getImageUrl();
                    pattern1Type = adData.getPatternType();
                } else if (adType.equals("kuaishouzxr")) {
                    TailorUnifiedAdData ksAd = (TailorUnifiedAdData) adList.get(0);
                    title1 = ksAd.getTitle();
                    desc1 = ksAd.getDescription();
                    // KS entries fall back to the icon URL when the image URL is null or empty.
                    image1Url = TextUtils.isEmpty(ksAd.getImageUrl()) ? ksAd.getIconUrl() : ksAd.getImageUrl();
                    // The KS path compares the interaction type, not a pattern type, with the
                    // stub's material video type.
                    pattern1Type = ksAd.getInteractionType();
                }
                loadImage(image1Url, oneHolder.imgOne);
                oneHolder.txtTitle.setText(title1);
                oneHolder.txtDesc.setText(desc1);
                // adType is tested before the stub is touched, since gdtAdStub is null unless
                // adType is "zxr".
                if (adType.equals("zxr") && pattern1Type == gdtAdStub.getAdPatternVideoType()) {
                    oneHolder.imgOne.setVisibility(GONE);
                    oneHolder.mediaView.setVisibility(VISIBLE);
                } else {
                    oneHolder.imgOne.setVisibility(VISIBLE);
                    oneHolder.mediaView.setVisibility(GONE);
                }
                // KS video plays in videoContainer rather than mediaView; ksAdStub is guarded by
                // the adType test in the same way.
                if (adType.equals("kuaishouzxr") && pattern1Type == ksAdStub.getMaterialVideoType()) {
                    oneHolder.imgOne.setVisibility(GONE);
                    oneHolder.videoContainer.setVisibility(VISIBLE);
                } else {
                    oneHolder.imgOne.setVisibility(oneHolder.mediaView.getVisibility() == VISIBLE ? GONE : VISIBLE);
                    oneHolder.videoContainer.setVisibility(GONE);
                }
                List<View> clickViews;
                if (adType.equals("zxr")) {
                    // Once the GDT ad has reported exposure, a later bindAd call only refreshes
                    // text and image and shows a new popup without binding again.
                    if (!oneExposed) {
                        clickViews = new ArrayList<>();
                        // relOne is the only entry in the click view list handed to the stub.
                        clickViews.add(oneHolder.relOne);
                        gdtAdStub.bindAdToView(context, adData.getAdObject(), oneHolder.adContainer, null, clickViews);
                        // A MediaView is bound only for the video pattern; image ads use imgOne.
                        if (pattern1Type == gdtAdStub.getAdPatternVideoType()) {
                            gdtAdStub.bindMediaView(adData.getAdObject(), oneHolder.mediaView, new TailorEventListener() {
                                @Override
                                public void onAdFailed(Object msg) {
                                    super.onAdFailed(msg);

                                }
                            });
                        }
                        // A click reports code 30 and closes the popup; an exposure reports code
                        // 20, updates the per-space preference values and sets oneExposed; a
                        // failure reports code 1 with the message.
                        gdtAdStub.setNativeAdEventListener(adData.getAdObject(), new TailorEventListener() {
                            @Override
                            public void onAdClicked(View view) {
                                AdEventReporter.reportEvent(context, config, 30, "0", view);
                                if (popupWindow != null) {
                                    popupWindow.dismiss();
                                }
                            }

                            @Override
                            public void onAdExposure(Object data) {
                                AdEventReporter.reportEvent(context, config, 20, "0", inflatedView);
                                // Read-modify-write of the count stored under "fre" plus the space
                                // id, so a stored 2 becomes 3; the key "dis" plus the space id
                                // then receives the exposure time in milliseconds.
                                AdPreferenceStore.putInt(context, "fre" + config.getSpaceId(), AdPreferenceStore.getInt(context, "fre" + config.getSpaceId()) + 1);
                                AdPreferenceStore.putLong(context, "dis" + config.getSpaceId(), System.currentTimeMillis());
                                // Stops later bindAd calls from binding this ad again.
                                oneExposed = true;

                            }

                            @Override
                            public void onAdFailed(Object msg) {
                                AdEventReporter.reportEvent(context, config, 1, "" + msg, null);
                            }
                        });
                    }
                } else if (adType.equals("kuaishouzxr")) {
                    if (!oneExposed) {
                        clickViews = new ArrayList<>();
                        clickViews.add(oneHolder.relOne);
                        if (pattern1Type == ksAdStub.getMaterialVideoType()) {
                            View videoView = ksAdStub.getVideoView(context, adData.getAdObject());
                            // A view can have only one parent in Android, so a null video view or
                            // one still attached elsewhere falls back to the static image.
                            if (videoView != null && videoView.getParent() == null) {
                                // Clears any video left from an earlier bind before adding the new
                                // one.
                                oneHolder.videoContainer.removeAllViews();
                                oneHolder.videoContainer.addView(videoView);
                            } else {
                                oneHolder.imgOne.setVisibility(VISIBLE);
                                oneHolder.videoContainer.setVisibility(GONE);
                            }
                        }
                        // This exposure callback updates the same preference values but leaves
                        // oneExposed false, so the registration runs again on every bindAd call.
                        ksAdStub.registerViewForInteraction(context, adData.getAdObject(), oneHolder.adContainer, clickViews, null, new TailorEventListener() {
                            @Override
                            public void onAdExposure(Object adObject) {
                                AdEventReporter.reportEvent(context, config, 20, "0", inflatedView);
                                AdPreferenceStore.putInt(context, "fre" + config.getSpaceId(), AdPreferenceStore.getInt(context, "fre" + config.getSpaceId()) + 1);
                                AdPreferenceStore.putLong(context, "dis" + config.getSpaceId(), System.currentTimeMillis());

                            }

                            @Override
                            public void onAdClicked(View view) {
                                AdEventReporter.reportEvent(context, config, 30, "0", view);
                                if (popupWindow != null) {
                                    popupWindow.dismiss();
                                }
                            }

                            @Override
                            public void onAdFailed(Object msg) {
                                super.onAdFailed(msg);
                            }
                        });
                    }
                }
            } else {
                // Two-ad layout: the first and second entries are read into the 1 and 2 fields,
                // reusing adData for both on the GDT path; for any other adType these fields keep
                // earlier values.
                if (adType.equals("zxr")) {
                    adData = (TailorUnifiedAdData) adList.get(0);
                    title1 = adData.getTitle();
                    desc1 = adData.getDescription();
                    image1Url = adData.getImageUrl();
                    pattern1Type = adData.getPatternType();

                    adData = (TailorUnifiedAdData) adList.get(1);
                    title2 = adData.getTitle();
                    desc2 = adData.getDescription();
                    image2Url = adData.getImageUrl();
                    pattern2Type = adData.getPatternType();
                } else if (adType.equals("kuaishouzxr")) {
                    TailorUnifiedAdData ksAd = (TailorUnifiedAdData) adList.get(0);
                    title1 = ksAd.getTitle();
                    desc1 = ksAd.getDescription();
                    image1Url = TextUtils.isEmpty(ksAd.getImageUrl()) ? ksAd.getIconUrl() : ksAd.getImageUrl();
                    pattern1Type = ksAd.getInteractionType();

                    ksAd = (TailorUnifiedAdData) adList.get(1);
                    title2 = ksAd.getTitle();
                    desc2 = ksAd.getDescription();
                    image2Url = TextUtils.isEmpty(ksAd.getImageUrl()) ? ksAd.getIconUrl() : ksAd.getImageUrl();
                    pattern2Type = ksAd.getInteractionType();
                }
                // The first slot follows the same image and video rules as the single-ad layout.
                loadImage(image1Url, twoHolder.imgOne);
                twoHolder.txtTitle.setText(title1);
                twoHolder.txtDesc.setText(desc1);
                if (adType.equals("zxr") && pattern1Type == gdtAdStub.getAdPatternVideoType()) {
                    twoHolder.imgOne.setVisibility(GONE);
                    twoHolder.mediaView.setVisibility(VISIBLE);
                } else {
                    twoHolder.imgOne.setVisibility(VISIBLE);
                    twoHolder.mediaView.setVisibility(GONE);
                }
                if (adType.equals("kuaishouzxr") && pattern1Type == ksAdStub.getMaterialVideoType()) {
                    twoHolder.imgOne.setVisibility(GONE);
                    twoHolder.videoContainer.setVisibility(VISIBLE);
                } else {
                    twoHolder.imgOne.setVisibility(twoHolder.mediaView.getVisibility() == VISIBLE ? GONE : VISIBLE);
                    twoHolder.videoContainer.setVisibility(GONE);
                }
                List<View> clickViews;
                if (adType.equals("zxr")) {
                    if (!twoExposed) {
                        clickViews = new ArrayList<>();
                        clickViews.add(twoHolder.relOne);
                        // adData was last set to index 1 above, so index 0 is fetched again before
                        // the first slot is bound.
                        adData = (TailorUnifiedAdData) adList.get(0);
                        gdtAdStub.bindAdToView(context, adData.getAdObject(), twoHolder.adContainer, null, clickViews);
                        if (pattern1Type == gdtAdStub.getAdPatternVideoType()) {
                            gdtAdStub.bindMediaView(adData.getAdObject(), twoHolder.mediaView, new TailorEventListener() {
                                @Override
                                public void onAdFailed(Object msg) {
                                    super.onAdFailed(msg);
                                }
                            });
                        }
                        gdtAdStub.setNativeAdEventListener(adData.getAdObject(), new TailorEventListener() {
                            @Override
                            public void onAdClicked(View view) {
                                AdEventReporter.reportEvent(context, config, 30, "0", view);
                                if (popupWindow != null) {
                                    popupWindow.dismiss();
                                }
                            }

                            @Override
                            public void onAdExposure(Object data) {
                                AdEventReporter.reportEvent(context, config, 20, "0", inflatedView);
                                AdPreferenceStore.putInt(context, "fre" + config.getSpaceId(), AdPreferenceStore.getInt(context, "fre" + config.getSpaceId()) + 1);
                                AdPreferenceStore.putLong(context, "dis" + config.getSpaceId(), System.currentTimeMillis());
                            }

                            @Override
                            public void onAdFailed(Object msg) {
                                AdEventReporter.reportEvent(context, config, 1, "" + msg, null);
                            }
                        });
                    }
                } else if (adType.equals("kuaishouzxr")) {
                    // This path has no exposure check, so the first KS slot is registered on every
                    // call.
                    adData = (TailorUnifiedAdData) adList.get(0);
                    clickViews = new ArrayList<>();
                    clickViews.add(twoHolder.relOne);
                    if (pattern1Type == ksAdStub.getMaterialVideoType()) {
                        View videoView = ksAdStub.getVideoView(context, adData.getAdObject());
                        if (videoView != null && videoView.getParent() == null) {
                            twoHolder.videoContainer.removeAllViews();
                            twoHolder.videoContainer.addView(videoView);
                        } else {
                            twoHolder.imgOne.setVisibility(VISIBLE);
                            twoHolder.videoContainer.setVisibility(GONE);
                        }
                    }
                    ksAdStub.registerViewForInteraction(context, adData.getAdObject(), twoHolder.adContainer, clickViews, null, new TailorEventListener() {
                        @Override
                        public void onAdExposure(Object adObject) {
                            // Only the first slot updates the count and display time; the second
                            // slot's exposure callbacks just report code 20, so showing both ads
                            // raises the stored count by one.
                            AdEventReporter.reportEvent(context, config, 20, "0", inflatedView);
                            AdPreferenceStore.putInt(context, "fre" + config.getSpaceId(), AdPreferenceStore.getInt(context, "fre" + config.getSpaceId()) + 1);
                            AdPreferenceStore.putLong(context, "dis" + config.getSpaceId(), System.currentTimeMillis());
                        }

                        @Override
                        public void onAdClicked(View view) {
                            AdEventReporter.reportEvent(context, config, 30, "0", view);
                            if (popupWindow != null) {
                                popupWindow.dismiss();
                            }

                        }

                        @Override
                        public void onAdFailed(Object msg) {
                            super.onAdFailed(msg);
                        }
                    });

                }

                // The second slot mirrors the first, using pattern2Type and the "Two" views.
                loadImage(image2Url, twoHolder.imgTwo);
                twoHolder.txtTwo.setText(title2);
                twoHolder.txtTwoDesc.setText(desc2);
                if (adType.equals("zxr") && pattern2Type == gdtAdStub.getAdPatternVideoType()) {
                    twoHolder.imgTwo.setVisibility(GONE);
                    twoHolder.mediaViewTwo.setVisibility(VISIBLE);
                } else {
                    twoHolder.imgTwo.setVisibility(VISIBLE);
                    twoHolder.mediaViewTwo.setVisibility(GONE);
                }
                if (adType.equals("kuaishouzxr") && pattern2Type == ksAdStub.getMaterialVideoType()) {
                    twoHolder.imgTwo.setVisibility(GONE);
                    twoHolder.videoContainerTwo.setVisibility(VISIBLE);
                } else {
                    twoHolder.imgTwo.setVisibility(twoHolder.mediaViewTwo.getVisibility() == VISIBLE ? GONE : VISIBLE);
                    twoHolder.videoContainerTwo.setVisibility(GONE);
                }
                if (adType.equals("zxr")) {
                    // The size check guards the read of index 1.
                    if (!twoExposed && adList.size() > 1) {
                        adData = (TailorUnifiedAdData) adList.get(1);
                        clickViews = new ArrayList<>();
                        clickViews.add(twoHolder.relTwo);
                        gdtAdStub.bindAdToView(context, adData.getAdObject(), twoHolder.adContainerTwo, null, clickViews);
                        if (pattern2Type == gdtAdStub.getAdPatternVideoType()) {
                            gdtAdStub.bindMediaView(adData.getAdObject(), twoHolder.mediaViewTwo, new TailorEventListener() {
                                @Override
                                public void onAdFailed(Object msg) {
                                    super.onAdFailed(msg);
                                }
                            });
                        }
                        gdtAdStub.setNativeAdEventListener(adData.getAdObject(), new TailorEventListener() {
                            @Override
                            public void onAdClicked(View view) {
                                AdEventReporter.reportEvent(context, config, 30, "0", view);
                                if (popupWindow != null) {
                                    popupWindow.dismiss();
                                }
                            }

                            @Override
                            public void onAdExposure(Object data) {
                                AdEventReporter.reportEvent(context, config, 20, "0", inflatedView);
                            }

                            @Override
                            public void onAdFailed(Object msg) {
                                AdEventReporter.reportEvent(context, config, 1, "" + msg, null);
                            }
                        });
                    }
                } else if (adType.equals("kuaishouzxr")) {
                    if (adList.size() > 1) {
                        adData = (TailorUnifiedAdData) adList.get(1);
                        clickViews = new ArrayList<>();
                        clickViews.add(twoHolder.relTwo);
                        if (pattern2Type == ksAdStub.getMaterialVideoType()) {
                            View videoView = ksAdStub.getVideoView(context, adData.getAdObject());
                            if (videoView != null && videoView.getParent() == null) {
                                twoHolder.videoContainerTwo.removeAllViews();
                                twoHolder.videoContainerTwo.addView(videoView);
                            } else {
                                twoHolder.imgTwo.setVisibility(VISIBLE);
                                twoHolder.videoContainerTwo.setVisibility(GONE);
                            }
                        }
                        // As with the first slot, this KS registration repeats on every call, with
                        // no exposure check.
                        ksAdStub.registerViewForInteraction(context, adData.getAdObject(), twoHolder.adContainerTwo, clickViews, null, new TailorEventListener() {
                            @Override
                            public void onAdClicked(View view) {
                                if (popupWindow != null) {
                                    popupWindow.dismiss();
                                }
                                AdEventReporter.reportEvent(context, config, 30, "0", view);
                            }

                            @Override
                            public void onAdExposure(Object adObject) {
                                AdEventReporter.reportEvent(context, config, 20, "0", inflatedView);
                            }

                            @Override
                            public void onAdFailed(Object msg) {
                                super.onAdFailed(msg);
                            }
                        });
                    }
                }
            }

            // The popup width follows the orientation: size[0] when DisplayUtil reports
            // orientation 1, size[1] otherwise; the height wraps the inflated content.
            int[] size = DisplayUtil.getScreenSize(context);
            boolean isPortrait = DisplayUtil.getOrientation(context) == Configuration.ORIENTATION_PORTRAIT;
            if (isPortrait) {
                // A new popup is built on each call and replaces the field the listeners read, so
                // later dismiss calls act on this one.
                popupWindow = new PopupWindow(
                        inflatedView,
                        size[0], LinearLayout.LayoutParams.WRAP_CONTENT, true);
            } else {
                popupWindow = new PopupWindow(
                        inflatedView,
                        size[1], LinearLayout.LayoutParams.WRAP_CONTENT, true);
            }
            try {
                // The popup is built focusable and then made non-focusable, so the activity keeps
                // input focus; with outside touches off, the code here dismisses it only from the
                // close button and ad clicks.
                popupWindow.setFocusable(false);
                popupWindow.setOutsideTouchable(false);
                // Shown at the bottom of the activity's decor view with no offset; a null window
                // skips showing, but the popup stays assigned.
                if (activity.getWindow() != null) {
                    popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                }
            } catch (Exception e) {
                // A failure while showing is printed here, and the fields already set stay as they
                // are.
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
