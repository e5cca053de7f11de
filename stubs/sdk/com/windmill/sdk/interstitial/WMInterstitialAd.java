// Stand-in for the WindMill/ToBid mediation SDK (no registry serves it): only the members the app calls.
package com.windmill.sdk.interstitial;

import android.app.Activity;

import com.windmill.sdk.WindMillError;
import com.windmill.sdk.base.WMAdBaseAd;
import com.windmill.sdk.models.AdInfo;

import java.util.Map;

public class WMInterstitialAd extends WMAdBaseAd {
    private WMInterstitialAdListener listener;

    public WMInterstitialAd(Activity activity, WMInterstitialAdRequest request) { super(activity, request); }

    public void setInterstitialAdListener(WMInterstitialAdListener listener) { this.listener = listener; }

    @Override
    protected void onLoadSuccess(String placementId) { if (listener != null) listener.onInterstitialAdLoadSuccess(placementId); }

    @Override
    protected void onLoadError(WindMillError error, String placementId) { if (listener != null) listener.onInterstitialAdLoadError(error, placementId); }

    /** Shows the plain local ad: play start, then it waits for the user to close it (not modelled). */
    public void show(Activity activity, Map<String, Object> options) {
        AdInfo info = takeForShow();
        if (listener == null) return;
        if (info == null) listener.onInterstitialAdPlayError(WindMillError.ERROR_AD_NOT_READY, request.getPlacementId());
        else listener.onInterstitialAdPlayStart(info);
    }
}
