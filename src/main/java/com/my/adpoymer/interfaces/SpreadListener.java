package com.my.adpoymer.interfaces;

/** What the host hears of a splash ad: load, render, each second left, show, click and close. */
public interface SpreadListener {
    void onAdReceived(String msg);

    void onAdFailed(String msg);

    void isSupportSplashClickEye(boolean support);

    void onADTick(long millisUntilFinished);

    void onSplashClickEyeAnimationFinish();

    void onRenderSuccess();

    void onAdDisplay(String msg);

    void onAdClick();

    void onAdClose(String msg);
}
