// Stand-in for the PTG (FanWei) ad SDK (no registry serves it): only the members the app calls.
package com.ptg.adsdk.lib.interf;

import android.view.View;
import android.view.ViewGroup;

import com.ptg.adsdk.lib.model.AdError;
import com.ptg.adsdk.lib.model.AdvertData;

/** A plain local splash ad: an empty view that reports its show once added to a container. */
public class PtgSplashAd {
    private final AdvertData advertData;
    private AdInteractionListener listener;

    public PtgSplashAd(AdvertData advertData) { this.advertData = advertData; }

    public AdvertData getAdvertData() { return advertData; }

    public void setSplashInteractionListener(AdInteractionListener listener) { this.listener = listener; }

    public void showInContainer(ViewGroup container) {
        if (container == null) {
            if (listener != null) listener.onRenderError(new AdError(0, "no container"));
            return;
        }
        container.removeAllViews();
        container.addView(new View(container.getContext()));
        if (listener != null) listener.onAdShow();
    }

    public interface AdInteractionListener {
        void onAdClicked();
        void onAdShow();
        void onAdSkip();
        void onAdTimeOver();
        void onRenderError(AdError adError);
    }
}
