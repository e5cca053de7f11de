/*
 * Loads one interstitial ad through the KS SDK and later shows it, forwarding click, display and
 * close events to the stored listener. requestInsert validates its input and initialises through
 * KSInitHolder. It loads only after init succeeds and returns the raw KsInterstitialAd inside a
 * TailorResultForm with its eCPM. showInsert depends on the context and listener stored by
 * requestInsert, so it must run afterwards on the same instance.
 */
package com.my.adpoymer.libs.ks.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.my.adpoymer.ad.tailor.listener.TailorAdRequestListener;
import com.my.adpoymer.ad.tailor.model.TailorRequestForm;
import com.my.adpoymer.ad.tailor.model.TailorResultForm;
import com.my.adpoymer.ad.tailor.template.ITemplateInsertStub;
import com.my.adpoymer.ad.tailor.util.TailorUtils;
import com.my.adpoymer.libs.ks.controller.KSInitHolder;

import java.util.List;

/**
 * 插屏广告
 */
public class KSTemplateInsertStub implements ITemplateInsertStub {

    private Context context;
    private TailorAdRequestListener adRequestListener;
    private ViewGroup viewGroup;

    @Override
    public void requestInsert(Context context, TailorRequestForm form, TailorAdRequestListener requestListener) {
        // With no listener, the call returns silently; nothing is logged.
        if (requestListener == null) {
            return;
        }
        try {
            // Both ids must be non-empty. The space id is later parsed as a long for the scene.
            if (form == null || TextUtils.isEmpty(form.getAppId()) || TextUtils.isEmpty(form.getAdSpaceId())) {
                requestListener.onAdError(-100197, "NO APPID & SPACEID");
                return;
            }
            // If KSInitHolder.isPusClass() is false, onSDKPusClass is reported and no init or load
            // happens.
            if (!KSInitHolder.isPusClass()) {
                requestListener.onSDKPusClass("NO SDK");
                return;
            }
            // Kept because showInsert later casts it to the Activity the interstitial is shown
            // from.
            this.context = context;
            this.adRequestListener = requestListener;
            // Init failures surface through onFailed or setSDKCompleteFail. Loading starts only in
            // onSuccess.
            KSInitHolder.getInstance().setInitWithoutStart(context, form, new KSInitHolder.KSInitListener() {
                @Override
                public void setSDKCompleteSuccess() {
                    if (adRequestListener != null) {
                        adRequestListener.setSDKCompleteSuccess("ks");
                    }
                }

                @Override
                public void setSDKCompleteFail(int code, String msg) {
                    if (adRequestListener != null) {
                        adRequestListener.setSDKCompleteFail("ks", code, msg);
                    }
                }

                @Override
                public void onFailed(int code, String msg) {
                    if (adRequestListener != null) {
                        adRequestListener.onAdError(code, msg);
                    }
                }

                @Override
                public void onSuccess() {
                    TailorResultForm resultForm = new TailorResultForm();
                    // The scene carries only the position id; no ad count is set.
                    KsScene scene = new KsScene.Builder(Long.parseLong(form.getAdSpaceId()))
                            .build();
                    KsAdSDK.getLoadManager().loadInterstitialAd(scene, new KsLoadManager.InterstitialAdListener() {
                        @Override
                        public void onError(int i, String s) {
                            if (adRequestListener != null) {
                                adRequestListener.onAdError(i, s);
                            }
                        }

                        @Override
                        public void onRequestResult(int i) {
                        }

                        @Override
                        public void onInterstitialAdLoad(List<KsInterstitialAd> list) {
                            // A null or empty list becomes an error with the code converted from
                            // "20001".
                            if (list == null || list.isEmpty()) {
                                if (adRequestListener != null) {
                                    adRequestListener.onAdError(TailorUtils.convertStringToInt("20001"), "KS onInterstitialAdLoad Data NULL");
                                }
                                return;
                            }
                            // Only the first ad is used. The raw SDK object goes into the form so
                            // showInsert can recognise it with instanceof.
                            KsInterstitialAd ksInterstitialAd = list.get(0);
                            resultForm.setPrice(ksInterstitialAd.getECPM());
                            resultForm.setAdObject(ksInterstitialAd);
                            if (adRequestListener != null) {
                                adRequestListener.onAdReceived(resultForm);
                            }
                        }
                    });
                }
            });
        } catch (Throwable e) {
            requestListener.onAdError(TailorUtils.convertStringToInt("20001"), "KS requestInsert exception: " + e.getMessage());
        }
    }

    @Override
    public void showInsert(Object ad, ViewGroup container) {
        // Anything that is not a KsInterstitialAd is ignored, as is a call made before
        // requestInsert stored a context.
        if(ad instanceof KsInterstitialAd){
            KsInterstitialAd  ksInterstitialAd= (KsInterstitialAd) ad;
            if(context != null){
                // The interstitial video plays with sound disabled.
                KsVideoPlayConfig mVideoPlayConfig = new KsVideoPlayConfig.Builder()
                        .videoSoundEnable(false)
                        .build();
                // Set before showInterstitialAd so that events raised while showing reach the
                // listener.
                ksInterstitialAd.setAdInteractionListener(new KsInterstitialAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked() {
                        if (adRequestListener != null) {
                            adRequestListener.onAdClick();
                        }
                    }

                    @Override
                    public void onAdShow() {
                        if (adRequestListener != null) {
                            adRequestListener.onAdDisplay();
                        }
                    }

                    @Override
                    public void onAdClosed() {
                        if (adRequestListener != null) {
                            adRequestListener.onAdClose();
                        }
                    }

                    @Override
                    public void onPageDismiss() {
                    }

                    @Override
                    public void onSkippedAd() {
                        if (adRequestListener != null) {
                            adRequestListener.onAdClose();
                        }
                    }

                    @Override
                    public void onVideoPlayStart() {
                    }

                    @Override
                    public void onVideoPlayError(int code, int extraCode) {

                    }

                    @Override
                    public void onVideoPlayEnd() {
                    }
                });
                // The stored context must be an Activity. Otherwise the cast throws, and since
                // this method has no try block the exception reaches the caller.
                ksInterstitialAd.showInterstitialAd((Activity) context, mVideoPlayConfig);
            }


        }
    }

    @Override
    public void destroyObject(Object ad) {

    }
}
