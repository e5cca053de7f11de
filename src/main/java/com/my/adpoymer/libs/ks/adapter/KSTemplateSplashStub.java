/*
 * Loads a KS splash screen ad once KSInitHolder has initialized the SDK, then shows it full size
 * in a caller-supplied container. requestSplash validates its inputs, stores the context and
 * listener, and on init success loads one splash ad, returning it with its eCPM in a
 * TailorResultForm. showSplash posts the insertion to the container's message queue. addKsView
 * then obtains the ad's view with an interaction listener and replaces the container's contents
 * with it. destroySplash clears the listener, which silences every later callback.
 */
package com.my.adpoymer.libs.ks.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.my.adpoymer.ad.tailor.listener.TailorAdRequestListener;
import com.my.adpoymer.ad.tailor.model.TailorRequestForm;
import com.my.adpoymer.ad.tailor.model.TailorResultForm;
import com.my.adpoymer.ad.tailor.template.ITemplateSplashStub;
import com.my.adpoymer.ad.tailor.util.TailorLogUtils;
import com.my.adpoymer.ad.tailor.util.TailorUtils;
import com.my.adpoymer.libs.ks.controller.KSInitHolder;

public class KSTemplateSplashStub implements ITemplateSplashStub {
    private TailorAdRequestListener adRequestListener;
    /**
     * Set by requestSplash and needed by showSplash to create the splash view. Before any request
     * it is null and showSplash does nothing.
     */
    private Context context;
    
    /**
     * The ad argument is ignored. Only the shared listener is dropped, for loads and shows in
     * progress as well.
     */
    @Override
    public void destroySplash(Object ad) {
        adRequestListener = null;
    }
    
    @Override
    public void requestSplash(Context context, TailorRequestForm tailorRequestForm, TailorAdRequestListener tailorAdRequestListener) {
        try {
            if (tailorAdRequestListener == null) {
                TailorLogUtils.i("The advertising callback interface cannot be empty");
                return;
            }
            if (tailorRequestForm == null || TextUtils.isEmpty(tailorRequestForm.getAppId()) || TextUtils.isEmpty(tailorRequestForm.getAdSpaceId())) {
                tailorAdRequestListener.onAdError(-100197, "NO APPID & SPACEID");
                return;
            }
            if (!KSInitHolder.isPusClass()) {
                tailorAdRequestListener.onSDKPusClass("NO SDK");
                return;
            }
            // Like the listener, the context is overwritten by each accepted request.
            this.context = context;
            this.adRequestListener = tailorAdRequestListener;
            
            KSInitHolder.getInstance().setInitWithoutStart(context, tailorRequestForm, new KSInitHolder.KSInitListener() {
                @Override
                public void onSuccess() {
                    final TailorResultForm tailorResultForm = new TailorResultForm();
                    // The scene only carries the numeric ad space id, which Long.parseLong
                    // requires.
                    KsScene kScene = new KsScene.Builder(Long.parseLong(tailorRequestForm.getAdSpaceId())).build();
                    KsAdSDK.getLoadManager().loadSplashScreenAd(kScene, new KsLoadManager.SplashScreenAdListener() {
                        @Override
                        public void onError(int i, String s) {
                            if (adRequestListener != null) adRequestListener.onAdError(i, s);
                        }
                        
                        // The request result count is ignored, so only onSplashScreenAdLoad or
                        // onError reach the listener.
                        @Override
                        public void onRequestResult(int i) {
                        
                        }
                        
                        @Override
                        public void onSplashScreenAdLoad(KsSplashScreenAd ksSplashScreenAd) {
                            // A null ad is reported as error 20001 instead of delivering an empty
                            // result.
                            if (ksSplashScreenAd == null) {
                                if (adRequestListener != null)
                                    adRequestListener.onAdError(TailorUtils.convertStringToInt("20001"), "onSplashScreenAdLoad Data NULL");
                                return;
                            }
                            tailorResultForm.setPrice(ksSplashScreenAd.getECPM());
                            tailorResultForm.setAdObject(ksSplashScreenAd);
                            if (adRequestListener != null) adRequestListener.onAdReceived(tailorResultForm);
                        }
                    });
                }
                
                @Override
                public void onFailed(int type, String msg) {
                    if (adRequestListener != null) adRequestListener.onAdError(type, msg);
                }

                @Override
                public void setSDKCompleteSuccess() {
                    if (adRequestListener != null) adRequestListener.setSDKCompleteSuccess("ks");
                }
                
                @Override
                public void setSDKCompleteFail(int code, String msg) {
                    if (adRequestListener != null) adRequestListener.setSDKCompleteFail("ks", code, msg);
                }
            });
        } catch (Throwable throwable) {
            if (tailorAdRequestListener != null) tailorAdRequestListener.onAdError(TailorUtils.convertStringToInt("20001"), String.valueOf(throwable.getMessage()));
        }
    }
    
    @Override
    public void showSplash(final Object ad, final ViewGroup viewGroup) {
        // A wrong ad type, a missing context or a null container makes this return without any
        // callback.
        if (ad instanceof KsSplashScreenAd && context != null && viewGroup != null) {
            // The view is built and added from the container's message queue, on the thread that
            // owns the container, rather than on the caller's thread.
            viewGroup.post(new Runnable() {
                @Override
                public void run() {
                    addKsView(context, (KsSplashScreenAd) ad, viewGroup);
                }
            });
        }
    }
    
    private void addKsView(Context context, KsSplashScreenAd splashScreenAd, ViewGroup viewGroup) {
        View splashView = splashScreenAd.getView(context, new KsSplashScreenAd.SplashScreenAdInteractionListener() {
            @Override
            public void onAdClicked() {
                // Show errors and download dialog events below are not forwarded, so a failed show
                // produces neither onAdDisplay nor onAdClose.
                if (adRequestListener != null) adRequestListener.onAdClick();
            }
            
            @Override
            public void onAdShowError(int i, String s) {
            
            }
            
            @Override
            public void onAdShowStart() {
                if (adRequestListener != null) adRequestListener.onAdDisplay();
            }
            
            @Override
            public void onAdShowEnd() {
                if (adRequestListener != null) adRequestListener.onAdClose();
            }
            
            @Override
            public void onDownloadTipsDialogShow() {
            
            }
            
            @Override
            public void onDownloadTipsDialogDismiss() {
            
            }
            
            @Override
            public void onDownloadTipsDialogCancel() {
            
            }
            
            @Override
            public void onSkippedAd() {
                // A skip is reported as a close, the same as onAdShowEnd.
                if (adRequestListener != null) adRequestListener.onAdClose();
            }
        });
        // Existing children are removed first so the splash view is the container's only child.
        viewGroup.removeAllViews();
        // MATCH_PARENT on both axes makes the splash fill the whole container.
        splashView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        viewGroup.addView(splashView);
    }
}
