package com.my.adpoymer.edimob.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.my.adpoymer.edimob.interfaces.MyBannerListener;

/**
 * A banner of the SDK's own exchange (edimob) for one slot. The exchange's banner client is not
 * built in this SDK (see the README), so a load answers "no fill" (20001) on the main thread.
 */
public class MyBannerManager {
    private final MyBannerListener listener;
    private View bannerView;
    private int ecpm;

    public MyBannerManager(Context context, String appKey, String appId, String adSpaceId, String uid, int type,
                           MyBannerListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdFailed("20001");
            }
        });
    }

    public int getEcpm() {
        return ecpm;
    }

    public View getBannerview() {
        return bannerView;
    }

    public void showBanner(ViewGroup container) {
        if (bannerView != null && container != null) {
            container.removeAllViews();
            container.addView(bannerView);
        }
    }
}
