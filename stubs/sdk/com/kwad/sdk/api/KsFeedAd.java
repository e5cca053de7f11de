package com.kwad.sdk.api;

import android.view.View;

/** Stand-in for the Kuaishou ad SDK (not served by any registry): no network, every load gives one plain local ad. */
public class KsFeedAd {
    private AdInteractionListener interactionListener;

    public interface AdRenderListener {
        void onAdRenderFailed(int code, String msg);

        void onAdRenderSuccess(View view);
    }

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onDislikeClicked();

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();
    }

    public int getECPM() {
        return 100;
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.interactionListener = listener;
    }

    /** The stand-in has no template to render. */
    public void render(AdRenderListener listener) {
        listener.onAdRenderFailed(40004, "no context to render in");
    }
}
