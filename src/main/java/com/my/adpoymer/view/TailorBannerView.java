/*
 * Renders one native banner ad inside a RelativeLayout. The ad can come from one of four sources,
 * and the type string picks which one. The constructor runs setup, which reads the operation entry
 * and banner size, inflates the template and fills the app-info strip; the caller must then call
 * bindAd, which needs the holder that inflateLayout created. bindAd copies the ad's text and icon
 * into the template, registers the container and clickable views with the matching adapter stub,
 * and installs exposure and click callbacks. Those callbacks share the exposed and clicked flags
 * and the touch coordinates captured in dispatchTouchEvent, report events through AdEventReporter
 * and forward to BannerListener.
 */
package com.my.adpoymer.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.my.adpoymer.R;
import com.my.adpoymer.activity.MyWebActivity;
import com.my.adpoymer.ad.tailor.config.AdConstant;
import com.my.adpoymer.ad.tailor.listener.TailorEventListener;
import com.my.adpoymer.ad.tailor.manager.factory.CSJAdapterFactory;
import com.my.adpoymer.ad.tailor.manager.factory.GDTAdapterFactory;
import com.my.adpoymer.ad.tailor.manager.factory.HailliangAdapterFactory;
import com.my.adpoymer.ad.tailor.manager.factory.KSAdapterFactory;
import com.my.adpoymer.ad.tailor.manager.factory.QumengAdapterFactory;
import com.my.adpoymer.ad.tailor.model.TailorAdInformation;
import com.my.adpoymer.ad.tailor.model.TailorUnifiedAdData;
import com.my.adpoymer.ad.tailor.rendering.csj.ICSJADMethodStub;
import com.my.adpoymer.ad.tailor.rendering.csj.binder.ICSJMediationViewBinder;
import com.my.adpoymer.ad.tailor.rendering.gdt.IGDTADMethodStub;
import com.my.adpoymer.ad.tailor.rendering.ks.IKsNativeAdStub;
import com.my.adpoymer.ad.tailor.rendering.qm.IMultiAdObjectStub;
import com.my.adpoymer.ad.tailor.util.TailorUtils;
import com.my.adpoymer.interfaces.BannerListener;
import com.my.adpoymer.model.ConfigResponseModel;
import com.my.adpoymer.model.OpEntry;
import com.my.adpoymer.provider.MyLoadLibraryListener;
import com.my.adpoymer.provider.util.MyLibraryUril;
import com.my.adpoymer.util.AdPreferenceStore;
import com.my.adpoymer.util.AdPriceUtils;
import com.my.adpoymer.util.DisplayUtil;
import com.my.adpoymer.util.ImageLoader;
import com.my.adpoymer.util.refutil.AdLimitChecker;
import com.my.adpoymer.weiget.util.AnimationUtil;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

import java.util.ArrayList;
import java.util.List;

public class TailorBannerView extends RelativeLayout {

    /**
     * Inflated template, attached to this view as its child; inflateLayout only inflates while
     * this is null.
     */
    private View rootView;
    private String title;
    private String description;
    private String imageUrl;
    private String iconUrl;
    /**
     * View references looked up once in inflateLayout; every later step reads views through this
     * holder.
     */
    private BannerViewHolder holder;
    private IGDTADMethodStub gdtStub;
    private ICSJADMethodStub csjStub;
    private IKsNativeAdStub ksStub;
    private IMultiAdObjectStub multiStub;
    /**
     * Set by any exposure callback; bindAd checks it so that zxr, kuaishouzxr and qumengzxr ads
     * are not registered again after an exposure. Being volatile, a write from any thread is seen
     * by the next bindAd.
     */
    private volatile boolean exposed = false;
    /**
     * Last touch-down and touch-up positions from dispatchTouchEvent; they stay 0 until the first
     * gesture and are sent with every exposure and click report.
     */
    private float downX, downY;
    private float upX, upY, downRawX, downRawY, upRawX, upRawY;
    private long downTime, upTime;
    /**
     * Defaults to true, so the close view gets a close listener at the end of bindAd; setup may
     * replace it with opEntry.isSk().
     */
    private boolean showClose = true;
    /**
     * Chooses the ad-source branch in bindAd and bindInfoViews by equals, so it must be non-null.
     */
    private String type;
    /**
     * Banner size in dp, still 0 if no size source applies; inflateLayout converts it to pixels.
     */
    private int width;
    private int height;
    /**
     * Must be a TailorUnifiedAdData, because bindAd and bindInfoViews cast it without checking.
     */
    private Object adData;
    private BannerListener listener;
    /**
     * Selects the template, the action-button display, the close drawable and the shake or rotate
     * widgets.
     */
    private int nativeType;
    private Context context;
    private OpEntry opEntry;
    private String twi;
    private RelativeLayout bottomLayout;
    private TextView appNameView, appVersionView, developView, permissionView, privacyView, functionView;
    private ConfigResponseModel.Config config;

