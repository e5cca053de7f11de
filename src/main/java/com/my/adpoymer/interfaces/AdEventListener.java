package com.my.adpoymer.interfaces;

/** What one source's splash load tells the bidding chain: loaded, shown, clicked, closed; views and data when it has them. */
public interface AdEventListener {
    void onAdClick();

    void onAdClose();

    void onAdDisplay(String msg);

    void onAdReceived();

    default void onRenderSuccess(Object view) {
    }

    default void onAdView(Object adView) {
    }

    default void onData(Object data) {
    }
}
