/*
 * Requests interstitial ads from the GDT native unified SDK and passes every returned ad, wrapped
 * as TailorUnifiedAdData, to the caller's TailorAdRequestListener inside one TailorResultForm.
 * requestRendering checks its inputs and then GDTInitHolder.isPusClass(). It stores the listener
 * in a field and starts initialization through GDTInitHolder. Once onSuccess fires, the ad count
 * is chosen from the form's draw type and the load begins. Each ad is kept with its SDK object
 * attached, but the price comes from the first ad alone. A no-fill is reported through onNoAd,
 * while empty lists, init failures and exceptions go through onAdError.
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

import java.util.ArrayList;
import java.util.List;

public class GDTRenderingInsertStub implements IGDTRenderingStub {

    private Context context;
    // 广告请求回调
    private TailorAdRequestListener adRequestListener;

    /**
     * Only logs and returns when adRequestListener is null. All later outcomes go to the listener
     * stored in the field below.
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
                // Rejects a null form or an empty app id or ad space id with code -100197 before
                // any SDK work.
                adRequestListener.onAdError(-100197, "NO APPID & SPACEID");
                return;
            }
            // If GDTInitHolder.isPusClass() is false, the caller only gets onSDKPusClass("NO
            // SDK").
            if (GDTInitHolder.isPusClass()) {
                this.context = context;
                // The callbacks read this field rather than the parameter. A newer
                // requestRendering call on this stub therefore receives the results of any earlier
                // request still in flight.
                this.adRequestListener = adRequestListener;

                // Nothing is loaded until the holder reports onSuccess. onFailed is forwarded as
                // onAdError with the holder's code and message.
                GDTInitHolder.getInstance().setInitWithoutStart(context, tailorRequestForm, new GDTInitHolder.GDTInitListener() {
                    @Override
                    public void onFailed(int code, String msg) {
                        if (GDTRenderingInsertStub.this.adRequestListener != null) {
                            GDTRenderingInsertStub.this.adRequestListener.onAdError(code, msg);
                        }
                    }

                    @Override
                    public void onSuccess() {
                        // 按绘制类型决定请求的广告个数
                        int adCount = 1;
                        // Maps the draw type to how many ads to load. Types 5 and 6 ask for 2,
                        // types 9 and 2 ask for 3, and any other value keeps 1. For draw type 6,
                        // loadData below is called with 2.
                        switch (tailorRequestForm.getAdDrawType()) {
                            case 5:
                            case 6:
                                adCount = 2;
                                break;
                            case 9:
                            case 2:
                                adCount = 3;
                                break;
                            default:
                                break;
                        }
                        final int newAdCount = adCount;
                        // One result form is created for each successful init and filled in
                        // onADLoaded. The listener captures it, so every onADLoaded call of this
                        // load writes into the same object.
                        TailorResultForm tailorResultForm = new TailorResultForm();

                        NativeADUnifiedListener listener = new NativeADUnifiedListener() {

                            // Wraps the ad at the given position with its display fields, a 1/0
                            // app-ad flag and the SDK ad object itself, so the NativeUnifiedADData
                            // travels with the wrapper.
                            private TailorUnifiedAdData getTailorUnifiedAdData(List<NativeUnifiedADData> list, int position) {
                                NativeUnifiedADData nativeUnifiedADData = list.get(position);
                                TailorUnifiedAdData tailorUnifiedAdData = new TailorUnifiedAdData();
                                tailorUnifiedAdData.setTitle(nativeUnifiedADData.getTitle());
                                tailorUnifiedAdData.setDescription(nativeUnifiedADData.getDesc());
                                tailorUnifiedAdData.setIconUrl(nativeUnifiedADData.getIconUrl());
                                tailorUnifiedAdData.setImageUrl(nativeUnifiedADData.getImgUrl());
                                tailorUnifiedAdData.setIsAppAd(nativeUnifiedADData.isAppAd() ? 1 : 0);
                                tailorUnifiedAdData.setAdObject(nativeUnifiedADData);
                                return tailorUnifiedAdData;
                            }

                            @Override
                            public void onADLoaded(List<NativeUnifiedADData> list) {
                                // A null or empty list is reported as error 20001 rather than as
                                // no ad.
                                if (list == null || list.isEmpty()) {
                                    if (GDTRenderingInsertStub.this.adRequestListener != null) {
                                        GDTRenderingInsertStub.this.adRequestListener.onAdError(TailorUtils.convertStringToInt("20001"), "GDT onADLoaded InsertUnifiedADDataList Data NULL");
                                    }
                                    return;
                                }
                                NativeUnifiedADData nativeUnifiedADData = list.get(0);
                                List<TailorUnifiedAdData> tailorUnifiedAdDataArrayList = new ArrayList<>();
                                // Builds one wrapper per SDK entry, in list order, so the result
                                // list matches the SDK list in size and order.
                                for (int i = 0; i < list.size(); i++) {
                                    TailorUnifiedAdData tailorUnifiedAdData = getTailorUnifiedAdData(list, i);
                                    tailorUnifiedAdDataArrayList.add(tailorUnifiedAdData);
                                }
                                // Only the first ad's ECPM prices the whole group. With ECPMs of
                                // 300 and 200, the form's price is 300.
                                int price = nativeUnifiedADData.getECPM();
                                tailorResultForm.setPrice(price);
                                tailorResultForm.setAdObject(tailorUnifiedAdDataArrayList);
                                if (GDTRenderingInsertStub.this.adRequestListener != null) {
                                    GDTRenderingInsertStub.this.adRequestListener.onAdReceived(tailorResultForm);
                                }
                            }

                            @Override
                            public void onNoAD(AdError adError) {
                                if (GDTRenderingInsertStub.this.adRequestListener != null) {
                                    // A no-fill goes to onNoAd here, whereas the banner stub
                                    // reports it through onAdError.
                                    GDTRenderingInsertStub.this.adRequestListener.onNoAd(adError.getErrorCode(), adError.getErrorMsg());
                                }
                            }};

                        NativeUnifiedAD nativeUnifiedAD = new NativeUnifiedAD(context, tailorRequestForm.getAdSpaceId(), listener);
                        // Requests the count chosen above, not the form's ad space number.
                        nativeUnifiedAD.loadData(newAdCount);

                    }

                    // Completion failure and success are forwarded with the tag "gdt".
                    @Override
                    public void setSDKCompleteFail(int code, String msg) {
                        if (GDTRenderingInsertStub.this.adRequestListener != null) {
                            GDTRenderingInsertStub.this.adRequestListener.setSDKCompleteFail("gdt", code, msg);
                        }
                    }

                    @Override
                    public void setSDKCompleteSuccess() {
                        if (GDTRenderingInsertStub.this.adRequestListener != null) {
                            GDTRenderingInsertStub.this.adRequestListener.setSDKCompleteSuccess("gdt");
                        }
                    }
                });

            } else {
                adRequestListener.onSDKPusClass("NO SDK");
                return;
            }
        } catch (Throwable error) {
            // Any Throwable raised during this call is reported as code 20001 with its message.
            // Callbacks that run after the method has returned are not covered by this catch.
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
