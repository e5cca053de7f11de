/*
 * Requests native ads from the GDT native unified SDK and turns each returned ad into its own
 * priced TailorResultForm, delivered to the caller's TailorAdRequestListener as a list.
 * requestRendering checks its inputs and then GDTInitHolder.isPusClass(). It stores the listener
 * in a field and starts initialization through GDTInitHolder. The NativeUnifiedAD is created and
 * loaded only in onSuccess, with the count taken from the form's ad space number. Each ad keeps
 * its SDK object and pattern type, plus app information copied from NativeUnifiedADAppMiitInfo
 * when the SDK supplies it. A no-fill goes through onNoAd, while empty lists, init failures and
 * exceptions go through onAdError.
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
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADAppMiitInfo;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

public class GDTRenderingNativeStub implements IGDTRenderingStub {

    private Context context;
    // 广告请求回调
    private TailorAdRequestListener adRequestListener;

    /**
     * With a null adRequestListener the method only logs and returns. Every other path ends in a
     * listener callback, either here or from the init listener later.
     */
    @Override
    public void requestRendering(Context context, TailorRequestForm tailorRequestForm, TailorAdRequestListener adRequestListener) {
        try {
            if (adRequestListener == null) {
                TailorLogUtils.i("The advertising callback interface cannot be empty");
                return;
            }
            // 检查传入的 TailorRequestForm（竞价请求参数）和 AppID 以及 SpaceID 是否有效
            if (tailorRequestForm == null
                    || TextUtils.isEmpty(tailorRequestForm.getAppId())
                    || TextUtils.isEmpty(tailorRequestForm.getAdSpaceId())) {
                // Code -100197 rejects a null form or an empty app id or ad space id before any
                // SDK call is made.
                adRequestListener.onAdError(-100197, "NO APPID & SPACEID");
                return;
            }
            // When GDTInitHolder.isPusClass() is false, the only callback is onSDKPusClass("NO
            // SDK").
            if (GDTInitHolder.isPusClass()) {
                this.context = context;
                // Callbacks read this field, not the parameter. Reusing one stub for a second
                // request therefore routes a pending earlier result to the newer listener.
                this.adRequestListener = adRequestListener;

                // The load is started only from onSuccess. Init failure reaches the caller as
                // onAdError with the holder's code and message.
                GDTInitHolder.getInstance().setInitWithoutStart(context, tailorRequestForm, new GDTInitHolder.GDTInitListener() {
                    @Override
                    public void onFailed(int code, String msg) {
                        if (GDTRenderingNativeStub.this.adRequestListener != null) {
                            GDTRenderingNativeStub.this.adRequestListener.onAdError(code, msg);
                        }
                    }

                    @Override
                    public void onSuccess() {
                        NativeADUnifiedListener listener = new NativeADUnifiedListener() {

                            // Maps the SDK's app information onto TailorAdInformation. The author
                            // name fills both the developer and the corporation fields, and the
                            // description URL fills both the function and the introduction URLs.
                            private TailorAdInformation getTailorAdInformation(NativeUnifiedADAppMiitInfo nativeUnifiedADAppMiitInfo) {
                                TailorAdInformation tailorAdInformation = new TailorAdInformation();
                                tailorAdInformation.setAppName(nativeUnifiedADAppMiitInfo.getAppName());
                                tailorAdInformation.setAppDevelop(nativeUnifiedADAppMiitInfo.getAuthorName());
                                tailorAdInformation.setCorporationName(nativeUnifiedADAppMiitInfo.getAuthorName());
                                tailorAdInformation.setAppVersionName(nativeUnifiedADAppMiitInfo.getVersionName());
                                tailorAdInformation.setPermissionUrl(nativeUnifiedADAppMiitInfo.getPermissionsUrl());
                                tailorAdInformation.setPrivacyAgreementUrl(nativeUnifiedADAppMiitInfo.getPrivacyAgreement());
                                tailorAdInformation.setFunctionUrl(nativeUnifiedADAppMiitInfo.getDescriptionUrl());
                                tailorAdInformation.setIntroductionInfoUrl(nativeUnifiedADAppMiitInfo.getDescriptionUrl());
                                tailorAdInformation.setSuitableAge(nativeUnifiedADAppMiitInfo.getSuitableAge());
                                return tailorAdInformation;
                            }

                            // Produces one result form per non-null ad, each priced by that ad's
                            // own ECPM, and skips null entries. For SDK entries [a, null, b] it
                            // returns two forms, priced from a and b. If every entry is null, the
                            // list is empty and is still delivered through onAdReceived, not as an
                            // error.
                            private List<TailorResultForm> getTailorResultForms(List<NativeUnifiedADData> list) {
                                int size = list.size();
                                List<TailorResultForm> tailorResultFormList = new ArrayList<>();
                                for (int i = 0; i < size; i++) {
                                    NativeUnifiedADData nativeUnifiedADData = list.get(i);
                                    if (nativeUnifiedADData != null) {
                                        TailorResultForm tailorResultForm = new TailorResultForm();
                                        tailorResultForm.setPrice(nativeUnifiedADData.getECPM());
                                        tailorResultForm.setAdObject(getTailorUnifiedAdData(nativeUnifiedADData));
                                        tailorResultFormList.add(tailorResultForm);
                                    }
                                }
                                return tailorResultFormList;
                            }

                            // Unlike the banner and insert stubs, this copies no icon URL and no
                            // app-ad flag. It does attach the SDK ad object and its pattern type.
                            private TailorUnifiedAdData getTailorUnifiedAdData(NativeUnifiedADData nativeUnifiedADData) {
                                TailorUnifiedAdData tailorUnifiedAdData = new TailorUnifiedAdData();
                                tailorUnifiedAdData.setTitle(nativeUnifiedADData.getTitle());
                                tailorUnifiedAdData.setDescription(nativeUnifiedADData.getDesc());
                                tailorUnifiedAdData.setImageUrl(nativeUnifiedADData.getImgUrl());
                                tailorUnifiedAdData.setAdObject(nativeUnifiedADData);
                                tailorUnifiedAdData.setPatternType(nativeUnifiedADData.getAdPatternType());
                                NativeUnifiedADAppMiitInfo nativeUnifiedADAppMiitInfo = nativeUnifiedADData.getAppMiitInfo();
                                // The information field is set only when the SDK returns app
                                // information; otherwise it is left unset.
                                if (nativeUnifiedADAppMiitInfo != null) {
                                    tailorUnifiedAdData.setInformation(getTailorAdInformation(nativeUnifiedADAppMiitInfo));
                                }
                                return tailorUnifiedAdData;
                            }

                            @Override
                            public void onADLoaded(List<NativeUnifiedADData> list) {
                                // A null or empty list is reported as error 20001; only a
                                // non-empty list reaches getTailorResultForms.
                                if (list == null || list.isEmpty()) {
                                    if (GDTRenderingNativeStub.this.adRequestListener != null) {
                                        GDTRenderingNativeStub.this.adRequestListener.onAdError(TailorUtils.convertStringToInt("20001"), "GDT onADLoaded nativeUnifiedADDataList Data NULL");
                                    }
                                    return;
                                }
                                List<TailorResultForm> tailorResultForms = getTailorResultForms(list);
                                if (GDTRenderingNativeStub.this.adRequestListener != null) {
                                    // This passes the whole list of forms, whereas the banner and
                                    // insert stubs pass a single form.
                                    GDTRenderingNativeStub.this.adRequestListener.onAdReceived(tailorResultForms);
                                }
                            }

                            @Override
                            public void onNoAD(AdError adError) {
                                if (GDTRenderingNativeStub.this.adRequestListener != null) {
                                    // A no-fill is forwarded as onNoAd with the SDK's error code
                                    // and message.
                                    GDTRenderingNativeStub.this.adRequestListener.onNoAd(adError.getErrorCode(), adError.getErrorMsg());
                                }
                            }
                        };

                        NativeUnifiedAD nativeUnifiedAD = new NativeUnifiedAD(context, tailorRequestForm.getAdSpaceId(), listener);
                        // The number of ads requested is the form's ad space number, as in the
                        // banner stub.
                        nativeUnifiedAD.loadData(tailorRequestForm.getAdSpaceNumber());
                    }

                    // Completion failure and success are forwarded tagged with "gdt".
                    @Override
                    public void setSDKCompleteFail(int code, String msg) {
                        if (GDTRenderingNativeStub.this.adRequestListener != null) {
                            GDTRenderingNativeStub.this.adRequestListener.setSDKCompleteFail("gdt", code, msg);
                        }
                    }

                    @Override
                    public void setSDKCompleteSuccess() {
                        if (GDTRenderingNativeStub.this.adRequestListener != null) {
                            GDTRenderingNativeStub.this.adRequestListener.setSDKCompleteSuccess("gdt");
                        }
                    }
                });

            } else {
                adRequestListener.onSDKPusClass("NO SDK");
                return;
            }
        } catch (Throwable error) {
            // Catches any Throwable raised while this method runs and reports it as code 20001
            // with the exception message. Listener callbacks that fire after the method has
            // returned fall outside this try.
            if (adRequestListener != null) {
                adRequestListener.onAdError(TailorUtils.convertStringToInt("20001"), "GDT request exception: " + error.getMessage());
            }
        }
    }

    @Override
    public void show(Object adObject, ViewGroup viewGroup) {
    }

    @Override
    public void destroyRendering(Object adObject) {

    }
}
