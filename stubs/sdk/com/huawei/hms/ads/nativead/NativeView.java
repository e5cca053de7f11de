// Stand-in for the Huawei HMS Ads Kit (no registry serves it): only the members the app calls.
package com.huawei.hms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.huawei.hms.ads.AppDownloadButton;

/** Hosts a native ad; a click on its call-to-action view counts as the ad click. */
public class NativeView extends FrameLayout {
    private NativeAd nativeAd;
    private View titleView;
    private View adSourceView;
    private View callToActionView;
    private View imageView;
    private View.OnClickListener onNativeAdClickListener;

    public NativeView(Context context) { super(context); }
    public NativeView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setNativeAd(NativeAd nativeAd) { this.nativeAd = nativeAd; }
    public NativeAd getNativeAd() { return nativeAd; }
    public void setTitleView(View view) { titleView = view; }
    public View getTitleView() { return titleView; }
    public void setAdSourceView(View view) { adSourceView = view; }
    public View getAdSourceView() { return adSourceView; }
    public void setImageView(View view) { imageView = view; }
    public View getImageView() { return imageView; }

    public void setCallToActionView(View view) {
        callToActionView = view;
        if (view != null) {
            view.setOnClickListener(v -> {
                if (onNativeAdClickListener != null) onNativeAdClickListener.onClick(v);
            });
        }
    }

    public View getCallToActionView() { return callToActionView; }

    public void setOnNativeAdClickListener(View.OnClickListener listener) { onNativeAdClickListener = listener; }

    /** Registers the download button; the stand-in has no app to download, so it declines. */
    public boolean register(AppDownloadButton button) { return false; }
}
