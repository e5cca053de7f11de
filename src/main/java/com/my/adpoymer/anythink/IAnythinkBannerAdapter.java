/*
 * Adapts BannerManager to the IBannerAdapterStub interface. The constructor initializes
 * MyAdEntrance with the application context. requestBanner reports an error if that initialization
 * has not completed; otherwise it stores the container and starts a load through the BannerManager
 * for the context. BannerListener callbacks are translated into TailorAdRequestListener calls, and
 * the ready flag turns true only on onAdReady. destroy empties the stored container and destroys
 * the manager's ad.
 */
package com.my.adpoymer.anythink;

import android.app.Application;
import android.content.Context;
import android.widget.FrameLayout;

import com.my.adpoymer.ad.tailor.listener.TailorAdRequestListener;
import com.my.adpoymer.ad.tailor.template.adx.IBannerAdapterStub;
import com.my.adpoymer.interfaces.BannerListener;
import com.my.adpoymer.manager.BannerManager;
import com.my.adpoymer.manager.MyAdEntrance;

public class IAnythinkBannerAdapter implements IBannerAdapterStub {
    /**
     * Set only by a requestBanner call that passes the initialization check. It stays null until
     * then, which getSplashContainer and destroy both tolerate.
     */
    private FrameLayout container;
    private BannerManager bannerManager;
    /**
     * Reset to false at each load start and set to true by onAdReady. A failure or close does not
     * clear it.
     */
    private boolean isAdReady;


    public IAnythinkBannerAdapter(Context context,String appId){
        // Every adapter instance runs initialization. requestBanner later checks the outcome
        // through isHasinit.
        MyAdEntrance.getInstance().init((Application)context.getApplicationContext(), appId);
    }


    @Override
    public String getChannelSDKVersion() {
        return "5.8.32";
    }

    @Override
    public void destroy() {
        if (container != null) {
            container.removeAllViews();
        }
        if (bannerManager != null) {
            bannerManager.destoryAd();
        }
    }

    @Override
    public boolean isAdReady() {
        return isAdReady;
    }

    @Override
    public FrameLayout getSplashContainer() {
        return container;
    }

    @Override
    public double getEcpm() {
        // Returns zero until an initialized request has created the manager.
        if (bannerManager != null) {
            return bannerManager.getEcpm();
        }
        return 0;
    }

    @Override
    public void requestBanner(Context context, String slotId, FrameLayout container, TailorAdRequestListener adRequestListener) {

        // On this path the listener gets an error, no load starts, and any previously stored
        // container and manager stay as they were.
        if (!MyAdEntrance.getInstance().isHasinit()) {
            if (adRequestListener != null) {
                adRequestListener.onAdError(-100199, "[IAnythinkBannerAdapter not MYSDK init Initialization failed ]");
            }
        }else{
            this.container = container;
            startAdLoad(context,slotId,container,adRequestListener);
        }

    }

    private void startAdLoad(Context context, String slotId,FrameLayout container,TailorAdRequestListener adRequestListener) {
        // Cleared before the new request so that isAdReady does not report an earlier banner while
        // this one loads.
        isAdReady = false;
        bannerManager = BannerManager.getInstance(context);
        bannerManager.requestAd(context, slotId, new BannerListener() {
            @Override
            public void onAdReady(String s) {
                if (adRequestListener != null) {
                    // The listener receives readiness as render success, and only then is the flag
                    // set.
                    adRequestListener.onRenderSuccess();
                }
                isAdReady = true;
            }

            @Override
            public void onAdFailed(String message) {
                // The failure message passes through unchanged, with a fixed error code.
                if (adRequestListener != null) {
                    adRequestListener.onAdError(-9999, message);
                }
            }

            @Override
            public void onAdDisplay(String s) {
                if (adRequestListener != null) {
                    adRequestListener.onAdDisplay();
                }
            }

            @Override
            public void onAdClick(String s) {
                if (adRequestListener != null) {
                    adRequestListener.onAdClick();
                }
            }

            @Override
            public void onAdClose(String s) {
                if (adRequestListener != null) {
                    adRequestListener.onAdClose();
                }
            }
        },container,1,0);
    }


}