    /**
     * reportExposure is assigned before setup, but setup does not read it; only the exposure
     * callbacks in bindAd do.
     */
    public TailorBannerView(boolean reportExposure,Context context, ConfigResponseModel.Config config, String type,Object adData,
                            BannerListener listener,int nativeType) {
        super(context);
        this.reportExposure = reportExposure;
        setup(context,config,type,adData,listener,nativeType);
    }

    /**
     * Copied from config in setup and written back to config in bindAd.
     */
    private int sc;
    private int sourceType = 1;
    /**
     * Resolves the close and size settings, then inflates, all before any ad content is bound; it
     * can be called again to rebind a new config and ad to the same view.
     */
    public void setup(Context context, ConfigResponseModel.Config config,String type,Object adData,
                      BannerListener listener,int nativeType) {
        this.context = context;
        this.type = type;
        this.config = config;
        this.adData = adData;
        this.listener = listener;
        this.sc = config.getSc();
        this.nativeType = nativeType;

        // Operation entry for this space id, used by the override check below.
        opEntry = AdPriceUtils.getOpEntry(context,config.getSpaceId());
        // operation config may override the close button and twist settings
        if (config.getMP() > config.getPrice() && config.isCanop() && AdLimitChecker.isAllowed(context,sourceType,config.getSpaceId())
                && (System.currentTimeMillis() - AdPreferenceStore.getLong(context, "dis"+config.getSpaceId())) >opEntry.getDis()*60*1000){
            // Applies only when the max price exceeds the price, operation is allowed and the
            // limit checker passes. It also needs the timestamp stored under "dis"+spaceId to be
            // older than getDis() minutes: with getDis() of 30 the gap must exceed 30*60*1000 =
            // 1,800,000 ms.
            showClose = opEntry.isSk();
            twi = opEntry.getTwi();
        }
        // Express size wins when either dimension is non-zero; both are cast to int, so 320 by 0
        // gives width 320 and height 0.
        if (config.getExpressWidth() != (float) 0 || config.getExpressHigh() != (float) 0) {
            width = (int) config.getExpressWidth();
            height = (int) config.getExpressHigh();
        } else if (nativeType == 8 || nativeType == 9) {
            // For templates 8 and 9 the config size is used only when both sides are positive;
            // otherwise width and height stay 0 and the layout keeps its own size.
            if (config.getWidth() > 0 && config.getHeight() > 0) {
                width = config.getWidth();
                height = config.getHeight();
            }
        }
        Log.i("View", "my ad banner nativeType:" + nativeType + ",width;" + width + ",height:" + height);
        // Inflation needs width, height and nativeType to be resolved first, because it sizes the
        // layout from them.
        inflateLayout();
    }

