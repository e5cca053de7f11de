/*
 * Builds and shows a full-screen interstitial ad in a popup window over an Activity. The
 * constructor stores its inputs and inflates a single-image layout. Based on the suffix string, it
 * then fills the title and description, picks the image and icon URLs from the creative, and
 * creates the adapter stub for that suffix. show() later sizes the ad container, opens the popup
 * on the UI thread and starts loading the image and icon from the URLs chosen during setup.
 * close() notifies the listener and hides the popup, while onDismiss() only hides it.
 */
package com.my.adpoymer.view.newviews;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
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
import com.my.adpoymer.ad.tailor.manager.factory.KSAdapterFactory;
import com.my.adpoymer.ad.tailor.manager.factory.QumengAdapterFactory;
import com.my.adpoymer.ad.tailor.model.TailorUnifiedAdData;
import com.my.adpoymer.ad.tailor.rendering.csj.ICSJADMethodStub;
import com.my.adpoymer.ad.tailor.rendering.gdt.IGDTADMethodStub;
import com.my.adpoymer.ad.tailor.rendering.ks.IKsNativeAdStub;
import com.my.adpoymer.ad.tailor.rendering.qm.IMultiAdObjectStub;
import com.my.adpoymer.ad.tailor.util.TailorUtils;
import com.my.adpoymer.interfaces.InsertListener;
import com.my.adpoymer.model.ConfigResponseModel;
import com.my.adpoymer.util.DisplayUtil;
import com.my.adpoymer.util.ImageLoader;
import com.my.adpoymer.view.AdEventReporter;
import com.my.adpoymer.view.BaseAdView;
import com.my.adpoymer.view.fall.FallingView;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

public class InsertAdView3 extends BaseAdView {

    View containerView;

    ImageView mainImage;

    TextView titleView, descriptionView, ctaButton;

    private ImageView logoView, closeView, iconView;

    RelativeLayout rootLayout;

    PopupWindow popupWindow;
    /**
     * Starts empty rather than null, so a toutiaozxr creative without an image URL passes an empty
     * string to the loader.
     */
    private String imageUrl = "";

    /**
     * Assigned in every suffix branch except toutiaozxr, where it stays null until show() passes
     * it to LoadImage.
     */
    private String iconUrl;

    MediaView mediaView;

    NativeAdContainer nativeContainer;

    IGDTADMethodStub gdtStub;

    IKsNativeAdStub ksStub;

    ICSJADMethodStub csjStub;

    IMultiAdObjectStub multiStub;

    /**
     * Keeps the default of 1 unless the toutiaozxr branch replaces it with the creative's pattern
     * type.
     */
    int patternType = 1;

    FallingView fallView;

    boolean clicked = false;

    InsertListener listener;

    Activity activity;

    boolean exposureEnabled;

