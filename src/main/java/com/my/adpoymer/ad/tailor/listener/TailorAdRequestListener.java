package com.my.adpoymer.ad.tailor.listener;

import android.view.View;

/**
 * What a network stub tells its caller about one request: load result, SDK presence and init,
 * render, display, click, close, and for rewarded video its progress. Every callback does nothing
 * unless the caller overrides it.
 */
public abstract class TailorAdRequestListener {

    public void onAdReceived() {
    }

    /** A TailorResultForm, or a list of them for native requests. */
    public void onAdReceived(Object data) {
    }

    /** A loaded ad handed over before it is rendered. */
    public void onAdLoaded(Object data) {
    }

    public void onAdError(int code, Object message) {
    }

    public void onNoAd(Object error, Object message) {
    }

    /** The network's SDK is not packed in the app. */
    public void onSDKPusClass(Object message) {
    }

    public void setSDKCompleteSuccess(String platform) {
    }

    public void setSDKCompleteFail(String platform, int code, String message) {
    }

    public void onRenderSuccess() {
    }

    public void onRenderSuccess(Object view) {
    }

    public void onAdDisplay() {
    }

    public void onAdDisplay(Object data) {
    }

    public void onAdClick() {
    }

    public void onAdClick(View view) {
    }

    public void onAdClose() {
    }

    public void onAdClose(Object view) {
    }

    public void onVideoComplete() {
    }

    public void onRewardVideoCached() {
    }

    public void onRewardVerify(boolean verify, int amount, String name) {
    }

    public void onAdVideoBarClick() {
    }
}