    /**
     * Does nothing without a target view. A drawable is set only if the context resolves to an
     * Activity, because the view is updated through that Activity's UI thread; load errors are
     * ignored and the view keeps its previous image.
     */
    public void loadImage(String url, final ImageView imageView) {
        if (imageView == null)
            return;
        ImageLoader.getInstance().loadImage(url, new ImageLoader.ImageCallback() {
            @Override
            public void onLoaded(final Drawable drawable) {
                // The callback may run off the UI thread, so the drawable is posted to the
                // Activity instead of being set here.
                Activity activity = DisplayUtil.getActivity(context);
                if (activity != null) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (drawable != null)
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

    /**
     * Call only after construction, since every branch dereferences holder. The first half fills
     * text, icon and button per source; the second half registers the ad with the source's stub
     * unless exposed is already set, the toutiaozxr branch having no such check. It ends by wiring
     * the close view and restoring sc.
     */
    public void bindAd() {
        if (nativeType == 4 || nativeType == 5) {
            // The cast assumes the text block sits in a LinearLayout; zero margins let the text
            // share the row with the now-visible action button.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.textParent.getLayoutParams();
            params.setMargins(0, 0, 0, 0);
            holder.actionButton.setVisibility(VISIBLE);
            AnimationUtil.shakeLayout(holder.actionButton, 5, 200);
        } else
            holder.actionButton.setVisibility(GONE);
        // One cast serves all four branches.
        TailorUnifiedAdData data = (TailorUnifiedAdData) adData;
        if(type.equals("zxr")){
            gdtStub = GDTAdapterFactory.crateIGDTADMethodStub();
            title = data.getTitle();
            description = data.getDescription();
            imageUrl = data.getImageUrl();
            iconUrl=data.getIconUrl();
            // Download label only when getIsAppAd() returns 1; any other value shows the details
            // label.
            holder.actionButton.setText(data.getIsAppAd()!=1?R.string.ad_details:R.string.ad_download);
        }else if(type.equals("kuaishouzxr")){
            ksStub = KSAdapterFactory.crateIKsNativeAd();
            if (!TextUtils.isEmpty(data.getTitle()))
                title = data.getTitle();
            description = data.getDescription();
            if (!TextUtils.isEmpty(data.getImageUrl()))
                imageUrl = data.getImageUrl();
            iconUrl=data.getIconUrl();
            // The download label is chosen by comparing the ad's interaction type with the stub's
            // own download constant.
            holder.actionButton.setText(data.getInteractionType() == ksStub.getInteractionTypeDownLoadType() ? R.string.ad_download : R.string.ad_details);
            // Templates 12 to 16 get the source's rotate view, 40dp square and centred in the
            // shake frame, if the stub returns one.
            if (nativeType >= 12 && nativeType <= 16) {
                View view = ksStub.getRotateView(context,data.getAdObject());
                if (view != null) {
                    holder.shakeFrame.setVisibility(View.VISIBLE);
                    // Clears earlier children so a repeated bindAd does not stack rotate views.
                    holder.shakeFrame.removeAllViews();
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(AdPriceUtils.dip2px(context, 40f),
                            AdPriceUtils.dip2px(context, 40f));
                    params.gravity = Gravity.CENTER;
                    holder.shakeFrame.setVisibility(VISIBLE);
                    holder.shakeFrame.addView(view, params);
                }
            }
        }else if(type.equals("qumengzxr")){
            // Prefers the Hailliang factory when its SDK class is present and falls back to the
            // Qumeng factory; if neither is present multiStub keeps its previous value.
            if (TailorUtils.isPusClass(AdConstant.INIT_HAILIANG_QUMENG_SDK))
                multiStub = HailliangAdapterFactory.crateIMultiAdObjectStub();
            else if (TailorUtils.isPusClass(AdConstant.INIT_QUMENG_SDK))
                multiStub = QumengAdapterFactory.crateIMultiAdObjectStub();
            title = data.getTitle();
            description = data.getDescription();
            // Uses the image URL when non-empty, otherwise getQmLgUrl().
            imageUrl = !TextUtils.isEmpty(data.getImageUrl()) ? data.getImageUrl() : data.getQmLgUrl();
            iconUrl=data.getIconUrl();
            holder.actionButton.setText(data.getInteractionType() != multiStub.getMaterialDownLoadType() ? R.string.ad_details : R.string.ad_download);
        }else if(type.equals("toutiaozxr")){
            csjStub = CSJAdapterFactory.crateICSJADMethodStub();
            title = data.getTitle();
            description = data.getDescription();
            if (!TextUtils.isEmpty(data.getImageUrl()))
                imageUrl = data.getImageUrl();
            iconUrl=data.getIconUrl();
            // This source always shows the details label.
            holder.actionButton.setText(R.string.ad_details);
        }
        // Templates 1 and 3 use a different close drawable from all others.
        if (nativeType == 1 || nativeType == 3)
            holder.closeView.setBackgroundResource(R.drawable.mob_btn_close_click);
        else
            holder.closeView.setBackgroundResource(R.drawable.my_native_close);
        // Only the icon URL is loaded, into picView; imageUrl is not loaded here.
        loadImage(iconUrl, holder.picView);
        holder.titleView.setText(title);
        holder.descView.setText(description);
        // Sets the source logo for this type into the logo view.
        AdEventReporter.showLogo(context,this.type,holder.logoView);
        if(type.equals("zxr")&&!exposed){
            List<View> lyImgViews = new ArrayList<>();
            lyImgViews.add(holder.adLayout);
            lyImgViews.add(holder.actionButton);
            // adLayout and actionButton are the clickable views handed to the SDK together with
            // the container. Exposure and click callbacks for this source are attached later by
            // setNativeAdEventListener.
            gdtStub.bindAdToView(context, data.getAdObject() , holder.adContainer, null, lyImgViews);
            // For the video pattern the media view replaces the picture, and media failures reach
            // the listener as error.toString().
            if (data.getPatternType() == gdtStub.getAdPatternVideoType()) {
                holder.mediaView.setVisibility(View.VISIBLE);
                holder.picView.setVisibility(View.GONE);
                gdtStub.bindMediaView(data.getAdObject() , holder.mediaView,new TailorEventListener() {
                    @Override
                    public void onAdFailed(Object error) {
                        listener.onAdFailed(error.toString());
                    }
                });
            }
        }else if(type.equals("kuaishouzxr")&&!exposed){
            // Templates 3 and 4 show the animated shake image and keep the twist frame hidden.
            if (nativeType == 4 || nativeType == 3) {
                holder.shakeFrame.setVisibility(View.VISIBLE);
                holder.shakeImage.setVisibility(View.VISIBLE);
                holder.twistFrame.setVisibility(View.GONE);
                holder.shakeImage.setImageResource(R.drawable.my_ic_sig_image_shake_new);
                Animation shakeAnimation = AnimationUtils.loadAnimation(context, R.anim.my_icon_ad_shake_animation);
                holder.shakeImage.startAnimation(shakeAnimation);
            }
            List<View> lyImgViews = new ArrayList<>();
            lyImgViews.add(holder.adLayout);
            lyImgViews.add(holder.actionButton);
            // Registration hands the SDK the container and clickable views and receives exposure
            // and click events through this listener.
            ksStub.registerViewForInteraction(context, data.getAdObject(), holder.adContainer, null, lyImgViews,new TailorEventListener(){
                @Override
                public void onAdExposure(Object data) {
                    // The first exposure sets the flag and reports with the latest touch
                    // coordinates if reportExposure is on; listener.onAdDisplay is called
                    // regardless.
                    exposed = true;
                    if (reportExposure) {
                        AdEventReporter.reportEvent(context, config, 2, 0, downX, downY, upX, upY, downRawX, downRawY, upRawX, upRawY, 0, rootView);
                    }
                    listener.onAdDisplay("");
                }

                @Override
                public void onAdClicked(final View view) {
                    // clicked is shared by all branches, so the click report goes out once per
                    // view, while listener.onAdClick fires on every click.
                    if (!clicked){
                        clicked = true;
                        // Reports the click only once the library callback arrives, sending "300"
                        // when its status is true and "0" otherwise.
                        MyLibraryUril.tcAdvertisementClick(config.getTc(), new MyLoadLibraryListener() {
                            @Override
                            public void onClickBuckle(boolean status) {
                                AdEventReporter.reportClick(context, config, 3, status ? "300" : "0", 0, downX, downY, upX, upY, downRawX, downRawY, upRawX, upRawY, 0, view);
                            }
                        });
                    }
                    listener.onAdClick("");
                    if (holder != null && holder.closeView != null) {
                        // Replaces any earlier close listener, so close clicks report onAdClose
                        // after the first ad click even when showClose was false.
                        holder.closeView.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Tracker.onClick(v);
                                listener.onAdClose("");
                            }
                        });
                    }
                }
            });
        }else if(type.equals("qumengzxr")&&!exposed){
            List<View> lyImgViews = new ArrayList<>();
            lyImgViews.add(holder.adLayout);
            lyImgViews.add(holder.actionButton);
            // Same exposure and click handling as the other sources; the close and failure
            // callbacks only defer to the base listener.
            multiStub.bindEvent(context, data.getAdObject(), holder.adContainer, lyImgViews, new TailorEventListener() {
                @Override
                public void onAdExposure(Object data) {
                    exposed = true;
                    if (reportExposure) {
                        AdEventReporter.reportEvent(context, config, 2, 0, downX, downY, upX, upY, downRawX, downRawY, upRawX, upRawY, 0, rootView);
                    }
                    listener.onAdDisplay("");
                }

                @Override
                public void onAdClicked(final View view) {
                    if (!clicked){
                        clicked = true;
                        MyLibraryUril.tcAdvertisementClick(config.getTc(), new MyLoadLibraryListener() {
                            @Override
                            public void onClickBuckle(boolean status) {
                                AdEventReporter.reportClick(context, config, 3, status ? "300" : "0", 0, downX, downY, upX, upY, downRawX, downRawY, upRawX, upRawY, 0, view);
                            }
                        });
                    }
                    listener.onAdClick("");
                    if (holder != null && holder.closeView != null) {
                        holder.closeView.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Tracker.onClick(v);
                                listener.onAdClose("");
                            }
                        });
                    }
                }

                @Override
                public void onAdClose(View view) {
                    super.onAdClose(view);
                }

                @Override
                public void onAdFailed(Object data) {
                    super.onAdFailed(data);
                }
            });
            // Unlike the kuaishouzxr branch, this shows the twist frame, and the shake image is
            // set and animated only when the stub returns a twist view.
            if (nativeType == 4 || nativeType == 3) {
                holder.shakeFrame.setVisibility(View.VISIBLE);
                holder.twistFrame.setVisibility(View.VISIBLE);
                holder.shakeImage.setVisibility(View.VISIBLE);
                View twistView = multiStub.getTwistView(context,data.getAdObject());
                if (twistView != null) {
                    holder.twistFrame.addView(twistView);
                    // The twist view is added fully transparent, so the animated shake image is
                    // what the user sees.
                    twistView.setAlpha((float) 0.0);
                    holder.shakeImage.setImageResource(R.drawable.my_ic_sig_image_shake_new);
                    Animation shakeAnimation = AnimationUtils.loadAnimation(context, R.anim.my_icon_ad_shake_animation);
                    holder.shakeImage.startAnimation(shakeAnimation);
                }
            }
        }else if(type.equals("toutiaozxr")){
            // This branch registers even when exposed is already true.
            List<View> lyImgViews = new ArrayList<>();
            lyImgViews.add(holder.adLayout);
            lyImgViews.add(holder.actionButton);
            // Both video patterns switch from the picture to the media view; any other pattern
            // shows the picture.
            if (data.getPatternType() == csjStub.IMAGE_MODE_VIDEO() || data.getPatternType() == csjStub.IMAGE_MODE_VIDEO_VERTICAL()) {
                holder.mediaView.setVisibility(VISIBLE);
                holder.picView.setVisibility(GONE);
            } else {
                holder.mediaView.setVisibility(GONE);
                holder.picView.setVisibility(VISIBLE);
            }
            // Maps the template's layout and view ids so the SDK can find the title, description,
            // image, logo and media views.
            ICSJMediationViewBinder storage = new ICSJMediationViewBinder();
            storage.setGetLayoutId(R.layout.my_banner_pic_text);
            storage.setGetTitleId(R.id.ly_txt_banner_title);
            storage.setGetDecriptionTextId(R.id.ly_txt_banner_desc);
            storage.setGetMainImageId(R.id.ly_img_banner_pic);
            storage.setGetLogoLayoutId(R.id.ly_btn_banner_logo);
            storage.setGetMediaViewId(R.id.banner_gdt_media);
            // The same clickable list is passed for both view-list arguments.
            csjStub.registerViewForInteraction(context, data.getAdObject(), holder.adContainer,  lyImgViews, lyImgViews, null, storage,new TailorEventListener(){
                @Override
                public void onAdExposure(Object data) {
                    exposed = true;
                    if (reportExposure) {
                        AdEventReporter.reportEvent(context, config, 2, 0, downX, downY, upX, upY, downRawX, downRawY, upRawX, upRawY, 0, rootView);
                    }
                    listener.onAdDisplay("");
                }

                @Override
                public void onAdClicked(final View view) {
                    if (!clicked){
                        clicked = true;
                        MyLibraryUril.tcAdvertisementClick(config.getTc(), new MyLoadLibraryListener() {
                            @Override
                            public void onClickBuckle(boolean status) {
                                AdEventReporter.reportClick(context, config, 3, status ? "300" : "0", 0, downX, downY, upX, upY, downRawX, downRawY, upRawX, upRawY, 0, view);
                            }
                        });
                    }
                    listener.onAdClick("");
                    if (holder != null && holder.closeView != null) {
                        holder.closeView.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Tracker.onClick(v);
                                listener.onAdClose("");
                            }
                        });
                    }
                }
            });
        }
        // With showClose false the close view gets no listener here and stays inert until an ad
        // click installs one.
        if (showClose)
            holder.closeView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tracker.onClick(v);
                    listener.onAdClose("");
                }
            });
        // Writes back the value captured in setup, undoing any change made to config's sc since
        // then.
        config.setSc(sc);
        // Attached after registration, when the ad was not already exposed; this listener is the
        // source of exposure and click callbacks for zxr ads.
        if(type.equals("zxr")&&!exposed){
            gdtStub.setNativeAdEventListener(data.getAdObject(), new TailorEventListener() {
                @Override
                public void onAdExposure(final Object data) {
                    exposed = true;
                    if (reportExposure) {
                        AdEventReporter.reportEvent(context, config, 2, 0, downX, downY, upX, upY, downRawX, downRawY, upRawX, upRawY, 0, rootView);
                    }
                    listener.onAdDisplay("");
                }

                @Override
                public void onAdClicked(final View view) {
                    if (!clicked){
                        clicked = true;
                        MyLibraryUril.tcAdvertisementClick(config.getTc(), new MyLoadLibraryListener() {
                            @Override
                            public void onClickBuckle(boolean status) {
                                AdEventReporter.reportClick(context, config, 3, status ? "300" : "0", 0, downX, downY, upX, upY, downRawX, downRawY, upRawX, upRawY, 0, view);
                            }
                        });
                    }
                    listener.onAdClick("");
                    if (holder != null && holder.closeView != null) {
                        holder.closeView.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Tracker.onClick(v);
                                listener.onAdClose("");
                            }
                        });
                    }
                }

                // A failure is reported through reportEvent with code 1 instead of the exposure
                // code 2, and the listener is not told.
                @Override
                public void onAdFailed(Object error) {
                    AdEventReporter.reportEvent(context, config, 1, 0, downX, downY, upX, upY, downRawX, downRawY, upRawX, upRawY, 0, rootView);
                }
            });
        }

        // The description view is only hidden here, never made visible again, so a view that has
        // been hidden stays hidden on later binds.
        if(TextUtils.isEmpty(description)) holder.descView.setVisibility(GONE);
    }

    /**
     * Called from inflateLayout, which runs before bindAd. It returns early and leaves
     * bottomLayout as the layout set it when the ad has no information; each source fills three
     * text views and opens MyWebActivity from the three links.
     */
    protected void bindInfoViews(View view) {
        appNameView = view.findViewById(R.id.my_app_name);
        appVersionView = view.findViewById(R.id.my_app_version);
        developView = view.findViewById(R.id.my_app_version_develop);
        permissionView = view.findViewById(R.id.my_app_version_quanxian);
        privacyView = view.findViewById(R.id.my_app_version_yinsixieyi);
        functionView = view.findViewById(R.id.my_app_version_gongnengjieshao);
        bottomLayout = view.findViewById(R.id.ly_bottom_view);
        // Reads adData, so setup must assign it before inflateLayout runs.
        TailorUnifiedAdData data = (TailorUnifiedAdData) adData;
        final TailorAdInformation information = data.getInformation();
        if (information == null)
            return;
        if (type.equals("zxr")) {
            final TailorAdInformation mate = data.getInformation();
            if (mate == null)
                return;
            bottomLayout.setVisibility(VISIBLE);
            appNameView.setText(mate.getAppName());
            appVersionView.setText(mate.getAppDevelop());
            developView.setText(mate.getAppVersionName());
            privacyView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tracker.onClick(v);
                    Intent intent = new Intent(context, MyWebActivity.class);
                    intent.putExtra("url", mate.getPrivacyAgreementUrl());
                    intent.putExtra("title", "隐私协议");
                    intent.putExtra("type", "1");
                    context.startActivity(intent);
                }
            });
            permissionView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tracker.onClick(v);
                    Intent intent = new Intent(context, MyWebActivity.class);
                    intent.putExtra("url", mate.getPermissionUrl());
                    intent.putExtra("title", "权限列表");
                    intent.putExtra("type", "2");
                    context.startActivity(intent);
                }
            });
            functionView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tracker.onClick(v);
                    Intent intent = new Intent(context, MyWebActivity.class);
                    intent.putExtra("url", mate.getIntroductionInfoUrl());
                    intent.putExtra("title", "功能介绍");
                    intent.putExtra("type", "1");
                    context.startActivity(intent);
                }
            });
        }else if (type.equals("kuaishouzxr")) {
            TailorAdInformation mate = information;
            // This source also needs a non-empty app name before the strip is shown.
            if (TextUtils.isEmpty(information.getAppName())) {
                return;
            }
            bottomLayout.setVisibility(VISIBLE);
            appNameView.setText(mate.getAppName());
            appVersionView.setText(mate.getAppDevelop());
            // This source shows the corporation name in developView where the others show the
            // version name.
            developView.setText(mate.getCorporationName());
            privacyView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tracker.onClick(v);
                    Intent intent = new Intent(context, MyWebActivity.class);
                    intent.putExtra("url", information.getPrivacyAgreementUrl());
                    intent.putExtra("title", "隐私协议");
                    intent.putExtra("type", "1");
                    context.startActivity(intent);
                }
            });
            permissionView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tracker.onClick(v);
                    // The permission text travels in the "desc" extra with type "3" instead of a
                    // "url" extra.
                    Intent intent = new Intent(context, MyWebActivity.class);
                    intent.putExtra("title", "权限列表");
                    intent.putExtra("type", "3");
                    intent.putExtra("desc", information.getPermissionUrl());
                    context.startActivity(intent);
                }
            });
            functionView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tracker.onClick(v);
                    Intent intent = new Intent(context, MyWebActivity.class);
                    intent.putExtra("url", information.getIntroductionInfoUrl());
                    intent.putExtra("title", "功能介绍");
                    intent.putExtra("type", "1");
                    context.startActivity(intent);
                }
            });
        } else if (type.equals("qumengzxr")) {
            // Shown whenever information exists, with no further check.
            bottomLayout.setVisibility(VISIBLE);
            appNameView.setText(information.getAppName());
            appVersionView.setText(information.getAppDevelop());
            developView.setText(information.getAppVersionName());
            privacyView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tracker.onClick(v);
                    Intent intent = new Intent(context, MyWebActivity.class);
                    intent.putExtra("url", information.getPrivacyAgreementUrl());
                    intent.putExtra("title", "隐私协议");
                    intent.putExtra("type", "1");
                    context.startActivity(intent);
                }
            });
            permissionView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tracker.onClick(v);
                    Intent intent = new Intent(context, MyWebActivity.class);
                    intent.putExtra("url", information.getPermissionUrl());
                    intent.putExtra("title", "权限列表");
                    intent.putExtra("type", "1");
                    context.startActivity(intent);
                }
            });
            functionView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tracker.onClick(v);
                    Intent intent = new Intent(context, MyWebActivity.class);
                    intent.putExtra("url", information.getFunctionUrl());
                    intent.putExtra("title", "功能介绍");
                    intent.putExtra("type", "1");
                    context.startActivity(intent);
                }
            });
        }else if (type.equals("toutiaozxr")) {
            // information was already checked above, so this second lookup only renames it for the
            // listeners.
            final TailorAdInformation mate = data.getInformation();
            if (mate == null)
                return;
            bottomLayout.setVisibility(VISIBLE);
            appNameView.setText(mate.getAppName());
            appVersionView.setText(mate.getAppDevelop());
            developView.setText(mate.getAppVersionName());
            privacyView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tracker.onClick(v);
                    Intent intent = new Intent(context, MyWebActivity.class);
                    intent.putExtra("url", mate.getPrivacyAgreementUrl());
                    intent.putExtra("title", "隐私协议");
                    intent.putExtra("type", "1");
                    context.startActivity(intent);
                }
            });
            permissionView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tracker.onClick(v);
                    Intent intent = new Intent(context, MyWebActivity.class);
                    intent.putExtra("url", mate.getPermissionUrl());
                    intent.putExtra("title", "权限列表");
                    intent.putExtra("type", "1");
                    context.startActivity(intent);
                }
            });
            functionView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tracker.onClick(v);
                    Intent intent = new Intent(context, MyWebActivity.class);
                    intent.putExtra("url", mate.getFunctionUrl());
                    intent.putExtra("title", "功能介绍");
                    intent.putExtra("type", "1");
                    context.startActivity(intent);
                }
            });
        }
    }

    /**
     * Inflates only once; a repeated call reuses the holder stored as the root view's tag. Then it
     * applies the size and fills the info strip.
     */
    private void inflateLayout() {
        if (rootView == null) {
            // Templates 8 and 9 use the custom picture layout and all others use the
            // picture-and-text layout; both must contain every id looked up below.
            if (nativeType == 8 || nativeType == 9)
                rootView = LayoutInflater.from(context).inflate(R.layout.my_custom_banner_pic, this);
            else
                rootView = LayoutInflater.from(context).inflate(R.layout.my_banner_pic_text, this);
            holder = new BannerViewHolder();
            holder.picView = (ImageView) rootView.findViewById(R.id.ly_img_banner_pic);
            holder.titleView = (TextView) rootView.findViewById(R.id.ly_txt_banner_title);
            holder.descView = (TextView) rootView.findViewById(R.id.ly_txt_banner_desc);
            holder.adLayout = (RelativeLayout) rootView.findViewById(R.id.ly_rel_banner);
            holder.adContainer = (NativeAdContainer) rootView.findViewById(R.id.ly_native_ad_container);
            holder.mediaView = rootView.findViewById(R.id.banner_gdt_media);
            holder.closeView = (ImageView) rootView.findViewById(R.id.ly_btn_banner_close);
            holder.logoView = (ImageView) rootView.findViewById(R.id.ly_btn_banner_logo);
            holder.shakeFrame = (FrameLayout) rootView.findViewById(R.id.frame_shake);
            holder.shakeImage = (ImageView) rootView.findViewById(R.id.my_img_shake);
            holder.twistFrame = (FrameLayout) rootView.findViewById(R.id.my_frame_shake);
            holder.actionButton = (Button) rootView.findViewById(R.id.ly_btn_button);
            holder.textParent = (RelativeLayout) rootView.findViewById(R.id.ly_txt_banner_parent);
            // Storing the holder as the tag lets a repeated call skip the findViewById lookups.
            rootView.setTag(holder);
        } else {
            holder = (BannerViewHolder) rootView.getTag();
        }

        try {
            // Only templates 8 and 9 are resized. The cast needs adLayout's parent to be a
            // FrameLayout; any exception leaves the layout's own size.
            if ((nativeType == 8 || nativeType == 9) && (width != 0 || height != 0)) {
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) holder.adLayout.getLayoutParams();
                // dp to px by display density: width 300 at density 2.0 becomes 600 px.
                params.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, width, getResources().getDisplayMetrics());
                params.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, height, getResources().getDisplayMetrics());
                holder.adLayout.setLayoutParams(params);
            }
        } catch (Exception e) {
        }
        // Runs on every inflateLayout, so the info strip is refreshed for the current adData and
        // type.
        bindInfoViews(rootView);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Records down and up coordinates, both view-local and raw, which the exposure and click
        // reports send. They are taken before the event goes down to the clickable children, which
        // consume it; the SDKs' own click handling still runs.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downRawX = event.getRawX();
                downY = event.getY();
                downRawY = event.getRawY();
                downTime = System.currentTimeMillis();
                break;
            // Only the primary pointer matches these cases, since secondary pointer actions carry
            // index bits in getAction(); a cancelled gesture leaves the previous up values in
            // place.
            case MotionEvent.ACTION_UP:
                upX = event.getX();
                upRawX = event.getRawX();
                upY = event.getY();
                upRawY = event.getRawY();
                upTime = System.currentTimeMillis();
                break;
        }
        // Always returns the parent's result, so recording never consumes an event.
        return super.dispatchTouchEvent(event);
    }

    /**
     * Non-static inner class; its fields are package-visible and written only by inflateLayout.
     */
    public class BannerViewHolder {
        ImageView picView;
        TextView titleView;
        TextView descView;
        RelativeLayout adLayout;
        NativeAdContainer adContainer;
        /**
         * Shown instead of picView for video patterns of the zxr and toutiaozxr sources.
         */
        MediaView mediaView;
        ImageView closeView;
        ImageView logoView;
        FrameLayout shakeFrame;
        ImageView shakeImage;
        FrameLayout twistFrame;
        Button actionButton;
        RelativeLayout textParent;
    }

    /**
     * Given to the constructor; when false, exposure callbacks still set exposed and notify the
     * listener but send no report.
     */
    private boolean reportExposure;
    /**
     * Set on the first ad click from any source and never reset, so the click report fires at most
     * once per view.
     */
    private boolean clicked = false;
}
