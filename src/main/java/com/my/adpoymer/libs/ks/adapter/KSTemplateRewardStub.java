/*
 * Loads one KS rewarded video through KSInitHolder and later plays it in an Activity derived from
 * the request's context. requestReward validates its inputs, stores the context, request form and
 * listener in fields, then loads reward ads once init succeeds. The first loaded ad is returned
 * inside a TailorResultForm. The caller passes that ad back to showReward, which attaches playback
 * and reward listeners and starts the video. showReward depends on the fields set by the latest
 * requestReward, so a request must come before a show.
 */
package com.my.adpoymer.libs.ks.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.my.adpoymer.ad.tailor.listener.TailorAdRequestListener;
import com.my.adpoymer.ad.tailor.model.TailorRequestForm;
import com.my.adpoymer.ad.tailor.model.TailorResultForm;
import com.my.adpoymer.ad.tailor.template.ITemplateRewardStub;
import com.my.adpoymer.ad.tailor.util.TailorLogUtils;
import com.my.adpoymer.ad.tailor.util.TailorUtils;
import com.my.adpoymer.libs.ks.controller.KSInitHolder;

import java.util.List;
import java.util.Map;

public class KSTemplateRewardStub implements ITemplateRewardStub {
    /**
     * Set to the first ad of the latest successful load. showReward plays the ad object passed to
     * it, not this field.
     */
    private KsRewardVideoAd ksRewardVideoAd;
    private TailorAdRequestListener adRequestListener;
    private TailorRequestForm tailorRequestForm;
    /**
     * Context of the latest request, used by showReward to find the Activity needed for playback.
     */
    private Context context;
    
    /**
     * Does nothing, so the stored listener keeps receiving callbacks after destroy.
     */
    @Override
    public void destroyObject(Object obj) {
    
    }
    
    @Override
    public void requestReward(Context context, TailorRequestForm tailorRequestForm, TailorAdRequestListener tailorAdRequestListener) {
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
            // These fields are stored only after validation passes. Each new request overwrites
            // the state used by showReward for every earlier ad.
            this.context = context;
            this.tailorRequestForm = tailorRequestForm;
            this.adRequestListener = tailorAdRequestListener;
            
            KSInitHolder.getInstance().setInitWithoutStart(context, tailorRequestForm, new KSInitHolder.KSInitListener() {
                @Override
                public void onSuccess() {
                    // Orientation comes from getAdVideoType(). A non-numeric ad space id makes
                    // Long.parseLong throw.
                    KsScene kScene = new KsScene.Builder(Long.parseLong(tailorRequestForm.getAdSpaceId())).screenOrientation(tailorRequestForm.getAdVideoType()).build();
                    final TailorResultForm tailorResultForm = new TailorResultForm();
                    KsAdSDK.getLoadManager().loadRewardVideoAd(kScene, new KsLoadManager.RewardVideoAdListener() {
                        @Override
                        public void onError(int i, String s) {
                            if (adRequestListener != null) adRequestListener.onAdError(i, s);
                        }
                        
                        // Left empty: results are delivered only from onRewardVideoAdLoad.
                        @Override
                        public void onRewardVideoResult(List<KsRewardVideoAd> list) {
                        
                        }
                        
                        @Override
                        public void onRewardVideoAdLoad(List<KsRewardVideoAd> list) {
                            if (list == null || list.isEmpty()) {
                                if (adRequestListener != null)
                                    adRequestListener.onAdError(TailorUtils.convertStringToInt("20001"), "KS onRewardVideoAdLoad Data NULL");
                                return;
                            }
                            
                            // Only the first ad is used, and any further ads in the list are
                            // dropped.
                            ksRewardVideoAd = list.get(0);
                            
                            int price = ksRewardVideoAd.getECPM();
                            
                            tailorResultForm.setPrice(price);
                            // The result carries the KsRewardVideoAd itself, which is the object
                            // showReward expects back.
                            tailorResultForm.setAdObject(ksRewardVideoAd);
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
            // Unlike the other adapters, the message is prefixed, so a null exception message
            // reads as "KS reward request failed: null".
            if (tailorAdRequestListener != null)
                tailorAdRequestListener.onAdError(TailorUtils.convertStringToInt("20001"), "KS reward request failed: " + throwable.getMessage());
        }
    }
    
    /**
     * Any object that is not a KsRewardVideoAd is ignored with no callback at all.
     */
    @Override
    public void showReward(Object ad) {
        
        if (ad instanceof KsRewardVideoAd) {
            // Uses the context stored by the latest requestReward. If no Activity can be derived
            // from it, an error is reported instead of playing.
            Activity activity = TailorUtils.getActivity(context);
            if (activity != null) {
                KsRewardVideoAd ksRewardVideoAd = (KsRewardVideoAd) ad;
                
                // The listener is attached before showRewardVideoAd so that the start and click
                // events of this playback reach the caller.
                ksRewardVideoAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdClicked() {
                        if (adRequestListener != null) adRequestListener.onAdClick();
                    }
                    
                    @Override
                    public void onPageDismiss() {
                        if (adRequestListener != null) adRequestListener.onAdClose();
                    }
                    
                    @Override
                    public void onVideoPlayStart() {
                        // Display is reported when video playback starts, without a
                        // TailorResultForm, unlike the feed adapter.
                        if (adRequestListener != null) adRequestListener.onAdDisplay();
                    }
                    
                    @Override
                    public void onVideoPlayEnd() {
                        if (adRequestListener != null) adRequestListener.onVideoComplete();
                    }
                    
                    @Override
                    public void onVideoPlayError(int code, int extra) {
                    
                    }
                    
                    // Skipping to the end is not reported as a close; onAdClose comes only from
                    // page dismissal.
                    @Override
                    public void onVideoSkipToEnd(long playDuration) {
                    
                    }
                    
                    @Override
                    public void onRewardVerify() {
                        // Both reward variants report success with the amount and name from the
                        // stored request form. Neither uses any value given by the SDK.
                        if (adRequestListener != null && tailorRequestForm != null)
                            adRequestListener.onRewardVerify(true, tailorRequestForm.getAdVideoRewardAmount(), tailorRequestForm.getAdVideoRewardName());
                    }

                    @Override
                    public void onRewardVerify(Map<String, Object> rewardData) {
                        if (adRequestListener != null && tailorRequestForm != null)
                            adRequestListener.onRewardVerify(true, tailorRequestForm.getAdVideoRewardAmount(), tailorRequestForm.getAdVideoRewardName());
                    }

                    @Override
                    public void onExtraRewardVerify(int rewardCount) {
                    
                    }
                    
                    @Override
                    public void onRewardStepVerify(int taskType, int currentTaskStep) {
                    
                    }
                });
                ksRewardVideoAd.showRewardVideoAd(activity, null);
            } else {
                // Error 20001 is sent to the stored listener, so it reaches the caller of the
                // latest request.
                if (adRequestListener != null)
                    adRequestListener.onAdError(TailorUtils.convertStringToInt("20001"), "Kuaishou needs to pass in the correct Activity context!!");
            }
        }
    }
}
