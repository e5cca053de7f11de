/*
 * Requests one GDT native ad for a splash-style rendering slot and reports the outcome through a
 * TailorAdRequestListener. requestRendering checks its inputs and then hands off to GDTInitHolder.
 * An ad is loaded only when that holder calls onSuccess, either as a NativeExpressAD template view
 * (draw type 20) or as a NativeUnifiedAD self-render ad. Both paths wrap the first returned ad and
 * its eCPM in a TailorResultForm and pass it to onAdReceived, while no-fill, errors and SDK init
 * results go to the same listener. Every callback reads the listener field, so once
 * destroyRendering nulls it, later callbacks are dropped.
 */
package com.my.adpoymer.libs.gdt.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.my.adpoymer.ad.tailor.listener.TailorAdRequestListener;
import com.my.adpoymer.ad.tailor.model.TailorAdInformation;
import com.my.adpoymer.ad.tailor.model.TailorRequestForm;
import com.my.adpoymer.ad.tailor.model.TailorResultForm;
import com.my.adpoymer.ad.tailor.model.TailorUnifiedAdData;
import com.my.adpoymer.ad.tailor.rendering.gdt.IGDTRenderingStub;
import com.my.adpoymer.ad.tailor.util.TailorLogUtils;
import com.my.adpoymer.ad.tailor.util.TailorUtils;
import com.my.adpoymer.libs.gdt.controller.GDTInitHolder;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADAppMiitInfo;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import java.util.List;

public class GDTRenderingSplashStub implements IGDTRenderingStub {

    /**
     * Listener for the asynchronous SDK callbacks. It is set only after validation passes and
     * cleared by destroyRendering, which is why every callback null-checks it instead of using the
     * method parameter.
     */
    private TailorAdRequestListener adRequestListener;
    /**
     * Held in a field so the unified loader stays referenced after requestRendering returns. Each
     * self-render request replaces it.
     */
    private NativeUnifiedAD nativeUnifiedAD;
    private Context context;

