/*
 * Loads KS native ads for an interstitial slot and hands the first one to the caller as a
 * TailorUnifiedAdData inside one TailorResultForm. The flow runs in order: check the listener, the
 * ids and SDK presence, store the listener, wait for KSInitHolder, then build a KsScene and call
 * loadNativeAd. Here the ad count is set on the built scene. The title comes from the action
 * description, the pattern type is filled from the interaction type, and no qualification details
 * are attached. destroyRendering clears the listener, so later callbacks forward nothing.
 */
package com.my.adpoymer.libs.ks.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsImage;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.model.NativeAdExtraData;
import com.my.adpoymer.ad.tailor.listener.TailorAdRequestListener;
import com.my.adpoymer.ad.tailor.model.TailorRequestForm;
import com.my.adpoymer.ad.tailor.model.TailorResultForm;
import com.my.adpoymer.ad.tailor.model.TailorUnifiedAdData;
import com.my.adpoymer.ad.tailor.rendering.ks.IKSRenderingStub;
import com.my.adpoymer.ad.tailor.util.TailorLogUtils;
import com.my.adpoymer.ad.tailor.util.TailorUtils;
import com.my.adpoymer.libs.ks.controller.KSInitHolder;

import java.util.List;

/**
 * @Description:  快手渲染插屏
 */
public class KSRenderingInsertStub implements IKSRenderingStub {
    /**
     * Listener read by every init and load callback through the outer instance; each callback
     * checks it for null before forwarding.
     */
    private TailorAdRequestListener adRequestListener;
    private ViewGroup viewContainer;

