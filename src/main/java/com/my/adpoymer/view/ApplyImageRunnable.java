/*
 * Runs on the UI thread once the ad picture has loaded. It sizes the picture and video views from
 * the screen width and the creative's aspect ratio, then shows the drawable. It then registers the
 * creative and its clickable views with the channel adapter picked by the view's suffix, so
 * clicks, exposures and video events reach the per-channel listener classes. Those listeners keep
 * this runnable and reach the InsertAdView through callback.insertAdView, whose fields are the
 * state they all share. Any exception thrown here is reported as onAdFailed("8502").
 */
package com.my.adpoymer.view;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RelativeLayout;

import com.my.adpoymer.ad.tailor.manager.factory.JDAdapterFactory;
import com.my.adpoymer.ad.tailor.manager.factory.KSAdapterFactory;
import com.my.adpoymer.ad.tailor.model.TailorUnifiedAdData;
import com.my.adpoymer.ad.tailor.rendering.jd.IJADNativeWidgetStub;
import com.my.adpoymer.ad.tailor.rendering.ks.IKsNativeAdStub;
import com.my.adpoymer.util.AdPriceUtils;
import com.my.adpoymer.util.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Built by ImageCallback.onLoaded and posted with Activity.runOnUiThread, so run() may touch views
 * directly.
 */
class ApplyImageRunnable implements Runnable {

    /**
     * The loaded picture, set on picView before any channel binding.
     */
    final Drawable drawable;
    /**
     * Gives access to the InsertAdView and to the screen size captured when loading started.
     */
    final ImageCallback callback;

    ApplyImageRunnable(ImageCallback callback,Drawable drawable) {
        this.callback = callback;
        this.drawable = drawable;
    }