    /**
     * Runs three checks in order and stops at the first failure. A missing listener is only
     * logged, since there is no one to tell. A missing form, app id or space id reports onAdError
     * with -100197. Absent SDK classes report onSDKPusClass. Any Throwable raised while setting up
     * is caught here, so callers learn results only through the listener.
     */
    @Override
    public void requestRendering(Context context, TailorRequestForm tailorRequestForm, TailorAdRequestListener adRequestListener) {

        try {
            if (adRequestListener == null) {
                TailorLogUtils.i("The advertising callback interface cannot be empty");
                return;
            }

            if (tailorRequestForm == null || TextUtils.isEmpty(tailorRequestForm.getAppId()) || TextUtils.isEmpty(tailorRequestForm.getAdSpaceId())) {
                adRequestListener.onAdError(-100197, "NO APPID & SPACEID");
                return;
            }

            // the GDT SDK classes must be present
            if(!GDTInitHolder.isPusClass()){
                adRequestListener.onSDKPusClass("NO SDK");
                return;
            }

            // The fields are assigned only after every check passes, so a rejected request leaves
            // the previous request's listener in place.
            this.context = context;
            this.adRequestListener = adRequestListener;

            // Loading is deferred to onSuccess, and GDTInitHolder decides when and whether that
            // runs. Init problems come back through onFailed as an ad error, or through the
            // setSDKComplete callbacks.
            GDTInitHolder.getInstance().setInitWithoutStart(context, tailorRequestForm, new GDTInitHolder.GDTInitListener() {
                @Override
                public void onFailed(int errorCode,String msg) {
                    if (GDTRenderingSplashStub.this.adRequestListener != null) {
                        GDTRenderingSplashStub.this.adRequestListener.onAdError(errorCode,msg);
                    }
                }

                @Override
                public void onSuccess() {
                    // One result form is shared by this request's load and exposure callbacks. On
                    // the express path, the price set at exposure overwrites the one set at load.
                    TailorResultForm formAd = new TailorResultForm();
                    int adDrawType = tailorRequestForm.getAdDrawType();
                    // number of ads to load depends on the draw type
                    int type = 1;
                    // Worked example: draw type 5 or 6 gives loadData(2), and 9 or 2 gives
                    // loadData(3). Any other value, such as 1, keeps 1. Type 20 skips this and
                    // loads getAdSpaceNumber() express views instead.
                    if(adDrawType == 20){
                        // Express path: the listener built by getNativeExpressAD reports load,
                        // render, exposure, click and close for this request.
                        NativeExpressAD nativeExpressAD = getNativeExpressAD(formAd);
                        nativeExpressAD.loadAD(tailorRequestForm.getAdSpaceNumber());
                    }else{
                        if((adDrawType==5)|| (adDrawType==6)){
                            type = 2;
                        }else if (adDrawType == 9 || adDrawType == 2){
                            type = 3;
                        }

                        // Self-render path: only the first ad of the loaded list is used, even
                        // when type asks for more than one.
                        nativeUnifiedAD = new NativeUnifiedAD(context, tailorRequestForm.getAdSpaceId(), new NativeADUnifiedListener() {

                            // Copies an ad's app compliance details into a TailorAdInformation.
                            // Returns null when the ad carries none, and the caller then leaves
                            // information unset.
                            private TailorAdInformation getInformation(final NativeUnifiedADData nativeUnifiedADData){
                                NativeUnifiedADAppMiitInfo miitInfo = nativeUnifiedADData.getAppMiitInfo();
                                if(miitInfo != null) {
                                    TailorAdInformation information = new TailorAdInformation();
                                    information.setAppName(miitInfo.getAppName());
                                    information.setAppDevelop(miitInfo.getAuthorName());
                                    information.setCorporationName(miitInfo.getAuthorName());
                                    information.setAppVersionName(miitInfo.getVersionName());
                                    information.setIntroductionInfoUrl(miitInfo.getDescriptionUrl());
                                    information.setPrivacyAgreementUrl(miitInfo.getPrivacyAgreement());
                                    information.setPermissionUrl(miitInfo.getPermissionsUrl());
                                    information.setSuitableAge(miitInfo.getSuitableAge());
                                    return information;
                                }
                                return null;
                            }

                            // Flattens the SDK ad into a TailorUnifiedAdData. isAppAd becomes 1 or
                            // 0. The image URL falls back to the icon URL when the image URL is
                            // empty. The raw NativeUnifiedADData is kept as the ad object.
                            private TailorUnifiedAdData getTailorResultForm(final NativeUnifiedADData nativeUnifiedADData){
                                TailorUnifiedAdData unifiedAdData = new TailorUnifiedAdData();
                                unifiedAdData.setTitle(nativeUnifiedADData.getTitle());
                                unifiedAdData.setDescription(nativeUnifiedADData.getDesc());
                                unifiedAdData.setIconUrl(nativeUnifiedADData.getIconUrl());
                                unifiedAdData.setPatternType(nativeUnifiedADData.getAdPatternType());
                                unifiedAdData.setIsAppAd(nativeUnifiedADData.isAppAd() ? 1 : 0);
                                unifiedAdData.setImageUrl(!TextUtils.isEmpty(nativeUnifiedADData.getImgUrl()) ? nativeUnifiedADData.getImgUrl() : nativeUnifiedADData.getIconUrl());
                                unifiedAdData.setAdObject(nativeUnifiedADData);
                                TailorAdInformation information = getInformation(nativeUnifiedADData);
                                if(information != null){
                                    unifiedAdData.setInformation(information);
                                }
                                return unifiedAdData;
                            }


                            @Override
                            public void onADLoaded(List<NativeUnifiedADData> list) {
                                // A null or empty list counts as a failed load rather than
                                // no-fill: it reports onAdError with code 20001, not onNoAd.
                                if (list != null && !list.isEmpty()) {

                                    NativeUnifiedADData nativeUnifiedADData = list.get(0);

                                    // The price is set on the form before the listener sees it, so
                                    // onAdReceived always carries the eCPM of the ad actually
                                    // used.
                                    int ecpm = nativeUnifiedADData.getECPM();
                                    formAd.setPrice(ecpm);

                                    TailorUnifiedAdData unifiedAdData = getTailorResultForm(nativeUnifiedADData);
                                    formAd.setAdObject(unifiedAdData);

                                    if (GDTRenderingSplashStub.this.adRequestListener != null) {
                                        GDTRenderingSplashStub.this.adRequestListener.onAdReceived(formAd);
                                    }
                                } else {
                                    if (GDTRenderingSplashStub.this.adRequestListener != null) {
                                        GDTRenderingSplashStub.this.adRequestListener.onAdError(TailorUtils.convertStringToInt("20001"), "GDT NativeUnifiedAD onADLoaded onADLoaded Data NULL");
                                    }
                                }
                            }

                            // No-fill passes the SDK's own error code and message through
                            // unchanged.
                            @Override
                            public void onNoAD(AdError adError) {
                                if (GDTRenderingSplashStub.this.adRequestListener != null) {
                                    GDTRenderingSplashStub.this.adRequestListener.onNoAd(adError.getErrorCode(), adError.getErrorMsg());
                                }
                            }
                        });
                        // Starts the self-render load for the count chosen above, so draw type 9,
                        // for example, calls loadData(3).
                        nativeUnifiedAD.loadData(type);
                    }
                }

                // Builds, but does not load, a full-width, auto-height express ad. The caller
                // starts it with loadAD. All of its callbacks write to the given formAd.
                private NativeExpressAD getNativeExpressAD(final TailorResultForm formAd){

                    ADSize adSize = new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT);

                    return new NativeExpressAD(context,adSize, tailorRequestForm.getAdSpaceId(), new NativeExpressAD.NativeExpressADListener(){
                        @Override
                        public void onRenderSuccess(NativeExpressADView nativeExpressADView) {
                            if (GDTRenderingSplashStub.this.adRequestListener != null) {
                                GDTRenderingSplashStub.this.adRequestListener.onRenderSuccess(nativeExpressADView);
                            }
                        }

                        // A render failure reports onAdError with 20001 and carries no SDK detail.
                        @Override
                        public void onRenderFail(NativeExpressADView nativeExpressADView) {
                            if (GDTRenderingSplashStub.this.adRequestListener != null) {
                                GDTRenderingSplashStub.this.adRequestListener.onAdError(TailorUtils.convertStringToInt("20001"), "20001");
                            }
                        }

                        // Exposure refreshes the price from the view and reports the same formAd
                        // through onAdDisplay.
                        @Override
                        public void onADExposure(NativeExpressADView nativeExpressADView) {
                            int ecpm = nativeExpressADView.getECPM();
                            formAd.setPrice(ecpm);
                            if (GDTRenderingSplashStub.this.adRequestListener != null) {
                                GDTRenderingSplashStub.this.adRequestListener.onAdDisplay(formAd);
                            }
                        }

                        @Override
                        public void onADClicked(NativeExpressADView nativeExpressADView) {
                            if (GDTRenderingSplashStub.this.adRequestListener != null) {
                                GDTRenderingSplashStub.this.adRequestListener.onAdClick();
                            }
                        }

                        @Override
                        public void onADClosed(NativeExpressADView nativeExpressADView) {
                            if (GDTRenderingSplashStub.this.adRequestListener != null) {
                                GDTRenderingSplashStub.this.adRequestListener.onAdClose();
                            }
                        }

                        // Leaving the app is not forwarded to the listener.
                        @Override
                        public void onADLeftApplication(NativeExpressADView nativeExpressADView) {

                        }

                        // As on the unified path, only the first view is used and an empty list
                        // reports onAdError 20001. Here the view itself, not a converted copy,
                        // becomes the ad object.
                        @Override
                        public void onADLoaded(List<NativeExpressADView> nativeExpressADViewList) {

                            if (nativeExpressADViewList != null && !nativeExpressADViewList.isEmpty()) {

                                NativeExpressADView nativeExpressADView = nativeExpressADViewList.get(0);

                                int ecpm = nativeExpressADView.getECPM();
                                formAd.setPrice(ecpm);

                                formAd.setAdObject(nativeExpressADView);

                                if (GDTRenderingSplashStub.this.adRequestListener != null) {
                                    GDTRenderingSplashStub.this.adRequestListener.onAdReceived(formAd);
                                }
                            } else {
                                if (GDTRenderingSplashStub.this.adRequestListener != null) {
                                    GDTRenderingSplashStub.this.adRequestListener.onAdError(TailorUtils.convertStringToInt("20001"),"GDT onADLoaded nativeExpressADViewList Data NULL");
                                }
                            }
                        }

                        @Override
                        public void onNoAD(AdError adError) {
                            if (GDTRenderingSplashStub.this.adRequestListener != null) {
                                GDTRenderingSplashStub.this.adRequestListener.onNoAd(adError.getErrorCode(), adError.getErrorMsg());
                            }
                        }
                    });
                }

                // SDK initialization results are tagged "gdt" so the listener can tell which
                // network they came from.
                @Override
                public void setSDKCompleteFail(int errorCode,String msg) {
                    if (GDTRenderingSplashStub.this.adRequestListener != null) {
                        GDTRenderingSplashStub.this.adRequestListener.setSDKCompleteFail("gdt",errorCode,msg);
                    }
                }

                @Override
                public void setSDKCompleteSuccess() {
                    if (GDTRenderingSplashStub.this.adRequestListener != null) {
                        GDTRenderingSplashStub.this.adRequestListener.setSDKCompleteSuccess("gdt");
                    }
                }
            });
        }catch (Throwable e) {
            if (adRequestListener != null) {
                adRequestListener.onAdError(TailorUtils.convertStringToInt("20001"), "GDT request exception: " + e.getMessage());
            }
        }
    }

    /**
     * Destroys the object if it is an express view or unified ad data, and ignores any other type,
     * including null. The listener is cleared in every case, so late callbacks from the request
     * are dropped.
     */
    @Override
    public void destroyRendering(Object object) {
        if (object instanceof NativeExpressADView) {
            ((NativeExpressADView) object).destroy();
        } else if (object instanceof NativeUnifiedADData) {
            ((NativeUnifiedADData) object).destroy();
        }
        adRequestListener = null;
    }

    @Override
    public void show(Object o, ViewGroup viewGroup) {

    }
}