    private void initView() {

        try {

            containerView = LayoutInflater.from(context).inflate(R.layout.my_insert_onepic, null);

            rootLayout = containerView.findViewById(R.id.rel_open);
            mainImage = containerView.findViewById(R.id.my_img_pic);
            titleView = containerView.findViewById(R.id.my_txt_title);
            descriptionView = containerView.findViewById(R.id.my_txt_des);
            logoView = containerView.findViewById(R.id.my_img_logo);
            ctaButton = containerView.findViewById(R.id.my_btn_open);
            nativeContainer = containerView.findViewById(R.id.my_native_ad_container);
            mediaView = containerView.findViewById(R.id.media_splash_img_pic);
            closeView = containerView.findViewById(R.id.my_txt_close);
            iconView = containerView.findViewById(R.id.my_insert_icon);
            fallView = containerView.findViewById(R.id.falling);

            // Runs after all view lookups and before the creative is applied, taking the space id
            // and canop flag from the config.
            Stayvige(context, mBean.getSpaceId(), mBean.isCanop());

            // The creative must be a TailorUnifiedAdData or null. Any other type throws
            // ClassCastException, which the catch below reports as a failure.
            TailorUnifiedAdData mCreative = (TailorUnifiedAdData) this.mCreative;

            intitInsertSixElemt(containerView, mCreative);

            if (mCreative != null) {

                // A suffix matching no branch leaves the texts unset and both URLs at their
                // defaults. A null suffix throws here and ends up in the catch.
                if (suffix.equals("zxr")) {

                    gdtStub = GDTAdapterFactory.crateIGDTADMethodStub();
                    titleView.setText(mCreative.getTitle());
                    descriptionView.setText(mCreative.getDescription());

                    imageUrl = mCreative.getImageUrl();
                    iconUrl = mCreative.getIconUrl();

                } else if (suffix.equals("kuaishouzxr")) {

                    ksStub = KSAdapterFactory.crateIKsNativeAd();
                    // Falls back to the icon URL when the image URL is empty. For example, an
                    // empty image URL and icon URL "a" make both the main image and the icon load
                    // "a".
                    imageUrl = TextUtils.isEmpty(mCreative.getImageUrl()) ? mCreative.getIconUrl() : mCreative.getImageUrl();
                    titleView.setText(mCreative.getTitle());
                    descriptionView.setText(mCreative.getDescription());

                    iconUrl = mCreative.getIconUrl();

                } else if (suffix.equals("qumengzxr")) {

                    // The Hailiang check runs first, so it wins when both classes are present. If
                    // neither is present, multiStub stays null.
                    if (TailorUtils.isPusClass(AdConstant.INIT_HAILIANG_QUMENG_SDK)) {
                        multiStub = HailliangAdapterFactory.crateIMultiAdObjectStub();
                    } else if (TailorUtils.isPusClass(AdConstant.INIT_QUMENG_SDK)) {
                        multiStub = QumengAdapterFactory.crateIMultiAdObjectStub();
                    }

                    imageUrl = TextUtils.isEmpty(mCreative.getImageUrl()) ? mCreative.getIconUrl() : mCreative.getImageUrl();
                    titleView.setText(mCreative.getTitle());
                    descriptionView.setText(mCreative.getDescription());

                    iconUrl = mCreative.getIconUrl();
                } else if (suffix.equals("toutiaozxr")) {

                    csjStub = CSJAdapterFactory.crateICSJADMethodStub();
                    // Overwrites only with a non-empty value, so the field keeps its initial empty
                    // string otherwise.
                    if (!TextUtils.isEmpty(mCreative.getImageUrl())) {
                        imageUrl = mCreative.getImageUrl();
                    }
                    titleView.setText(mCreative.getTitle());
                    descriptionView.setText(mCreative.getDescription());
                    patternType = mCreative.getPatternType();
                }
            }
            // The close handler is attached only in these two cases. Otherwise this method leaves
            // the close view without a click listener.
            if (canSk || isScreenRecordingActive(context)) {
                closeView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Tracker.onClick(view);
                        close();
                    }
                });
            }

            AdEventReporter.setPlatformLogo(context, suffix, logoView);

        } catch (Exception e) {
            // Any failure during setup reports this fixed code to the listener. Views may be
            // partly bound, and containerView stays null if inflation itself failed.
            listener.onAdFailed("8502");
        }

    }

    public void LoadImage(String urlstr, ImageView imageView) {

        // Returns early for a missing target view, so the icon load is skipped when the layout
        // lacks the icon view.
        if (imageView == null) {
            return;
        }
        ImageLoader.getInstance().loadImage(urlstr, new ImageLoader.ImageCallback() {
            @Override
            public void onLoaded(final Drawable drawable) {

                if (drawable != null) {
                    // The drawable is applied through the Activity's UI thread so the ImageView is
                    // updated there. Null drawables and load errors are ignored, leaving the view
                    // unchanged.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            imageView.setImageDrawable(drawable);
                        }
                    });
                }
            }

            @Override
            public void onError(Exception e) {
            }
        });
    }

    private void loadMainImage(String url) {

        // Screen size is read once and handed to ImageLoadCallback together with this view.
        final int[] ints = DisplayUtil.getScreenSize(context);

        try {

            // Any Throwable from starting the load is swallowed, so a bad URL never reaches the
            // listener.
            ImageLoader.getInstance().loadImage(url, new ImageLoadCallback(this, ints));
        } catch (Throwable e) {
        }
    }

    public InsertAdView3(Context context, ConfigResponseModel.Config mBean, String suffix, Object mCreative, boolean exposureEnabled, InsertListener listener) {

        this.context = context;
        this.suffix = suffix;
        this.listener = listener;
        this.mCreative = mCreative;
        this.mBean = mBean;
        // The context must be an Activity. Any other Context throws ClassCastException here,
        // before initView runs.
        activity = (Activity) context;
        this.exposureEnabled = exposureEnabled;

        // initView reads suffix, listener, mCreative and mBean, so it must come after all the
        // assignments above.
        initView();
    }

    /**
     * Notifies the listener before hiding the popup, so the dismissal is reported even when show()
     * never created a popup.
     */
    public void close() {
        try {
            listener.onAdDismiss("");
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public View getView() {
        return containerView;
    }

    /**
     * Hides the popup without notifying the listener, unlike close().
     */
    public void onDismiss() {

        try {
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
        } catch (Exception e) {
        }

    }

    public void show() {

        try {

            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    final int[] ints = DisplayUtil.getScreenSize(context);
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) nativeContainer.getLayoutParams();
                    // Makes the container square at 80% of the screen width. For example, a width
                    // of 1080 gives 864 by 864. This happens before the popup is created and
                    // shown.
                    layoutParams.width = layoutParams.height = (int) (ints[0] * 0.8);
                    // Both -1 values mean match parent, so the popup fills the window. The true
                    // flag makes it focusable. Each call to show() creates a new popup.
                    popupWindow = new PopupWindow(containerView, -1, -1, true);

                    // The popup is shown only while the Activity still has a window and is neither
                    // finishing nor destroyed.
                    if (activity.getWindow() != null && !activity.isFinishing() && !activity.isDestroyed()) {

                        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                    }

                    // Images load whether or not the popup was shown, using the URLs chosen during
                    // setup.
                    loadMainImage(imageUrl);

                    LoadImage(iconUrl, iconView);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
