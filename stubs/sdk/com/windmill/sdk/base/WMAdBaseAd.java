// Stand-in for the WindMill/ToBid mediation SDK (no registry serves it): only the members the app calls.
// A load answers at once: "no fill", or the plain local ad put for the placement (WindMillAd.putLocalAd).
package com.windmill.sdk.base;

import android.app.Activity;

import com.windmill.sdk.WMAdSourceStatusListener;
import com.windmill.sdk.WindMillAd;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;
import com.windmill.sdk.strategy.WMAdStrategy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class WMAdBaseAd {
    protected final Activity activity;
    protected final WMAdRequest request;
    private WMAdStrategy strategy;
    private WMAdSourceStatusListener sourceStatusListener;
    private boolean shown;
    private String loadFailMessages;

    protected WMAdBaseAd(Activity activity, WMAdRequest request) {
        this.activity = activity;
        this.request = request;
    }

    protected abstract void onLoadSuccess(String placementId);

    protected abstract void onLoadError(WindMillError error, String placementId);

    public void loadAd() {
        String placementId = request == null ? null : request.getPlacementId();
        AdInfo local = WindMillAd.sharedAds().getLocalAd(placementId);
        if (local == null) {
            loadFailMessages = WindMillError.ERROR_AD_NO_FILL.getMessage();
            onLoadError(WindMillError.ERROR_AD_NO_FILL, placementId);
            return;
        }
        strategy = new WMAdStrategy(placementId, local.getNetworkPlacementId(), local.getNetworkId(), local.geteCPM(), local.getChannelObject());
        shown = false;
        onLoadSuccess(placementId);
    }

    public boolean isReady() { return strategy != null && !shown; }

    protected AdInfo takeForShow() {
        if (!isReady()) return null;
        shown = true;
        return new AdInfo(strategy);
    }

    public List<AdInfo> checkValidAdCaches() {
        if (!isReady()) return Collections.emptyList();
        List<AdInfo> list = new ArrayList<>();
        list.add(new AdInfo(strategy));
        return list;
    }

    public void setAdSourceStatusListener(WMAdSourceStatusListener listener) { sourceStatusListener = listener; }

    public String getLoadFailMessages() { return loadFailMessages; }

    public void destroy() { strategy = null; }
}
