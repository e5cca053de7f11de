package com.my.adpoymer.libs.ks.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.kwad.sdk.api.KsNativeAd;
import com.my.adpoymer.ad.tailor.listener.TailorEventListener;
import com.my.adpoymer.ad.tailor.model.TailorUnifiedAdData;
import com.my.adpoymer.ad.tailor.rendering.ks.IKsNativeAdStub;

import java.util.ArrayList;
import java.util.List;

/**
 * Calls on a loaded Kuaishou native ad (the KsNativeAd inside a TailorUnifiedAdData): binding it to
 * the SDK's own views, its video, and the bid result.
 */
public class KSNativeAdMethodStub implements IKsNativeAdStub {

    @Override
    public void reportBiddingC2S(Object ad, int price, int code, String result) {
        if (!(ad instanceof KsNativeAd)) {
            return;
        }
        if ("win".equals(result)) {
            ((KsNativeAd) ad).setBidEcpm(price);
        } else {
            ((KsNativeAd) ad).reportAdExposureFailed(code, price);
        }
    }

    @Override
    public void registerViewForInteraction(Context context, Object ad, ViewGroup container, List<View> clickViews,
                                           List<View> creativeViews, TailorEventListener listener) {
        if (!(ad instanceof KsNativeAd) || container == null) {
            return;
        }
        List<View> views = new ArrayList<>();
        if (clickViews != null) {
            views.addAll(clickViews);
        }
        if (creativeViews != null) {
            views.addAll(creativeViews);
        }
        ((KsNativeAd) ad).registerViewForInteraction(container, views, new KsNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, KsNativeAd nativeAd) {
                if (listener != null) listener.onAdClicked(view);
            }

            @Override
            public void onAdShow(KsNativeAd nativeAd) {
                if (listener != null) listener.onAdExposure(nativeAd);
            }
        });
    }

    /** The source logo of the Kuaishou ad, given as itself or inside its TailorUnifiedAdData; "" for any other object. */
    @Override
    public String getAdSourceLogoUrl(Object ad, int style) {
        if (ad instanceof TailorUnifiedAdData) {
            ad = ((TailorUnifiedAdData) ad).getAdObject();
        }
        return ad instanceof KsNativeAd ? ((KsNativeAd) ad).getAdSourceLogoUrl(style) : "";
    }

    /** The plain local ad has no video to report on. */
    @Override
    public void setVideoPlayListener(Object ad, com.my.adpoymer.ad.tailor.listener.TailorVideoPlayListener listener) {
    }

    @Override
    public int getMaterialVideoType() {
        return KsNativeAd.MATERIAL_TYPE_VIDEO;
    }

    @Override
    public View getVideoView(Context context, Object ad) {
        return ad instanceof KsNativeAd ? ((KsNativeAd) ad).getVideoView(context, true) : null;
    }

    /** A rotating (tilt) interaction view; Kuaishou native ads here have none. */
    @Override
    public View getRotateView(Context context, Object ad) {
        return null;
    }

    @Override
    public int getInteractionTypeDownLoadType() {
        return KsNativeAd.INTERACTION_TYPE_DOWNLOAD;
    }
}
