// Stand-in for the WindMill/ToBid mediation SDK (no registry serves it): only the members the app calls.
package com.windmill.sdk.splash;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.windmill.sdk.WindMillError;
import com.windmill.sdk.base.WMAdBaseAd;
import com.windmill.sdk.models.AdInfo;

public class WMSplashAd extends WMAdBaseAd {
    private final WMSplashAdListener listener;

    public WMSplashAd(Activity activity, WMSplashAdRequest request, WMSplashAdListener listener) {
        super(activity, request);
        this.listener = listener;
    }

    @Override
    protected void onLoadSuccess(String placementId) { if (listener != null) listener.onSplashAdSuccessLoad(placementId); }

    @Override
    protected void onLoadError(WindMillError error, String placementId) { if (listener != null) listener.onSplashAdFailToLoad(error, placementId); }

    /** Presents the plain local ad in the container: one solid block (the stand-in has no creative); a tap on it is a click. */
    public void showAd(ViewGroup container) {
        AdInfo info = takeForShow();
        if (listener == null) return;
        if (info == null || container == null) {
            listener.onSplashAdFailToPresent(WindMillError.ERROR_AD_NOT_READY, request.getPlacementId());
            return;
        }
        View ad = new View(container.getContext());
        ad.setBackgroundColor(0xFFE0E0E0);
        ad.setOnClickListener(v -> listener.onSplashAdClicked(info));
        container.removeAllViews();
        container.addView(ad, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        listener.onSplashAdSuccessPresent(info);
    }
}
