/*
 * Loads native ads for a splash slot through the KS SDK but reports only the first ad, wrapped in
 * one TailorResultForm together with the number of ads returned. requestRendering validates the
 * listener, the form and SDK availability, stores the listener, and starts the load only from the
 * KSInitHolder onSuccess callback. All callbacks share the adRequestListener field, which
 * destroyRendering clears so pending callbacks stop reporting.
 */
package com.my.adpoymer.libs.ks.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.model.NativeAdExtraData;
import com.my.adpoymer.ad.tailor.listener.TailorAdRequestListener;
import com.my.adpoymer.ad.tailor.model.TailorAdInformation;
import com.my.adpoymer.ad.tailor.model.TailorRequestForm;
import com.my.adpoymer.ad.tailor.model.TailorResultForm;
import com.my.adpoymer.ad.tailor.model.TailorUnifiedAdData;
import com.my.adpoymer.ad.tailor.rendering.ks.IKSRenderingStub;
import com.my.adpoymer.ad.tailor.util.TailorLogUtils;
import com.my.adpoymer.ad.tailor.util.TailorUtils;
import com.my.adpoymer.libs.ks.controller.KSInitHolder;

import java.util.List;

public class KSRenderingSplashStub implements IKSRenderingStub {

    private ViewGroup viewContainer;
    /**
     * Read by every init and load callback. It is null before requestRendering and after
     * destroyRendering.
     */
    private TailorAdRequestListener adRequestListener;


    @Override
    public void requestRendering(Context context, TailorRequestForm form, TailorAdRequestListener requestListener) {
        try {
            // Without a listener no error can be reported, so the call ends after logging.
            if (requestListener == null) {
                TailorLogUtils.i("The advertising callback interface cannot be empty");
                return;
            }
            // The app id and space id must both be present. The space id must also parse as a long
            // in onSuccess.
            if (form == null || TextUtils.isEmpty(form.getAppId()) || TextUtils.isEmpty(form.getAdSpaceId())) {
                requestListener.onAdError(-100197, "NO APPID & APPKEY & SPACEID");
                return;
            }
            // If KSInitHolder.isPusClass() is false, the listener is told through onSDKPusClass
            // and nothing is loaded.
            if (!KSInitHolder.isPusClass()) {
                requestListener.onSDKPusClass("NO SDK");
                return;
            }
            this.adRequestListener = requestListener;
            // The load is nested in the init callback, so init failures arrive through onFailed or
            // setSDKCompleteFail, never as load errors.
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
                    // Created before the load starts and filled in only when onNativeAdLoad gets a
                    // non-empty list.
                    TailorResultForm resultForm = new TailorResultForm();
                    NativeAdExtraData envExtraData = new NativeAdExtraData();
                    envExtraData.setEnableShake(true);   //设备摇一摇
                    KsScene scene = new KsScene.Builder(Long.parseLong(form.getAdSpaceId()))
                            .setNativeAdExtraData(envExtraData)
                            .build();
                    // The ad count is set on the built scene instead of through the builder, and
                    // it still comes from form.getAdSpaceNumber().
                    scene.setAdNum(form.getAdSpaceNumber());
                    KsAdSDK.getLoadManager().loadNativeAd(scene, new KsLoadManager.NativeAdListener() {
                        @Override
                        public void onError(int i, String s) {
                            if (adRequestListener != null) {
                                adRequestListener.onAdError(i, s);
                            }
                        }

                        @Override
                        public void onNativeAdLoad(List<KsNativeAd> list) {
                            // An empty or null result becomes an error with the code converted
                            // from "20001", and nothing is received.
                            if (list == null || list.isEmpty()) {
                                if (adRequestListener != null) {
                                    adRequestListener.onAdError(TailorUtils.convertStringToInt("20001"), "KS onNativeAdLoad Data NULL");
                                }
                                return;
                            }
                            // Only the first ad is used. With three ads returned, the price and
                            // data come from the first, and setAdNubmer records 3.
                            KsNativeAd ksNativeAd = list.get(0);
                            resultForm.setPrice(ksNativeAd.getECPM());
                            TailorUnifiedAdData data = getTailorResultForm(ksNativeAd);
                            data.setAdNubmer(list.size());
                            resultForm.setAdObject(data);
                            if (adRequestListener != null) {
                                adRequestListener.onAdReceived(resultForm);
                            }
                        }

                        // Despite its name, returns the unified data rather than a result form;
                        // onNativeAdLoad wraps it itself. The image falls back to the app icon
                        // when the ad has no images.
                        private TailorUnifiedAdData getTailorResultForm(KsNativeAd ksNativeAd) {
                            TailorUnifiedAdData data = new TailorUnifiedAdData();
                            data.setTitle(ksNativeAd.getAppName());
                            data.setDescription(ksNativeAd.getAdDescription());
                            data.setProductName(ksNativeAd.getProductName());
                            data.setIconUrl(ksNativeAd.getAppIconUrl());
                            data.setImageUrl(ksNativeAd.getImageList() != null && !ksNativeAd.getImageList().isEmpty() ?
                                    ksNativeAd.getImageList().get(0).getImageUrl() : ksNativeAd.getAppIconUrl());
                            data.setAdObject(ksNativeAd);
                            TailorAdInformation information = getInformation(ksNativeAd);
                            data.setInformation(information);
                            return data;
                        }

                        // Fills the app details and the intro, privacy and permission links
                        // directly from the SDK ad, with no null handling.
                        private TailorAdInformation getInformation(KsNativeAd ksNativeAd) {
                            TailorAdInformation info = new TailorAdInformation();
                            info.setAppName(ksNativeAd.getAppName());
                            info.setAppDevelop(ksNativeAd.getCorporationName());
                            info.setCorporationName(ksNativeAd.getCorporationName());
                            info.setAppVersionName(ksNativeAd.getAppVersion());
                            info.setIntroductionInfoUrl(ksNativeAd.getIntroductionInfoUrl());
                            info.setPrivacyAgreementUrl(ksNativeAd.getAppPrivacyUrl());
                            info.setPermissionUrl(ksNativeAd.getPermissionInfo());
                            return info;
                        }
                    });
                }
            });
        } catch (Throwable e) {
            if (requestListener != null) {
                requestListener.onAdError(TailorUtils.convertStringToInt("20001"), String.valueOf(e.getMessage()));
            }
        }
    }

    @Override
    public void show(ViewGroup container) {

    }

    @Override
    public void destroyRendering(Object renderingAD) {
        // Only detaches the listener; the argument is not used. Later SDK callbacks then return
        // without reporting.
        adRequestListener = null;
    }
}
