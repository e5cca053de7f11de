package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.List;

/** Stand-in for the Kuaishou ad SDK (not served by any registry): no network, every load gives one plain local ad. */
public class KsNativeAd {
    /** Material types: 1 video, 2 one image. */
    public static final int MATERIAL_TYPE_VIDEO = 1;
    /** Interaction types: 1 download an app, 2 open a page. */
    public static final int INTERACTION_TYPE_DOWNLOAD = 1;

    public interface AdInteractionListener {
        void onAdClicked(View view, KsNativeAd ad);

        void onAdShow(KsNativeAd ad);
    }

    private int bidEcpm;

    /** Clicks on the given views are reported; the show is reported when the container is on screen. */
    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, AdInteractionListener listener) {
        if (clickViews != null) {
            for (View v : clickViews) {
                v.setOnClickListener(view -> listener.onAdClicked(view, this));
            }
        }
        if (container.isAttachedToWindow()) {
            listener.onAdShow(this);
        } else {
            container.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    v.removeOnAttachStateChangeListener(this);
                    listener.onAdShow(KsNativeAd.this);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }
    }

    /** The plain local ad has no video. */
    public View getVideoView(Context context, boolean autoPlay) {
        return null;
    }

    public void setBidEcpm(int ecpm) {
        this.bidEcpm = ecpm;
    }

    public void reportAdExposureFailed(int reason, int winEcpm) {
    }

    public int getECPM() { return 100; }
    public String getAppName() { return "本地应用"; }
    public String getAdDescription() { return "本地广告"; }
    public String getProductName() { return "本地应用"; }
    public String getActionDescription() { return "查看详情"; }
    public String getAppIconUrl() { return ""; }
    /** The logo of the ad's source in the given style (0 light, 1 dark), on the placeholder host. */
    public String getAdSourceLogoUrl(int style) { return "http://resource.ads.example/img/ssp/logos/ks_logo_" + style + ".png"; }
    public String getAppVersion() { return "1.0"; }
    public String getCorporationName() { return ""; }
    public String getIntroductionInfoUrl() { return ""; }
    public String getAppPrivacyUrl() { return ""; }
    public String getPermissionInfo() { return ""; }
    /** 1 = download an app, 2 = open a page. */
    public int getInteractionType() { return 2; }
    /** 2 = one image. */
    public int getMaterialType() { return 2; }
    public List<KsImage> getImageList() { return Collections.singletonList(new KsImage()); }
}
