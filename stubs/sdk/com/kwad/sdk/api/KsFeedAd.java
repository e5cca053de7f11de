package com.kwad.sdk.api;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/** Stand-in for the Kuaishou ad SDK (not served by any registry): no network, every load gives one plain local ad. */
public class KsFeedAd {
    private final String title = "本地广告";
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

    /** A plain view of the ad's title, in the context the SDK was started with; it reports its show when attached and a click when tapped. */
    public void render(AdRenderListener listener) {
        Context context = KsAdSDK.getContext();
        if (context == null) {
            listener.onAdRenderFailed(40004, "no context to render in");
            return;
        }
        TextView view = new TextView(context);
        view.setText(title);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.LTGRAY);
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (interactionListener != null) {
                    interactionListener.onAdShow();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        view.setOnClickListener(v -> {
            if (interactionListener != null) {
                interactionListener.onAdClicked();
            }
        });
        listener.onAdRenderSuccess(view);
    }
}
