// Stand-in for the WindMill/ToBid mediation SDK (no registry serves it): only the members the app calls.
package com.windmill.sdk.reward;

import android.app.Activity;

import com.windmill.sdk.WindMillError;
import com.windmill.sdk.base.WMAdBaseAd;
import com.windmill.sdk.models.AdInfo;

import java.util.Map;

public class WMRewardAd extends WMAdBaseAd {
    private WMRewardAdListener listener;

    public WMRewardAd(Activity activity, WMRewardAdRequest request) { super(activity, request); }

    public void setRewardedAdListener(WMRewardAdListener listener) { this.listener = listener; }

    @Override
    protected void onLoadSuccess(String placementId) { if (listener != null) listener.onVideoAdLoadSuccess(placementId); }

    @Override
    protected void onLoadError(WindMillError error, String placementId) { if (listener != null) listener.onVideoAdLoadError(error, placementId); }

    /** Shows the plain local ad: play start only; no video plays, so no reward is given. */
    public void show(Activity activity, Map<String, Object> options) {
        AdInfo info = takeForShow();
        if (listener == null) return;
        if (info == null) listener.onVideoAdPlayError(WindMillError.ERROR_AD_NOT_READY, request.getPlacementId());
        else listener.onVideoAdPlayStart(info);
    }
}
