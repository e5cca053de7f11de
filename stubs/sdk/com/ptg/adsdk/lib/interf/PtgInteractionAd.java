// Stand-in for the PTG (FanWei) ad SDK (no registry serves it): only the members the app calls.
package com.ptg.adsdk.lib.interf;

import android.app.Activity;

import com.ptg.adsdk.lib.model.AdError;
import com.ptg.adsdk.lib.model.AdvertData;

/** A plain local interstitial: showing it only reports the show. */
public class PtgInteractionAd {
    private final AdvertData advertData;
    private AdInteractionListener listener;

    public PtgInteractionAd(AdvertData advertData) { this.advertData = advertData; }

    public AdvertData getAdvertData() { return advertData; }

    public void setAdInteractionListener(AdInteractionListener listener) { this.listener = listener; }

    public void showInteractionAd(Activity activity) {
        if (listener == null) return;
        if (activity == null) listener.onRenderFail(new AdError(0, "no activity")); else listener.onAdShow();
    }

    public interface AdInteractionListener {
        void onAdShow();
        void onAdClicked();
        void onAdDismiss();
        void onRenderFail(AdError adError);
    }
}
