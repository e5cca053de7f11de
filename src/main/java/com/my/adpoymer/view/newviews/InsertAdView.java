package com.my.adpoymer.view.newviews;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.my.adpoymer.R;
import com.my.adpoymer.ad.tailor.config.AdConstant;
import com.my.adpoymer.ad.tailor.manager.factory.CSJAdapterFactory;
import com.my.adpoymer.ad.tailor.manager.factory.GDTAdapterFactory;
import com.my.adpoymer.ad.tailor.manager.factory.HailliangAdapterFactory;
import com.my.adpoymer.ad.tailor.manager.factory.QumengAdapterFactory;
import com.my.adpoymer.ad.tailor.model.TailorUnifiedAdData;
import com.my.adpoymer.ad.tailor.rendering.csj.ICSJADMethodStub;
import com.my.adpoymer.ad.tailor.rendering.gdt.IGDTADMethodStub;
import com.my.adpoymer.ad.tailor.rendering.qm.IMultiAdObjectStub;
import com.my.adpoymer.ad.tailor.util.TailorUtils;
import com.my.adpoymer.interfaces.InsertListener;
import com.my.adpoymer.model.ConfigResponseModel;
import com.my.adpoymer.util.DisplayUtil;
import com.my.adpoymer.util.ImageLoader;
import com.my.adpoymer.view.AdEventReporter;
import com.my.adpoymer.view.BaseAdView;
import com.my.adpoymer.view.fall.FallingView;
import com.my.adpoymer.weiget.TintedBitmapDrawable;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

public class InsertAdView extends BaseAdView {

    View rootView;
    RelativeLayout contentLayout;
    ImageView picImage;
    TextView titleText, descText;
    private ImageView logoImage;
    TextView openButton;
    NativeAdContainer adContainer;
    MediaView mediaView;

    ImageView closeImage;
    private ImageView iconImage;

    PopupWindow popup;

    ICSJADMethodStub csjStub;
    IGDTADMethodStub gdtStub;
    IMultiAdObjectStub qmStub;

    private String iconUrl, imageUrl = "";
    private boolean isDrawType6 = false;
    int patternType = 1;

    boolean adClicked = false;

    private ImageView shakeImage;
    private FrameLayout shakeFrame;
    FrameLayout twistFrame;
    FallingView fallingView;
    InsertListener insertListener;
    Activity activity;
    boolean reportExposure;

