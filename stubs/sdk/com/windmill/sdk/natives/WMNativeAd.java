// Stand-in for the WindMill/ToBid mediation SDK (no registry serves it): only the members the app calls.
// A load answers "no fill" unless a plain local native ad was put for the placement (WindMillAd.putLocalAd with a
// WMLocalNativeAdData as the ad info's channel object).
package com.windmill.sdk.natives;

import android.app.Activity;

import com.windmill.sdk.WindMillError;
import com.windmill.sdk.base.WMAdBaseAd;
import com.windmill.sdk.models.AdInfo;

import java.util.ArrayList;
import java.util.List;

public class WMNativeAd extends WMAdBaseAd {
    private final List<WMNativeAdData> dataList = new ArrayList<>();
    private NativeAdLoadListener listener;

    public WMNativeAd(Activity activity, WMNativeAdRequest request) { super(activity, request); }

    public void loadAd(NativeAdLoadListener listener) {
        this.listener = listener;
        dataList.clear();
        loadAd();
    }

    @Override
    protected void onLoadSuccess(String placementId) {
        List<AdInfo> loaded = checkValidAdCaches();
        Object ad = loaded.isEmpty() ? null : loaded.get(0).getChannelObject();
        if (!(ad instanceof WMNativeAdData)) {
            super.destroy();
            onLoadError(WindMillError.ERROR_AD_NO_FILL, placementId);
            return;
        }
        dataList.add((WMNativeAdData) ad);
        if (listener != null) listener.onFeedAdLoad(placementId);
    }

    @Override
    protected void onLoadError(WindMillError error, String placementId) { if (listener != null) listener.onError(error, placementId); }

    public List<WMNativeAdData> getNativeADDataList() { return dataList; }

    public interface NativeAdLoadListener {
        void onError(WindMillError error, String placementId);

        void onFeedAdLoad(String placementId);
    }
}
