/*
 * Requests banner ads from the GDT native unified SDK and turns the first returned ad into one
 * TailorResultForm for the caller's TailorAdRequestListener. requestRendering checks the listener
 * and the request form, then checks GDTInitHolder.isPusClass(). It stores the listener in a field
 * and asks GDTInitHolder to initialize without starting. A NativeUnifiedAD is built and loaded
 * only inside the init listener's onSuccess. Load results, init failures and SDK completion states
 * all reach the caller through the stored listener field, and a Throwable raised during the call
 * is reported through the same listener.
 */
package com.my.adpoymer.libs.gdt.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.my.adpoymer.ad.tailor.listener.TailorAdRequestListener;
import com.my.adpoymer.ad.tailor.model.TailorRequestForm;
import com.my.adpoymer.ad.tailor.model.TailorResultForm;
import com.my.adpoymer.ad.tailor.model.TailorUnifiedAdData;
import com.my.adpoymer.ad.tailor.rendering.gdt.IGDTRenderingStub;
import com.my.adpoymer.ad.tailor.util.TailorLogUtils;
import com.my.adpoymer.ad.tailor.util.TailorUtils;
import com.my.adpoymer.libs.gdt.controller.GDTInitHolder;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import java.util.List;

public class GDTRenderingBannerStub implements IGDTRenderingStub {

    private Context context;
    // 广告请求回调
    private TailorAdRequestListener adRequestListener;

    /**
     * When adRequestListener is null the method only logs and returns, so nobody is notified.
     * Every other outcome ends in a callback on the listener, either from this method or later
     * from the init listener.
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
                // A null form or an empty app id or ad space id is rejected with code -100197
                // before any SDK call.
                adRequestListener.onAdError(-100197, "NO APPID & SPACEID");
                return;
            }
            // When GDTInitHolder.isPusClass() is false, the request ends at onSDKPusClass("NO
            // SDK") in the else branch and nothing is loaded.
            if (GDTInitHolder.isPusClass()) {
                this.context = context;
                // The callbacks below read this field, not the parameter. A second
                // requestRendering on the same stub therefore sends the results of a still-pending
                // earlier request to the newer listener.
                this.adRequestListener = adRequestListener;

                // Loading waits for initialization. An init failure reaches the caller as
                // onAdError with the holder's own code and message.
                GDTInitHolder.getInstance().setInitWithoutStart(context, tailorRequestForm, new GDTInitHolder.GDTInitListener() {
                    @Override
                    public void onFailed(int code, String msg) {
                        if (GDTRenderingBannerStub.this.adRequestListener != null) {
                            GDTRenderingBannerStub.this.adRequestListener.onAdError(code, msg);
                        }
                    }

                    @Override
                    public void onSuccess() {
                        NativeADUnifiedListener listener = new NativeADUnifiedListener() {
                            // Builds the result from the first ad only, which onADLoaded
                            // guarantees exists. Its ECPM becomes the price, and the rest of the
                            // list adds only its size. For three loaded ads, the title, texts,
                            // URLs and price come from index 0 and the ad number is 3.
                            private TailorResultForm getTailorResultForm(List<NativeUnifiedADData> unifiedADData) {
                                TailorResultForm tailorResultForm = new TailorResultForm();
                                NativeUnifiedADData nativeUnifiedADData = unifiedADData.get(0);
                                tailorResultForm.setPrice(nativeUnifiedADData.getECPM());
                                tailorResultForm.setAdObject(getTailorUnifiedAdData(unifiedADData, nativeUnifiedADData));
                                return tailorResultForm;
                            }

                            // Copies the display fields into a TailorUnifiedAdData. Unlike the
                            // insert and native stubs, the SDK ad object itself is not attached
                            // here.
                            private TailorUnifiedAdData getTailorUnifiedAdData(List<NativeUnifiedADData> unifiedADData, NativeUnifiedADData nativeUnifiedADData) {
                                TailorUnifiedAdData tailorUnifiedAdData = new TailorUnifiedAdData();
                                tailorUnifiedAdData.setTitle(nativeUnifiedADData.getTitle());
                                tailorUnifiedAdData.setDescription(nativeUnifiedADData.getDesc());
                                tailorUnifiedAdData.setIconUrl(nativeUnifiedADData.getIconUrl());
                                tailorUnifiedAdData.setImageUrl(nativeUnifiedADData.getImgUrl());
                                // App ads map to 1 and all others to 0.
                                tailorUnifiedAdData.setIsAppAd(nativeUnifiedADData.isAppAd() ? 1 : 0);
                                tailorUnifiedAdData.setAdNubmer(unifiedADData.size());
                                return tailorUnifiedAdData;
                            }

                            @Override
                            public void onADLoaded(List<NativeUnifiedADData> list) {
                                // A null or empty list is reported as error 20001, not as a no-ad
                                // result.
                                if (list == null || list.isEmpty()) {
                                    if (GDTRenderingBannerStub.this.adRequestListener != null) {
                                        GDTRenderingBannerStub.this.adRequestListener.onAdError(TailorUtils.convertStringToInt("20001"), "GDT onADLoaded zxr Insert UnifiedADDataList Data NULL");
                                    }
                                    return;
                                }
                                TailorResultForm tailorResultForm = getTailorResultForm(list);
                                if (GDTRenderingBannerStub.this.adRequestListener != null) {
                                    GDTRenderingBannerStub.this.adRequestListener.onAdReceived(tailorResultForm);
                                }
                            }

                            @Override
                            public void onNoAD(AdError adError) {
                                // A no-fill from the SDK is passed on as onAdError here, with the
                                // SDK's own error code and message.
                                if (GDTRenderingBannerStub.this.adRequestListener != null) {
                                    GDTRenderingBannerStub.this.adRequestListener.onAdError(adError.getErrorCode(), adError.getErrorMsg());
                                }
                            }
                        };

                        NativeUnifiedAD nativeUnifiedAD = new NativeUnifiedAD(context, tailorRequestForm.getAdSpaceId(), listener);
                        // The number of ads requested comes straight from the form's ad space
                        // number.
                        nativeUnifiedAD.loadData(tailorRequestForm.getAdSpaceNumber());
                    }

                    // SDK completion failure and success are forwarded with the tag "gdt".
                    @Override
                    public void setSDKCompleteFail(int code, String msg) {
                        if (GDTRenderingBannerStub.this.adRequestListener != null) {
                            GDTRenderingBannerStub.this.adRequestListener.setSDKCompleteFail("gdt", code, msg);
                        }
                    }

                    @Override
                    public void setSDKCompleteSuccess() {
                        if (GDTRenderingBannerStub.this.adRequestListener != null) {
                            GDTRenderingBannerStub.this.adRequestListener.setSDKCompleteSuccess("gdt");
                        }
                    }
                });

            } else {
                adRequestListener.onSDKPusClass("NO SDK");
                return;
            }
        } catch (Throwable error) {
            // Catches any Throwable raised while this method runs and reports it with code 20001
            // and the exception message. Callbacks that run after the method has returned are
            // outside this try.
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
