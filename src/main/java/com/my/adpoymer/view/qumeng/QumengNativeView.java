/*
 * Builds a native ad view from one unified ad record and hands its exposure, click and close
 * events back to a NativeListener. The constructor runs init, which works out the size and
 * close-button policy from the config and stored frequency data, then inflates the layout into a
 * ViewHolder. bindAd must be called afterwards: it picks a rendering adapter based on which SDK
 * class is present, fills the title, description, image or media area and the app-info footer, and
 * registers the view with that adapter. Both adapter branches share the clicked flag and the
 * reportExposure flag, so a click is reported once per view.
 */
package com.my.adpoymer.view.qumeng;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.my.adpoymer.R;
import com.my.adpoymer.activity.MyWebActivity;
import com.my.adpoymer.ad.tailor.config.AdConstant;
import com.my.adpoymer.ad.tailor.listener.TailorEventListener;
import com.my.adpoymer.ad.tailor.manager.factory.UbixAdapterFactory;
import com.my.adpoymer.ad.tailor.manager.factory.UbudgetAdapterFactory;
import com.my.adpoymer.ad.tailor.model.TailorAdInformation;
import com.my.adpoymer.ad.tailor.model.TailorUnifiedAdData;
import com.my.adpoymer.ad.tailor.rendering.ubix.IUMNNativeViewStub;
import com.my.adpoymer.ad.tailor.util.TailorUtils;
import com.my.adpoymer.interfaces.NativeListener;
import com.my.adpoymer.model.ConfigResponseModel;
import com.my.adpoymer.model.OpEntry;
import com.my.adpoymer.provider.MyLoadLibraryListener;
import com.my.adpoymer.provider.util.MyLibraryUril;
import com.my.adpoymer.util.AdPreferenceStore;
import com.my.adpoymer.util.AdPriceUtils;
import com.my.adpoymer.util.refutil.AdLimitChecker;
import com.my.adpoymer.view.AdEventReporter;

import java.util.ArrayList;

/**
 * RelativeLayout whose own children come from the inflated layout; its fields hold the config, the
 * ad record and the widgets that bindAd later fills in.
 */
public class QumengNativeView extends RelativeLayout {

    private Context context;
    /**
     * Width in pixels, converted in init from the express width or, when both express sizes are 0,
     * from the plain config width.
     */
    private int widthPx = 0;
    private int heightPx = 0;
    /**
     * Layout pattern read from the ad record in bindAd; 1 selects the media container, any other
     * value shows the static image.
     */
    private int patternType = 1;
    /**
     * Stays true unless the stored operation entry allows a change and its "sk" flag turns it off,
     * in which case init attaches no close listener.
     */
    private boolean showClose = true;
    private int templateDrawType;
    private NativeListener listener;
    /**
     * After initViews this is the same object as this view, because inflating with this as root
     * and attaching returns the root.
     */
    private QumengNativeView adView;
    private int frequency = 1;
    private OpEntry opEntry;
    /**
     * Guards the click report so repeated adapter click callbacks send it only once;
     * listener.onAdClick still fires on every click.
     */
    private boolean clicked = false;
    private ImageView closeIcon;
    /**
     * Comes from the constructor's repot argument and decides whether exposure callbacks also send
     * the exposure event through AdEventReporter.
     */
    private boolean reportExposure = true;
    private ConfigResponseModel.Config config;
    private TailorUnifiedAdData adData;
    /**
     * Rendering adapter chosen in bindAd; it stays null when neither SDK class is present.
     */
    private IUMNNativeViewStub adapterStub;
    private View nativeAdView;
    private ViewHolder holder;
    private String title;
    private String description;
    private String imageUrl;
    private String iconUrl;
    private TextView appNameView;
    private TextView appVersionView;
    private TextView appDevelopView;
    private TextView permissionView;
    private TextView privacyView;
    private TextView functionView;
    private RelativeLayout bottomLayout;

