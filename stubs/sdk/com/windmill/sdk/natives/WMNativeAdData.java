// Stand-in for the WindMill/ToBid mediation SDK (no registry serves it): only the members the app calls.
package com.windmill.sdk.natives;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;

import java.util.List;

/** A native ad as the SDK hands it to the app: rendered by the network (express) or by the app. */
public abstract class WMNativeAdData {
    DislikeInteractionCallback dislikeCallback;

    public int getNetworkId() { return 0; }
    public int getInteractionType() { return 0; }
    public int getAdPatternType() { return 0; }
    public String getCTAText() { return null; }
    public String getTitle() { return null; }
    public String getDesc() { return null; }
    public AppInfo getAppInfo() { return null; }
    public String getIconUrl() { return null; }
    public Bitmap getAdLogo() { return null; }
    public List<String> getImageUrlList() { return null; }
    public List<WMImage> getImageList() { return null; }
    public View getExpressAdView() { return null; }
    public void render() {}
    public void connectAdToView(Activity activity, WMNativeAdContainer container, WMNativeAdRender<? extends WMNativeAdData> render) {}
    public void bindImageViews(Context context, List<ImageView> imageViews, int defaultImageRes) {}
    public void bindMediaView(Context context, ViewGroup mediaLayout) {}
    public void bindViewForInteraction(Context context, View view, List<View> clickableViews, List<View> creativeViewList, View disLikeView) {}
    public void setMediaListener(NativeADMediaListener listener) {}
    public void setDownloadListener(AppDownloadListener listener) {}
    public void destroy() {}

    /** The app's callback for the user closing the ad (the ad's close view). */
    public void setDislikeInteractionCallback(Activity activity, DislikeInteractionCallback callback) { dislikeCallback = callback; }

    public interface AppInfo {
        String getAppName();
        String getAppVersion();
        long getAppPackageSize();
        String getAppPackageName();
        String getDeveloperName();
        String getPrivacyUrl();
        String getPermissionInfo();
        String getPermissionInfoUrl();
        String getFunctionDescUrl();
    }

    public interface NativeAdInteractionListener {
        void onADExposed(AdInfo adInfo);
        void onADClicked(AdInfo adInfo);
        void onADRenderSuccess(AdInfo adInfo, View view, float width, float height);
        void onADError(AdInfo adInfo, WindMillError error);
    }

    public interface DislikeInteractionCallback {
        void onShow();
        void onSelected(int position, String value, boolean enforce);
        void onCancel();
    }

    public interface NativeADMediaListener {
        void onVideoLoad();
        void onVideoError(WindMillError error);
        void onVideoStart();
        void onVideoPause();
        void onVideoResume();
        void onVideoCompleted();
    }

    public interface AppDownloadListener {
        void onIdle();
        void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName);
        void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName);
        void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName);
        void onDownloadFinished(long totalBytes, String fileName, String appName);
        void onInstalled(String fileName, String appName);
    }
}