    @Override
    public void requestRendering(Context context, TailorRequestForm tailorRequestForm, final TailorAdRequestListener adRequestListener) {
        try {
            // 请求参数错误
            if (adRequestListener == null) {
                TailorLogUtils.i("The advertising callback interface cannot be empty");
                return;
            }
            // A null form, or an empty app id or ad space id, is rejected with -100197 before any
            // SDK call.
            if (tailorRequestForm == null || TextUtils.isEmpty(tailorRequestForm.getAppId()) || TextUtils.isEmpty(tailorRequestForm.getAdSpaceId())) {
                adRequestListener.onAdError(-100197, "NO APPID & APPKEY & SPACEID");
                return;
            }

            // When KSInitHolder.isPusClass() returns false, the listener receives
            // onSDKPusClass("NO SDK") and nothing else happens.
            if (!KSInitHolder.isPusClass()){
                adRequestListener.onSDKPusClass("NO SDK");
                return;
            }

            // The listener is stored only after validation, so a rejected request leaves any
            // earlier listener in place.
            this.adRequestListener = adRequestListener;

            // 第一步：初始化，失败直接反馈请求失败
            KSInitHolder.getInstance().setInitWithoutStart(context, tailorRequestForm, new KSInitHolder.KSInitListener() {
                @Override
                public void onSuccess() {
                    NativeAdExtraData nativeAdExtraData = new NativeAdExtraData();// 设置信息流选项
                    // The shake component is enabled for every interstitial request.
                    nativeAdExtraData.setEnableShake(true); // 是否有摇一摇组件
                    final TailorResultForm tailorResultForm = new TailorResultForm();
                    // The ad space id must parse as a long. A non-numeric id throws
                    // NumberFormatException inside onSuccess.
                    KsScene kSScene = new KsScene.Builder(Long.parseLong(tailorRequestForm.getAdSpaceId()))
                            .setNativeAdExtraData(nativeAdExtraData)
                            .build();
                    // The count is set on the built scene rather than through the builder. Only
                    // the first ad returned is converted.
                    kSScene.setAdNum(tailorRequestForm.getAdSpaceNumber());// 请求的广告数量
                    KsAdSDK.getLoadManager().loadNativeAd(kSScene, new KsLoadManager.NativeAdListener() {
                        @Override
                        public void onError(int i, String s) {// 请求失败
                            // 第6步：广告请求失败，反馈至请求方
                            if (KSRenderingInsertStub.this.adRequestListener != null) {
                                // SDK load errors are forwarded unchanged, with the SDK's code and
                                // message.
                                KSRenderingInsertStub.this.adRequestListener.onAdError(i, s);
                            }
                        }

                        @Override
                        public void onNativeAdLoad(List<KsNativeAd> ksNativeAds) {// 请求成功
                            // 第6步：广告请求失败，反馈至请求方
                            if (ksNativeAds == null || ksNativeAds.isEmpty()) {
                                // A null or empty list reports the code parsed from "20001"
                                // instead of delivering an empty form.
                                if (KSRenderingInsertStub.this.adRequestListener != null) {
                                    KSRenderingInsertStub.this.adRequestListener.onAdError(TailorUtils.convertStringToInt("20001"), "KS onNativeAdLoad Data NULL");
                                }
                                return;
                            }
                            // 第6步：广告请求成功，反馈至请求方
                            KsNativeAd ksNativeAd = ksNativeAds.get(0);
                            // The price is the first ad's eCPM. With 2 ads returned, the caller
                            // gets ad 0's fields and an ad number of 2.
                            tailorResultForm.setPrice(ksNativeAd.getECPM());
                            TailorUnifiedAdData tailorUnifiedAdData = getTailorResultForm(ksNativeAd);
                            tailorUnifiedAdData.setAdNubmer(ksNativeAds.size());
                            tailorResultForm.setAdObject(tailorUnifiedAdData);
                            if (KSRenderingInsertStub.this.adRequestListener != null) {
                                KSRenderingInsertStub.this.adRequestListener.onAdReceived(tailorResultForm);
                            }
                        }

                        /**
                         * 根据快手原生广告对象KsNativeAd转换成通用广告对象
                         * @param ksNativeAd
                         * @return
                         */
                        private TailorUnifiedAdData getTailorResultForm(KsNativeAd ksNativeAd) {
                            TailorUnifiedAdData tailorUnifiedAdData = new TailorUnifiedAdData();
                            // The title is the ad's action description, and the pattern type
                            // receives the interaction type. No separate interaction type or
                            // qualification info is set.
                            tailorUnifiedAdData.setTitle(ksNativeAd.getActionDescription());
                            tailorUnifiedAdData.setProductName(ksNativeAd.getProductName());
                            tailorUnifiedAdData.setDescription(ksNativeAd.getAdDescription());
                            tailorUnifiedAdData.setIconUrl(ksNativeAd.getAppIconUrl());
                            tailorUnifiedAdData.setPatternType(ksNativeAd.getInteractionType());
                            tailorUnifiedAdData.setAdObject(ksNativeAd);
                            // The first image URL is used when present; otherwise the app icon URL
                            // fills the image field.
                            if (ksNativeAd.getImageList() != null && !ksNativeAd.getImageList().isEmpty()) {// 大图
                                KsImage ksImage = ksNativeAd.getImageList().get(0);
                                tailorUnifiedAdData.setImageUrl(ksImage.getImageUrl());
                            } else {
                                tailorUnifiedAdData.setImageUrl(ksNativeAd.getAppIconUrl());
                            }
                            return tailorUnifiedAdData;
                        }
                    });
                }

                @Override
                public void onFailed(int errorCode, String errorMsg) {// 初始化失败
                    // On init failure, the code and message go to onAdError and no load is
                    // attempted.
                    if (KSRenderingInsertStub.this.adRequestListener != null) {
                        KSRenderingInsertStub.this.adRequestListener.onAdError(errorCode, errorMsg);
                    }
                }

                @Override
                public void setSDKCompleteFail(int errorCode, String errorMsg) {// 初始化失败
                    // The SDK completion result is relayed with the network tag "ks", both on
                    // failure and on success below.
                    if (KSRenderingInsertStub.this.adRequestListener != null) {
                        KSRenderingInsertStub.this.adRequestListener.setSDKCompleteFail("ks",errorCode, errorMsg);
                    }
                }

                @Override
                public void setSDKCompleteSuccess() {
                    if (KSRenderingInsertStub.this.adRequestListener != null) {
                        KSRenderingInsertStub.this.adRequestListener.setSDKCompleteSuccess("ks");
                    }
                }
            });
        } catch (Throwable e) {
            // Any Throwable from the synchronous part becomes onAdError, with the code parsed from
            // "20001" and the message prefixed "KS request exception: ".
            if (adRequestListener != null) {
                adRequestListener.onAdError(TailorUtils.convertStringToInt("20001"), "KS request exception: " + e.getMessage());
            }
        }
    }

    /**
     * 展示
     * @param viewContainer
     */
    @Override
    public void show(ViewGroup viewContainer) {

    }

    /**
     * 销毁
     */
    @Override
    public void destroyRendering(Object renderingData) {
        // renderingData is ignored. Clearing the listener is the only teardown, and every later
        // callback then skips forwarding.
        adRequestListener = null;
    }
}