    private void initViews() {
        rootView = LayoutInflater.from(context).inflate(R.layout.my_insert_blue_cir, null);
        contentLayout = rootView.findViewById(R.id.rel_open);
        picImage = rootView.findViewById(R.id.my_img_pic);
        titleText = rootView.findViewById(R.id.my_txt_title);
        descText = rootView.findViewById(R.id.my_txt_des);
        logoImage = rootView.findViewById(R.id.my_img_logo);

        openButton = rootView.findViewById(R.id.my_btn_open);

        adContainer = rootView.findViewById(R.id.my_native_ad_container);
        mediaView = rootView.findViewById(R.id.media_splash_img_pic);

        closeImage = rootView.findViewById(R.id.my_txt_close);
        iconImage = rootView.findViewById(R.id.my_insert_icon);

        shakeFrame = rootView.findViewById(R.id.frame_shake);
        shakeImage = rootView.findViewById(R.id.my_img_shake);
        twistFrame = rootView.findViewById(R.id.my_frame_shake);
        fallingView = (FallingView) rootView.findViewById(R.id.falling);

        Stayvige(context, mBean.getSpaceId(), mBean.isCanop());

        intitInsertSixElemt(rootView, (TailorUnifiedAdData) mCreative);

        if (mCreative != null) {
            switch (suffix) {
                case "toutiaozxr":
                    csjStub = CSJAdapterFactory.crateICSJADMethodStub();

                    if (!TextUtils.isEmpty(((TailorUnifiedAdData) mCreative).getImageUrl())) {
                        imageUrl = ((TailorUnifiedAdData) mCreative).getImageUrl();
                    }

                    titleText.setText(((TailorUnifiedAdData) mCreative).getTitle());
                    descText.setText(((TailorUnifiedAdData) mCreative).getDescription());
                    patternType = ((TailorUnifiedAdData) mCreative).getPatternType();
                    break;
                case "zxr":
                    gdtStub = GDTAdapterFactory.crateIGDTADMethodStub();

                    titleText.setText(((TailorUnifiedAdData) mCreative).getTitle());
                    descText.setText(((TailorUnifiedAdData) mCreative).getDescription());
                    imageUrl = ((TailorUnifiedAdData) mCreative).getImageUrl();
                    iconUrl = ((TailorUnifiedAdData) mCreative).getIconUrl();
                    break;
                case "jingdongzxr":
                    imageUrl = ((TailorUnifiedAdData) mCreative).getImageUrl();
                    titleText.setText(((TailorUnifiedAdData) mCreative).getTitle());
                    descText.setText(((TailorUnifiedAdData) mCreative).getDescription());
                    if (isDrawType6) {
                        shakeFrame.setVisibility(View.VISIBLE);
                        shakeImage.setVisibility(View.VISIBLE);
                        twistFrame.setVisibility(View.GONE);

                        startShakeAnimation(shakeImage);
                    }
                    break;
                case "qumengzxr":
                    if (TailorUtils.isPusClass(AdConstant.INIT_HAILIANG_QUMENG_SDK))
                        qmStub = HailliangAdapterFactory.crateIMultiAdObjectStub();
                    else if (TailorUtils.isPusClass(AdConstant.INIT_QUMENG_SDK))
                        qmStub = QumengAdapterFactory.crateIMultiAdObjectStub();

                    imageUrl = !TextUtils.isEmpty(((TailorUnifiedAdData) mCreative).getImageUrl()) ? ((TailorUnifiedAdData) mCreative).getImageUrl() : ((TailorUnifiedAdData) mCreative).getIconUrl();

                    titleText.setText(((TailorUnifiedAdData) mCreative).getTitle());
                    descText.setText(((TailorUnifiedAdData) mCreative).getDescription());
                    iconUrl = ((TailorUnifiedAdData) mCreative).getQmLgUrl();

                    if (isDrawType6) {
                        shakeFrame.setVisibility(View.VISIBLE);
                        twistFrame.setVisibility(View.VISIBLE);
                        shakeImage.setVisibility(View.GONE);
                    }

                    break;
                case "kuaishouzxr":
                    imageUrl = !TextUtils.isEmpty(((TailorUnifiedAdData) mCreative).getImageUrl()) ? ((TailorUnifiedAdData) mCreative).getImageUrl() : ((TailorUnifiedAdData) mCreative).getIconUrl();
                    titleText.setText(((TailorUnifiedAdData) mCreative).getTitle());
                    descText.setText(((TailorUnifiedAdData) mCreative).getDescription());
                    iconUrl = ((TailorUnifiedAdData) mCreative).getIconUrl();

                    if (isDrawType6) {
                        shakeFrame.setVisibility(View.VISIBLE);
                        shakeImage.setVisibility(View.VISIBLE);
                        twistFrame.setVisibility(View.GONE);

                        startShakeAnimation(shakeImage);
                    }
                    break;
                default:
                    break;
            }
        }

        if (canSk || isScreenRecordingActive(context)) {
            closeImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tracker.onClick(v);
                    close();
                }
            });
        }

        AdEventReporter.setPlatformLogo(context, suffix, logoImage);
    }

    private void startShakeAnimation(ImageView shakeImage) {
        shakeImage.setImageDrawable(new TintedBitmapDrawable(context.getResources(), R.drawable.my_ic_shake_hand_new, Color.RED));

        Animation animation = AnimationUtils.loadAnimation(context, R.anim.my_icon_ad_shake_animation);
        animation.setInterpolator(new LinearInterpolator());
        shakeImage.startAnimation(animation);

        shakeImage.setVisibility(View.VISIBLE);
    }

    private void loadCover(String imageUrl) {
        int[] sizes = DisplayUtil.getScreenSize(context);

        try {
            ImageLoader.getInstance().loadImage(imageUrl, new ImageLoadCallback(this, sizes));
        } catch (Throwable throwable) {
        }
    }

    public View getView() {
        return rootView;
    }

    public InsertAdView(Context context, ConfigResponseModel.Config config, String suffix, Object openScreenCreative, boolean isReportExposure, InsertListener insertListener) {
        this.context = context;
        this.suffix = suffix;
        this.insertListener = insertListener;
        mCreative = openScreenCreative;
        mBean = config;
        activity = (Activity) context;
        reportExposure = isReportExposure;

        if (config.getDrawType() == 6) {
            isDrawType6 = true;
        } else {
            isDrawType6 = false;
        }

        initViews();
    }

    final void close() {
        try {
            insertListener.onAdDismiss("");
            if (null != popup)
                popup.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onDismiss() {
        try {
            if (null != popup)
                popup.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void LoadImage(String image, ImageView imageView) {
        if (imageView == null)
            return;

        ImageLoader.getInstance().loadImage(image, new ImageLoader.ImageCallback() {
            @Override
            public void onError(Exception e) {

            }

            @Override
            public void onLoaded(Drawable drawable) {
                if (null != drawable) {

                    imageView.setImageDrawable(drawable);
                }
            }
        });

    }

    public void show() {
        try {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    int[] sizes = DisplayUtil.getScreenSize(context);

                    FrameLayout.LayoutParams containerParams = (FrameLayout.LayoutParams) adContainer.getLayoutParams();
                    containerParams.width = (int) (sizes[0] * 0.9);
                    containerParams.height = (int) (sizes[1] * 0.8);

                    popup = new PopupWindow(rootView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, true);

                    // only attach the popup while the host activity is still alive
                    if (null != activity.getWindow() && !activity.isFinishing() && !activity.isDestroyed()) {
                        popup.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                    }

                    loadCover(imageUrl);

                    LoadImage(iconUrl, iconImage);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
