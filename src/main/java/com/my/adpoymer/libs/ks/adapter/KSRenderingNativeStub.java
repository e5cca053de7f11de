/*
 * Requests native ads from the KS SDK and hands every returned ad to the listener as a list of
 * TailorResultForm objects. requestRendering checks the listener, the form and SDK availability,
 * then stores the listener and asks KSInitHolder to initialise. Only the init onSuccess callback
 * builds a KsScene and starts the load, so loading always follows a successful init. Every nested
 * callback reads the shared adRequestListener field, and destroyRendering nulls it so that later
 * SDK callbacks do nothing.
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

import java.util.ArrayList;
import java.util.List;

public class KSRenderingNativeStub implements IKSRenderingStub {

    private Context context;
    private ViewGroup viewContainer;
    /**
     * Shared by all asynchronous callbacks below. It is null before requestRendering and after
     * destroyRendering, and every use checks for that.
     */
    private TailorAdRequestListener adRequestListener;

    @Override
    public void requestRendering(Context context, TailorRequestForm form, TailorAdRequestListener requestListener) {
        try{
            // With no listener there is nowhere to report errors, so the request is dropped after
            // a log line.
            if(requestListener == null){
                TailorLogUtils.i("The advertising callback interface cannot be empty");
                return;
            }
            // Both ids must be non-empty. The space id is later passed to Long.parseLong, so it
            // must also be a numeric string.
            if (form == null || TextUtils.isEmpty(form.getAppId()) || TextUtils.isEmpty(form.getAdSpaceId())) {
                requestListener.onAdError(-100197, "NO APPID & & SPACEID");
                return;
            }
            // When KSInitHolder.isPusClass() is false, the listener gets onSDKPusClass and neither
            // init nor load is attempted.
            if(!KSInitHolder.isPusClass()){
                requestListener.onSDKPusClass("NO SDK");
                return;
            }
            this.context = context;
            // The listener is kept in a field rather than captured, so destroyRendering can detach
            // it while init or load is still pending.
            this.adRequestListener = requestListener;
            // Init failures come back through setSDKCompleteFail or onFailed. onSuccess is the
            // only path that starts an ad load.
            KSInitHolder.getInstance().setInitWithoutStart(context, form, new KSInitHolder.KSInitListener() {
                @Override
                public void setSDKCompleteSuccess() {
                    if(adRequestListener != null){
                        adRequestListener.setSDKCompleteSuccess("ks");
                    }
                }
                @Override
                public void setSDKCompleteFail(int code, String msg) {
                    if(adRequestListener != null){
                        adRequestListener.setSDKCompleteFail("ks", code, msg);
                    }
                }

                @Override
                public void onFailed(int code, String msg) {
                    if(adRequestListener != null){
                        adRequestListener.onAdError(code, msg);
                    }
                }

                @Override
                public void onSuccess() {
                    NativeAdExtraData envExtraData = new NativeAdExtraData();
                    // Shake interaction is enabled for every ad loaded with this scene.
                    envExtraData.setEnableShake(true);
                    // The space id string becomes the numeric position id, e.g. "123" becomes
                    // 123L. adNum asks for form.getAdSpaceNumber() ads in one request.
                    KsScene scene = new KsScene.Builder(Long.parseLong(form.getAdSpaceId()))
                            .setNativeAdExtraData(envExtraData)
                            .adNum(form.getAdSpaceNumber())
                            .build();
                    KsAdSDK.getLoadManager().loadNativeAd(scene, new KsLoadManager.NativeAdListener() {
                        @Override
                        public void onError(int code, String msg) {
                            if(adRequestListener != null){
                                adRequestListener.onAdError(code, msg);
                            }
                        }

                        @Override
                        public void onNativeAdLoad(List<KsNativeAd> list) {
                            // A null or empty result is turned into an error, so onAdReceived
                            // never gets a null list. It can still be empty if every entry is
                            // null.
                            if(list == null || list.isEmpty()){
                                if(adRequestListener != null){
                                    adRequestListener.onAdError(TailorUtils.convertStringToInt("20001"), "KS Rendering onNativeAdLoad Data NULL");
                                }
                                return;
                            }
                            List<TailorResultForm> listForm = getTailorResultForms(list);
                            if(adRequestListener != null){
                                adRequestListener.onAdReceived(listForm);
                            }
                        }

                        // Keeps the SDK order and skips null entries, so three ads with a null in
                        // the middle yield two forms.
                        private List<TailorResultForm> getTailorResultForms(List<KsNativeAd> list){
                            List<TailorResultForm> listForm = new ArrayList<>();
                            for (int i = 0, count = list.size(); i < count; i++) {
                                KsNativeAd ksNativeAd = list.get(i);
                                if (ksNativeAd != null) {
                                    listForm.add(getTailorResultForm(ksNativeAd));
                                }
                            }
                            return listForm;
                        }

                        private TailorResultForm getTailorResultForm(KsNativeAd ksNativeAd){
                            TailorUnifiedAdData data = new TailorUnifiedAdData();
                            data.setTitle(ksNativeAd.getAppName());
                            data.setDescription(ksNativeAd.getAdDescription());
                            data.setProductName(ksNativeAd.getProductName());
                            data.setIconUrl(ksNativeAd.getAppIconUrl());
                            // Uses the first image in the image list, falling back to the app icon
                            // URL, so an ad with no images still has an image URL.
                            data.setImageUrl(ksNativeAd.getImageList()!= null && !ksNativeAd.getImageList().isEmpty() ?
                                    ksNativeAd.getImageList().get(0).getImageUrl() : ksNativeAd.getAppIconUrl());
                            // The raw KsNativeAd is kept inside the unified data so whoever
                            // receives the form still has the SDK object.
                            data.setAdObject(ksNativeAd);
                            TailorAdInformation information = getInformation(ksNativeAd);
                            data.setInformation(information);

                            TailorResultForm resultForm = new TailorResultForm();
                            // The form carries the eCPM the SDK reports for this ad, alongside the
                            // wrapped data.
                            resultForm.setPrice(ksNativeAd.getECPM());
                            resultForm.setAdObject(data);
                            return resultForm;
                        }

                        // Copies the app details and the intro, privacy and permission links
                        // straight from the SDK ad, with no null checks, so absent values pass
                        // through unchanged.
                        private TailorAdInformation getInformation(KsNativeAd ksNativeAd){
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
        }catch (Throwable e){
            if(requestListener != null){
                requestListener.onAdError(TailorUtils.convertStringToInt("20001"), "KS Rendering request error: " + e.getMessage());
            }
        }
    }

    @Override
    public void show(ViewGroup container) {

    }

    @Override
    public void destroyRendering(Object renderingAD) {
        // The argument is ignored; only the listener is dropped. Pending init or load callbacks
        // then find it null and report nothing.
        adRequestListener = null;
    }
}