    /**
     * Returns at once for a null target; otherwise the drawable is set only when the loader
     * reports a non-null one, and load errors leave the view unchanged.
     */
    public void loadImage(String imageUrl, final ImageView imageView) {
        if (imageView == null) {
            return;
        }

        com.my.adpoymer.util.ImageLoader.getInstance().loadImage(imageUrl, new com.my.adpoymer.util.ImageLoader.ImageCallback() {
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
     * Needs init to have run first, since holder, adData, config and listener are all set there.
     * Any Throwable thrown while binding is caught here, so a failure leaves the view only partly
     * filled rather than crashing the caller.
     */
    public void bindAd() {
        try {
            // The first check wins: if both SDK classes are present, the first adapter is used and
            // its branch below handles registration.
            if (TailorUtils.isPusClass(AdConstant.INIT_UBIX_SDK)) {
                adapterStub = UbixAdapterFactory.createIUMNNativeView();
            } else if (TailorUtils.isPusClass(AdConstant.INIT_UBUDGET_SDK)) {
                adapterStub = UbudgetAdapterFactory.createIUMNNativeView();
            }
            title = adData.getTitle();
            description = adData.getDescription();
            imageUrl = adData.getImageUrl();
            iconUrl = adData.getIconUrl();
            // An ad with no main image falls back to its icon, so the large image slot still shows
            // something.
            if (TextUtils.isEmpty(imageUrl)) {
                imageUrl = iconUrl;
            }
            View adMediaView = null;
            loadImage(imageUrl, holder.qmLogo);
            holder.qmText.setText(title);
            holder.descText.setText(description);
            AdEventReporter.showPlatformLogo(context, "ubix", holder.upLogo);
            patternType = adData.getPatternType();
            // For pattern 1, the adapter's media view replaces any earlier children of the
            // container; if the adapter returns null, the static image is shown instead, just as
            // it is for other patterns.
            if (patternType == 1) {
                adMediaView = adapterStub.getAdMediaView(holder.mediaView);
                holder.mediaView.setVisibility(VISIBLE);
                holder.qmLogo.setVisibility(GONE);
                holder.mediaView.removeAllViews();
                // 将视频区域容器添加到广告容器中
                if (adMediaView != null) {
                    holder.mediaView.addView(adMediaView);
                } else {
                    holder.mediaView.setVisibility(GONE);
                    holder.qmLogo.setVisibility(VISIBLE);
                }
            }else {
                holder.mediaView.setVisibility(GONE);
                holder.qmLogo.setVisibility(VISIBLE);
            }
            // Fills the app-info footer before registering the view with the adapter.
            initBottomView(adView);
            // Both registration branches attach the same callbacks; they differ only in the
            // adapter call: the second passes the whole view as the single clickable view and the
            // raw ad object rather than the unified record.
            if (TailorUtils.isPusClass(AdConstant.INIT_UBIX_SDK)) {
                adapterStub.setUMNNativeAdViewBean(context, adView, closeIcon, adData, new TailorEventListener() {
                    @Override
                    public void onAdExposure(Object data) {
                        // The display callback and the price record are sent even when
                        // reportExposure is false; only the AdEventReporter exposure event depends
                        // on it.
                        if (reportExposure) {
                            AdEventReporter.reportEvent(context, config, 2, 0, null);
                        }
                        listener.onAdDisplay();
                        AdPriceUtils.saveAdRecord(context, config.getSpaceId(), "ubix", null, title, description, imageUrl, 2);
                    }

                    @Override
                    public void onAdClicked(View view) {
                        // A click is first run through the library's filter, which reports code
                        // "0" for an unfiltered click and "300" for a filtered one.
                        if (!clicked) {
                            clicked = true;
                            MyLibraryUril.tcAdvertisementClick(config.getTc(), new MyLoadLibraryListener() {
                                @Override
                                public void onClickBuckle(boolean isFiltered) {
                                    if (!isFiltered) {
                                        AdEventReporter.reportClickEvent(context, config, 3, "0", 0, adView);
                                    }else{
                                        AdEventReporter.reportClickEvent(context, config, 3, "300", 0, adView);
                                    }
                                }
                            });
                        }
                        listener.onAdClick();
                        // Re-attaches the close handler after a click, including when init left it
                        // unset because showClose was false.
                        if (closeIcon != null) {
                            closeIcon.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Tracker.onClick(view);
                                    listener.onADClosed(adView);
                                }
                            });
                        }
                    }

                    @Override
                    public void onAdClose(View nativeExpressView) {
                        listener.onADClosed(adView);
                    }
                });
            }else if(TailorUtils.isPusClass(AdConstant.INIT_UBUDGET_SDK)) {
                // Only the whole ad view is registered as clickable here, so a tap anywhere on it
                // counts.
                ArrayList<View> clickableViews = new ArrayList<>();
                clickableViews.add(adView);
                adapterStub.registerViews(context, adView, clickableViews, closeIcon, adData.getAdObject(), new TailorEventListener() {
                    @Override
                    public void onAdExposure(Object data) {
                        if (reportExposure) {
                            AdEventReporter.reportEvent(context, config, 2, 0, null);
                        }
                        listener.onAdDisplay();
                        AdPriceUtils.saveAdRecord(context, config.getSpaceId(), "ubix", null, title, description, imageUrl, 2);
                    }

                    @Override
                    public void onAdClicked(View view) {
                        if (!clicked) {
                            clicked = true;
                            MyLibraryUril.tcAdvertisementClick(config.getTc(), new MyLoadLibraryListener() {
                                @Override
                                public void onClickBuckle(boolean isFiltered) {
                                    if (!isFiltered) {
                                        AdEventReporter.reportClickEvent(context, config, 3, "0", 0, adView);
                                    }else{
                                        AdEventReporter.reportClickEvent(context, config, 3, "300", 0, adView);
                                    }
                                }
                            });
                        }
                        listener.onAdClick();
                        if (closeIcon != null) {
                            closeIcon.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Tracker.onClick(view);
                                    listener.onADClosed(adView);
                                }
                            });
                        }
                    }

                    @Override
                    public void onAdClose(View nativeExpressView) {
                        listener.onADClosed(adView);
                    }

                });
            }
        } catch (Throwable t) {
        }
    }

    /**
     * The footer stays in its inflated visibility state when the ad carries no app information;
     * otherwise it is made visible and its three links open MyWebActivity.
     */
    protected void initBottomView(View adView) {
        appNameView = (TextView) adView.findViewById(R.id.my_app_name);
        appVersionView = (TextView) adView.findViewById(R.id.my_app_version);
        appDevelopView = (TextView) adView.findViewById(R.id.my_app_version_develop);
        permissionView = (TextView) adView.findViewById(R.id.my_app_version_quanxian);
        privacyView = (TextView) adView.findViewById(R.id.my_app_version_yinsixieyi);
        functionView = (TextView) adView.findViewById(R.id.my_app_version_gongnengjieshao);
        bottomLayout = (RelativeLayout) adView.findViewById(R.id.ly_bottom_view);
        final TailorAdInformation information = adData.getInformation();
        if (information != null) {
            bottomLayout.setVisibility(VISIBLE);
            appNameView.setText(information.getAppName());
            appVersionView.setText(information.getAppVersionName());
            appDevelopView.setText(information.getAppDevelop());
            // The privacy, permission and function links each pass a title ("隐私协议" privacy
            // agreement, "权限列表" permission list, "功能介绍" function introduction) and a type extra to
            // MyWebActivity.
            privacyView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    Tracker.onClick(view);
                    Intent WeChat = new Intent(context, MyWebActivity.class);
                    WeChat.putExtra("url", information.getPrivacyAgreementUrl());
                    WeChat.putExtra("title", "隐私协议");
                    WeChat.putExtra("type", "1");
                    context.startActivity(WeChat);
                }
            });
            permissionView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    Tracker.onClick(view);
                    Intent WeChat = new Intent(context, MyWebActivity.class);
                    String url = information.getPermissionUrl();
                    String type = "3";
                    if (!url.startsWith("http") && !url.startsWith("https")) {
                        WeChat.putExtra("desc", url);
                    } else {
                        WeChat.putExtra("url", url);
                        type = "1";
                    }
                    WeChat.putExtra("type", type);
                    WeChat.putExtra("title", "权限列表");
                    context.startActivity(WeChat);
                }
            });
            functionView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    Tracker.onClick(view);
                    Intent WeChat = new Intent(context, MyWebActivity.class);
                    WeChat.putExtra("url", information.getFunctionUrl());
                    WeChat.putExtra("title", "功能介绍");
                    WeChat.putExtra("type", "1");
                    context.startActivity(WeChat);
                }
            });
        }
    }

    /**
     * Stores the arguments, works out the pixel size and the close-button policy, and then
     * inflates the views, so closeIcon can only be looked up after initViews.
     */
    private void init(boolean repot, final Context context, ConfigResponseModel.Config config, TailorUnifiedAdData adData, final NativeListener listener) {
        this.context = context;
        this.config = config;
        this.listener = listener;
        this.reportExposure = repot;
        this.adData = adData;
        this.templateDrawType = config.getTemplateDrawType();
        float wp = 0F;
        float hp = 0F;
        // The express size is used unless both its width and height are 0; for example, express 0
        // and 0 with a config width of 320 converts 320 dp, while express 300 and 0 converts the
        // express values.
        if (config.getExpressWidth() == 0 && this.config.getExpressHigh() == 0) {
            wp = this.config.getWidth();
            hp = this.config.getHeight();
        } else {
            wp = this.config.getExpressWidth();
            hp = this.config.getExpressHigh();
        }
        this.widthPx = AdPriceUtils.dpToPx(context, wp);
        this.heightPx = AdPriceUtils.dpToPx(context, hp);
        // Operation entries are read per space ID; with no entry, frequency stays 1 and showClose
        // stays true.
        this.opEntry = AdPriceUtils.getOpEntry(context, config.getSpaceId());
        if (opEntry != null) {
            this.frequency = opEntry.getFre();
            config.getMP();
            // The close-button flag from the entry applies only if the config allows it, the
            // frequency limit for this space is not yet reached, and more than dis minutes have
            // passed since the stored "dis" + spaceId time; for example, dis 5 requires a gap of
            // more than 300000 ms.
            if (config.isCanop()) {
                boolean canShow = AdLimitChecker.isWithinLimit(context, frequency, config.getSpaceId());
                if (canShow) {
                    if (System.currentTimeMillis() - AdPreferenceStore.getLong(context, "dis" + config.getSpaceId()) > opEntry.getDis() * 1000 * 60) {
                        showClose = opEntry.isSk();
                    }
                }
            }
        }
        initViews();
        closeIcon = adView.findViewById(R.id.icon_close);
        if (closeIcon != null) {
            // The close listener is set only when showClose is true; otherwise tapping the icon
            // does nothing until a click re-attaches it in bindAd.
            if (showClose) {
                closeIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Tracker.onClick(view);
                        listener.onADClosed(adView);
                    }
                });
            }
        }
    }

    /**
     * Cache of the inflated child views, stored as the ad view's tag so it can be read back on a
     * later call.
     */
    public class ViewHolder {
        RelativeLayout rootLayout;
        ImageView iconImage;
        ImageView qmLogo;
        TextView qmText;
        FrameLayout mediaView;
        TextView descText;
        FrameLayout shakeFrame;
        ImageView shakeImage;
        FrameLayout myShakeFrame;
        ImageView upLogo;
        FrameLayout adContainer;
    }

    /**
     * Inflates only once; on a later call the holder is read back from the tag set on the first
     * call.
     */
    private void initViews() {
        if (adView == null) {
            adView = (QumengNativeView) LayoutInflater.from(context).inflate(R.layout.pic_threenew, this);
            holder = new ViewHolder();

            holder.iconImage = (ImageView) adView.findViewById(R.id.img_icon_three);
            holder.qmLogo = (ImageView) adView.findViewById(R.id.img_three_qm);
            holder.qmText = (TextView) adView.findViewById(R.id.txt_three_qm);
            holder.rootLayout = (RelativeLayout) adView.findViewById(R.id.rel_three);
            holder.mediaView = (FrameLayout) adView.findViewById(R.id.media_view_three);
            holder.descText = (TextView) adView.findViewById(R.id.ly_txt_desc);
            holder.shakeFrame = (FrameLayout) adView.findViewById(R.id.frame_shake);
            holder.shakeImage = (ImageView) adView.findViewById(R.id.my_img_shake);
            holder.myShakeFrame = (FrameLayout) adView.findViewById(R.id.my_frame_shake);
            holder.upLogo = adView.findViewById(R.id.my_upplogo);
            holder.adContainer = adView.findViewById(R.id.ly_native_ad_container);
            adView.setTag(holder);
        } else {
            holder = (ViewHolder) adView.getTag();
        }
    }

    /**
     * Runs all setup apart from binding; the caller must call bindAd afterwards to fill the
     * content and register events.
     */
    public QumengNativeView(boolean repot, Context context, ConfigResponseModel.Config config, TailorUnifiedAdData adData, NativeListener listener) {
        super(context);
        init(repot, context, config, adData, listener);
    }

    /**
     * Returns the nativeAdView field, which nothing in this class assigns.
     */
    public View getNativeAdView() {
        return nativeAdView;
    }
}
