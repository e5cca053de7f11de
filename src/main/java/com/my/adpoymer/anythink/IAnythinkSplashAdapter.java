/*
 * Adapts SpreadAd to ISplashAdapterStub for splash ads. The constructor initializes MyAdEntrance.
 * requestSplash reports an error if initialization has not completed. Otherwise it builds a
 * full-size FrameLayout and creates a SpreadAd bound to it, with SpreadListener callbacks mapped
 * onto TailorAdRequestListener. showSplash later asks the SpreadAd to show in that same container,
 * and destroySplash empties the container and destroys the SpreadAd. Readiness and eCPM come from
 * the SpreadAd, defaulting to false and zero before a request.
 */
package com.my.adpoymer.anythink;

import android.app.Application;
import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

import com.my.adpoymer.ad.tailor.listener.TailorAdRequestListener;
import com.my.adpoymer.ad.tailor.template.adx.ISplashAdapterStub;
import com.my.adpoymer.interfaces.SpreadListener;
import com.my.adpoymer.manager.MyAdEntrance;
import com.my.adpoymer.manager.SpreadAd;
import com.my.adpoymer.util.LogUtil;

public class IAnythinkSplashAdapter implements ISplashAdapterStub {
    /**
     * Created fresh by each initialized requestSplash and sized to fill its parent.
     * getSplashContainer hands it out, and showSplash shows into it.
     */
    private FrameLayout splashContainer;
    /**
     * Replaced by each initialized requestSplash and null before the first.
     */
    private SpreadAd mySDKSpreadAd;

    public IAnythinkSplashAdapter(Context context,String appId){
        MyAdEntrance.getInstance().init((Application)context.getApplicationContext(), appId);
    }

    @Override
    public String getChannelSDKVersion() {
        return "5.8.32";
    }

    @Override
    public void destroySplash() {
        // Removes the ad views before destroying the SpreadAd, so the container holds no ad view
        // afterwards.
        if (splashContainer != null) {
            splashContainer.removeAllViews();
        }
        if (mySDKSpreadAd != null) {
            mySDKSpreadAd.onDestroy();
        }
    }

    @Override
    public boolean isAdReady() {
        // False when no SpreadAd exists yet; otherwise the SpreadAd's own ready state.
        if (mySDKSpreadAd != null) {
            return mySDKSpreadAd.isReady();
        }
        return false;
    }

    @Override
    public FrameLayout getSplashContainer() {
        return splashContainer;
    }


    @Override
    public double getEcpm() {
        // Zero before any initialized request has created a SpreadAd.
        if (mySDKSpreadAd != null) {
            return mySDKSpreadAd.getEcpm();
        }

        return 0;
    }

    @Override
    public void requestSplash(Context context, String slotId, TailorAdRequestListener adRequestListener) {

        // On this path no container or SpreadAd is built, and the previous ones stay in place.
        if (!MyAdEntrance.getInstance().isHasinit()) {
            if (adRequestListener != null) {
                adRequestListener.onAdError(-100199, "[IAnythinkSplashAdapter not MYSDK init Initialization failed ]");
            }
        }else{
            splashContainer = new FrameLayout(context);
            // MATCH_PARENT in both dimensions makes the container fill whatever view it is added
            // to.
            splashContainer.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

            Log.i("MySDK", "== requestAd requestSplash");
            // No separate load call follows. The request is set up by constructing the SpreadAd
            // with the slot, the new container, the listener and the trailing arguments.
            mySDKSpreadAd = new SpreadAd(context, slotId, splashContainer, new SpreadListener() {
                @Override
                public void onAdReceived(String adapterConfig) {
                    LogUtil.log("=== top SpreadAd onAdReceived ===");

                    if (adRequestListener != null) {
                        // Receipt and render success are forwarded as two separate events.
                        adRequestListener.onAdReceived();
                    }
                }

                @Override
                public void onAdFailed(String message) {
                    if (adRequestListener != null) {
                        // The failure message passes through unchanged with a fixed error code.
                        adRequestListener.onAdError(-9999, message);
                    }
                }

                @Override
                public void isSupportSplashClickEye(boolean support) {

                }

                @Override
                public void onADTick(long millisUntilFinished) {

                }

                @Override
                public void onSplashClickEyeAnimationFinish() {

                }

                @Override
                public void onRenderSuccess() {
                    LogUtil.log("=== top SpreadAd onRenderSuccess ===");
                    if (adRequestListener != null) {
                        adRequestListener.onRenderSuccess();
                    }
                }

                @Override
                public void onAdDisplay(String msg) {
                    LogUtil.log("=== top SpreadAd onAdDisplay ===");
                    if (adRequestListener != null) {
                        adRequestListener.onAdDisplay();
                    }

                }

                @Override
                public void onAdClick() {
                    if (adRequestListener != null) {
                        adRequestListener.onAdClick();
                    }

                }

                @Override
                public void onAdClose(String msg) {
                    // Close is forwarded without the message string.
                    if (adRequestListener != null) {
                        adRequestListener.onAdClose();
                    }
                }
            }, 5000, 1);
        }
    }

    @Override
    public void showSplash() {
        if (mySDKSpreadAd != null) {
            // Both checks are needed: before an initialized request, neither the SpreadAd nor the
            // container exists.
            if (splashContainer != null) {
                mySDKSpreadAd.showSplash(splashContainer);
            }
        }
    }


}