    @Override
    public void run() {
        try {
            // The cast needs picView's parent to be a RelativeLayout; otherwise the
            // ClassCastException lands in the catch below and is reported as 8502.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) callback.insertAdView.picView.getLayoutParams();
            double imageWidth;
            if (callback.insertAdView.mBean.getHeight() != 0) {
                // Height is the usable width (screen width less 40dp) divided by width/height;
                // e.g. 1080px screen, 40dp as 120px leaves 960, a 640x320 creative has ratio 2.0,
                // so height is 480. A zero width with nonzero height divides by 0.0, giving
                // Infinity, which the int cast turns into Integer.MAX_VALUE.
                imageWidth = (callback.screenSize[0] - AdPriceUtils.dpToPx(callback.insertAdView.context, 40.0F)) / ((callback.insertAdView.mBean.getWidth() * 1.0) / callback.insertAdView.mBean.getHeight());
            } else {
                // With no known height the picture gets half the usable width, e.g. 960 gives 480.
                imageWidth = (callback.screenSize[0] - AdPriceUtils.dpToPx(callback.insertAdView.context, 40.0F)) * 0.5;
            }
            layoutParams.height = (int) imageWidth;
            callback.insertAdView.picView.setLayoutParams(layoutParams);
            // The same params object goes to both views, so video and picture take the same height
            // in the same place.
            callback.insertAdView.mediaView.setLayoutParams(layoutParams);
            callback.insertAdView.picView.setImageDrawable(drawable);
            // A null suffix makes the String switch throw NullPointerException, which ends up as
            // 8502; an unmatched suffix binds nothing.
            switch (callback.insertAdView.suffix) {

                case "zxr"://广电通渠道

                    // These five views become the areas the GDT adapter treats as the ad's
                    // clickable content.
                    List<View> androidviewsgdt = new ArrayList<>();
                    androidviewsgdt.add(callback.insertAdView.picView);
                    androidviewsgdt.add(callback.insertAdView.descView);
                    androidviewsgdt.add(callback.insertAdView.titleView);
                    androidviewsgdt.add(callback.insertAdView.openBtn);
                    androidviewsgdt.add(callback.insertAdView.openLayout);

                    // The cast assumes the creative for this channel is a TailorUnifiedAdData.
                    TailorUnifiedAdData unifiedAd = (TailorUnifiedAdData) callback.insertAdView.mCreative;
                    callback.insertAdView.gdtStub.bindAdToView(callback.insertAdView.context, unifiedAd.getAdObject(), callback.insertAdView.adContainer, null, androidviewsgdt);

                    // Click, exposure and failure events from here go to GdtEventListener.
                    callback.insertAdView.gdtStub.setNativeAdEventListener(unifiedAd.getAdObject(), new GdtEventListener(ApplyImageRunnable.this));

                    // For video material the media view is shown and picView becomes INVISIBLE,
                    // which hides it but keeps its space in the layout.
                    if (unifiedAd.getPatternType() == callback.insertAdView.gdtStub.getAdPatternVideoType()) {//视频素材
                        callback.insertAdView.mediaView.setVisibility(View.VISIBLE);
                        callback.insertAdView.picView.setVisibility(View.INVISIBLE);
                        // Video errors are sent to GdtMediaListener, not to the event listener.
                        callback.insertAdView.gdtStub.bindMediaView(unifiedAd.getAdObject(), callback.insertAdView.mediaView, new GdtMediaListener(ApplyImageRunnable.this));
                    }

                    break;
                case "jingdongzxr"://京东渠道

                    //拿到页面上广告控件
                    List<View> androidviews = new ArrayList<>();
                    androidviews.add(callback.insertAdView.picView);
                    androidviews.add(callback.insertAdView.descView);
                    androidviews.add(callback.insertAdView.titleView);
                    androidviews.add(callback.insertAdView.openBtn);
                    androidviews.add(callback.insertAdView.openLayout);

                    // JD registration needs an Activity; if none is found, or the creative is not
                    // TailorUnifiedAdData, nothing is registered but the falling effect below
                    // still runs.
                    Activity mActivity = DisplayUtil.getActivity(callback.insertAdView.context);

                    if (null != mActivity) {
                        if (callback.insertAdView.mCreative instanceof TailorUnifiedAdData) {
                            IJADNativeWidgetStub jadNativeWidgetStub = JDAdapterFactory.createIJADNativeWidget();
                            if (null == jadNativeWidgetStub) {
                                // Returning here also skips ShowFallView at the end of run().
                                return;
                            }
                            List<View> closeList = new ArrayList<>();
                            // The close button goes in a separate list, so the JD adapter can
                            // report closes through JdEventListener.onAdClose.
                            closeList.add(callback.insertAdView.closeView);//添加关闭按钮
                            jadNativeWidgetStub.registerNativeView(mActivity, callback.insertAdView.mCreative, callback.insertAdView.adContainer, androidviews, closeList, new JdEventListener(ApplyImageRunnable.this));
                        }
                    }
                    break;
                case "kuaishouzxr"://快手渠道
                    IKsNativeAdStub iKsNativeAdStub = KSAdapterFactory.crateIKsNativeAd();
                    if (null == iKsNativeAdStub) {
                        // A missing Kuaishou adapter returns early, skipping ShowFallView as well.
                        return;
                    }
                    List<View> ksClickViews = new ArrayList<>();
                    ksClickViews.add(callback.insertAdView.picView);
                    ksClickViews.add(callback.insertAdView.descView);
                    ksClickViews.add(callback.insertAdView.titleView);
                    ksClickViews.add(callback.insertAdView.openBtn);
                    ksClickViews.add(callback.insertAdView.openLayout);
                    TailorUnifiedAdData ksAd = (TailorUnifiedAdData) callback.insertAdView.mCreative;
                    iKsNativeAdStub.registerViewForInteraction(callback.insertAdView.context, ksAd.getAdObject(), callback.insertAdView.adContainer, ksClickViews, null, new KsEventListener(ApplyImageRunnable.this));
                    break;
                case "qumengzxr"://趣盟渠道
                    TailorUnifiedAdData qumengUnifiedAd = (TailorUnifiedAdData) callback.insertAdView.mCreative;
                    int patternType = qumengUnifiedAd.getPatternType();
                    // Horizontal or vertical video material replaces the media view's content with
                    // the adapter's video view; removeAllViews keeps a second run from stacking
                    // views, and picView becomes GONE so it frees its space.
                    if (patternType == callback.insertAdView.multiAdStub.getMaterialVideoHorizontalType() || patternType == callback.insertAdView.multiAdStub.getMaterialVideoVerticalType()) {
                        View mUIVideoView = callback.insertAdView.multiAdStub.getVideoView(callback.insertAdView.context, qumengUnifiedAd.getAdObject());
                        callback.insertAdView.mediaView.setVisibility(View.VISIBLE);
                        callback.insertAdView.picView.setVisibility(View.GONE);
                        callback.insertAdView.mediaView.removeAllViews();
                        callback.insertAdView.mediaView.addView(mUIVideoView);
                    } else {
                        // Picture material hides the media view and shows the picture set above.
                        callback.insertAdView.mediaView.setVisibility(View.GONE);
                        callback.insertAdView.picView.setVisibility(View.VISIBLE);
                    }
                    //扭一扭
                    View twistView = callback.insertAdView.multiAdStub.getTwistView(callback.insertAdView.context, qumengUnifiedAd.getAdObject());
                    // The twist view is optional; myShakeFrame was only made visible in setupView
                    // for drawType 8.
                    if (twistView != null) {
                        callback.insertAdView.myShakeFrame.addView(twistView);
                    }

                    List<View> multiAdClickableViews = new ArrayList<>();
                    multiAdClickableViews.add(callback.insertAdView.picView);
                    multiAdClickableViews.add(callback.insertAdView.descView);
                    multiAdClickableViews.add(callback.insertAdView.titleView);
                    multiAdClickableViews.add(callback.insertAdView.openBtn);
                    multiAdClickableViews.add(callback.insertAdView.openLayout);
                    // Clicks and exposures for this channel go to MultiAdEventListener.
                    callback.insertAdView.multiAdStub.bindEvent(callback.insertAdView.context, qumengUnifiedAd.getAdObject(), callback.insertAdView.adContainer, multiAdClickableViews, new MultiAdEventListener(ApplyImageRunnable.this));
                    break;
                // The Huawei ad was already attached to HwNativeadView in setupView, so nothing is
                // bound here.
                case "huaweizxr"://华为渠道
                    break;

            }
            // Runs after every channel branch, except the early returns above.
            callback.insertAdView.ShowFallView(callback.insertAdView.context, callback.insertAdView.fallingView);
        } catch (Exception e) {
            callback.insertAdView.listener.onAdFailed("8502");
        }
    }
}
