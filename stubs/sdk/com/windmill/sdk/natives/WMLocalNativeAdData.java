// Stand-in only (no member of the WindMill/ToBid SDK): the plain local native ad that a test or the start command puts
// for a placement, as the channel object of the ad info given to WindMillAd.putLocalAd. It has a title, a description,
// one image (a local URI) and a call to action; it is drawn by the renderer the app hands to connectAdToView, and its
// close view answers the app's dislike callback.
package com.windmill.sdk.natives;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.Collections;
import java.util.List;

public class WMLocalNativeAdData extends WMNativeAdData {
    private final String title;
    private final String desc;
    private final String imageUri;
    private final String ctaText;

    public WMLocalNativeAdData(String title, String desc, String imageUri, String ctaText) {
        this.title = title;
        this.desc = desc;
        this.imageUri = imageUri;
        this.ctaText = ctaText;
    }

    @Override public String getTitle() { return title; }
    @Override public String getDesc() { return desc; }
    @Override public String getCTAText() { return ctaText; }
    @Override public List<String> getImageUrlList() { return imageUri == null ? null : Collections.singletonList(imageUri); }

    @Override
    @SuppressWarnings("unchecked")
    public void connectAdToView(Activity activity, WMNativeAdContainer container, WMNativeAdRender<? extends WMNativeAdData> render) {
        if (render == null) return;
        WMNativeAdRender<WMNativeAdData> typedRender = (WMNativeAdRender<WMNativeAdData>) render;
        View adView = typedRender.createView(activity, getAdPatternType());
        typedRender.renderAdView(adView, this);
        if (container == null || adView == null) return;
        container.removeAllViews();
        container.addView(adView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void bindImageViews(Context context, List<ImageView> imageViews, int defaultImageRes) {
        if (imageUri == null || imageViews == null || imageViews.isEmpty()) return;
        imageViews.get(0).setImageURI(Uri.parse(imageUri));
    }

    @Override
    public void bindViewForInteraction(Context context, View view, List<View> clickableViews, List<View> creativeViewList, View disLikeView) {
        if (disLikeView == null) return;
        disLikeView.setOnClickListener(v -> {
            if (dislikeCallback != null) dislikeCallback.onSelected(0, "关闭", true);
        });
    }
}
