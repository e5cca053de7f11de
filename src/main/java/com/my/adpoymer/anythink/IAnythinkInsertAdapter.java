/*
 * Adapts InsertManager to IInsertAdapterStub. The constructor initializes MyAdEntrance.
 * requestInsert reports an error when initialization has not completed; otherwise it fetches the
 * InsertManager for the context and requests an ad. InsertListener callbacks are mapped onto
 * TailorAdRequestListener. Readiness, eCPM, showing and destroying all defer to that manager, and
 * they give false, zero or do nothing before the first request creates it.
 */
package com.my.adpoymer.anythink;

import android.app.Application;
import android.content.Context;

import com.my.adpoymer.ad.tailor.listener.TailorAdRequestListener;
import com.my.adpoymer.ad.tailor.template.adx.IInsertAdapterStub;
import com.my.adpoymer.interfaces.InsertListener;
import com.my.adpoymer.manager.InsertManager;
import com.my.adpoymer.manager.MyAdEntrance;

public class IAnythinkInsertAdapter implements IInsertAdapterStub {

    /**
     * Null until the first initialized requestInsert. Each such request replaces it with the
     * manager for that request's context.
     */
    private InsertManager insertManager;

    public IAnythinkInsertAdapter(Context context,String appId){
        MyAdEntrance.getInstance().init((Application)context.getApplicationContext(), appId);
    }

    @Override
    public String getChannelSDKVersion() {
        return "5.8.32";
    }

    @Override
    public void destroy() {
        if (insertManager != null) {
            insertManager.destoryAd();
        }
    }


    @Override
    public boolean isAdReady() {
        // False both before any request and while the manager reports not ready.
        return insertManager != null && insertManager.isReady();
    }

    @Override
    public double getEcpm() {
        if (insertManager != null) {
            return insertManager.getEcpm();
        }
        return 0;
    }


    @Override
    public void requestInsert(Context context, String slotId, TailorAdRequestListener adRequestListener) {
        // This path creates no manager, so isAdReady, showInsert and getEcpm still use whatever an
        // earlier request left, or their defaults.
        if (!MyAdEntrance.getInstance().isHasinit()) {
            if (adRequestListener != null) {
                adRequestListener.onAdError(-100199, "[IAnythinkinsertAdapter not MYSDK init Initialization failed ]");
            }
        }else{
            startAdLoad(context,slotId,adRequestListener);
        }
    }

    @Override
    public void showInsert() {
        // Showing before any request does nothing.
        if (insertManager != null) {
            insertManager.showAd();
        }
    }

    private void startAdLoad(Context context,String slotId,TailorAdRequestListener adRequestListener) {
        insertManager = InsertManager.getInstance(context);
        insertManager.requestAd(context, slotId, new InsertListener() {
            @Override
            public void onAdReceived(String s) {
            }

            @Override
            public void onAdFailed(String message) {
                if (adRequestListener != null) {
                    // A null failure message is replaced with fixed text so the listener always
                    // receives a non-null message.
                    adRequestListener.onAdError(-9999, message == null ? "loading ad failed" : message);
                }
            }

            @Override
            public void onRenderSuccess() {
                if (adRequestListener != null) {
                    adRequestListener.onRenderSuccess();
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
            public void onAdDismiss(String s) {
                if (adRequestListener != null) {
                    adRequestListener.onAdClose();
                }
            }
        }, 1);
    }
}
