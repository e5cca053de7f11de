/*
 * Loads KS native ads for a banner slot and delivers the first one as a TailorUnifiedAdData inside
 * a single TailorResultForm. requestRendering checks the listener, the ids and SDK presence, keeps
 * the listener in a field, and waits for KSInitHolder to finish before it builds a KsScene and
 * calls loadNativeAd. The load callback either reports an error or copies the first ad's price,
 * text, icon, image and qualification details, and records how many ads came back.
 * destroyRendering clears the listener, which every callback checks before forwarding.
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
import com.my.adpoymer.ad.tailor.model.TailorAdInformation;
import com.my.adpoymer.ad.tailor.model.TailorRequestForm;
import com.my.adpoymer.ad.tailor.model.TailorResultForm;
import com.my.adpoymer.ad.tailor.model.TailorUnifiedAdData;
import com.my.adpoymer.ad.tailor.rendering.ks.IKSRenderingStub;
import com.my.adpoymer.ad.tailor.util.TailorLogUtils;
import com.my.adpoymer.ad.tailor.util.TailorUtils;
import com.my.adpoymer.libs.ks.controller.KSInitHolder;

import java.util.List;

/**
 * @Description: 快手渲染Banner
 */
public class KSRenderingBannerStub implements IKSRenderingStub {
    private Context context;
    /**
     * Listener shared by all init and load callbacks. They reach it through the outer instance and
     * skip forwarding when it is null.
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
            // onSDKPusClass("NO SDK") and the request ends.
            if (!KSInitHolder.isPusClass()){
                adRequestListener.onSDKPusClass("NO SDK");
                return;
            }

            this.context = context;
            this.adRequestListener = adRequestListener;

            // 第一步：初始化，失败直接反馈请求失败
            KSInitHolder.getInstance().setInitWithoutStart(context, tailorRequestForm, new KSInitHolder.KSInitListener() {
                @Override
                public void onSuccess() {
                    // One result form is made per successful init. The load callback captures it
                    // and fills it only when ads arrive.
                    final TailorResultForm tailorResultForm = new TailorResultForm();
                    NativeAdExtraData nativeAdExtraData = new NativeAdExtraData();// 设置信息流选项
                    // The shake component is enabled on every request from this stub.
                    nativeAdExtraData.setEnableShake(true);// 设置是否具有摇一摇组件
                    // The ad space id must parse as a decimal long. A value such as "12a" throws
                    // NumberFormatException here, inside the init success callback.
                    long spaceId = Long.parseLong(tailorRequestForm.getAdSpaceId());// 广告位ID
                    // adNum asks the SDK for getAdSpaceNumber() ads, but only the first one
                    // returned is converted below.
                    KsScene kSScene = new KsScene.Builder(spaceId)
                            .adNum(tailorRequestForm.getAdSpaceNumber())
                            .setNativeAdExtraData(nativeAdExtraData)
                            .build();
                    KsAdSDK.getLoadManager().loadNativeAd(kSScene, new KsLoadManager.NativeAdListener() {
                        @Override
                        public void onError(int i, String s) {// 请求失败
                            // 第6步：广告请求失败，反馈至请求方
                            if (KSRenderingBannerStub.this.adRequestListener != null) {
                                // SDK load errors are forwarded unchanged as onAdError, with the
                                // SDK's code and message.
                                KSRenderingBannerStub.this.adRequestListener.onAdError(i, s);
                            }
                        }

                        @Override
                        public void onNativeAdLoad(List<KsNativeAd> ksNativeAds) {// 请求成功
                            // 第6步：广告请求失败，反馈至请求方
                            if (ksNativeAds == null || ksNativeAds.isEmpty()) {
                                // A null or empty list is reported as onAdError with the code
                                // parsed from "20001", and no form is delivered.
                                if (KSRenderingBannerStub.this.adRequestListener != null) {
                                    KSRenderingBannerStub.this.adRequestListener.onAdError(TailorUtils.convertStringToInt("20001"), "KS onNativeAdLoad Data NULL");
                                }
                                return;
                            }

                            // 第6步：广告请求成功，反馈至请求方
                            KsNativeAd ksNativeAd = ksNativeAds.get(0);
                            // Only index 0 is converted, while the list size goes to setAdNubmer.
                            // With 3 ads returned, the caller gets the first ad's price and fields
                            // and an ad number of 3.
                            tailorResultForm.setPrice(ksNativeAd.getECPM());
                            TailorUnifiedAdData tailorUnifiedAdData = getKsNativeAdUnifiedAdData(ksNativeAd);
                            tailorUnifiedAdData.setAdNubmer(ksNativeAds.size());
                            tailorResultForm.setAdObject(tailorUnifiedAdData);
                            if (KSRenderingBannerStub.this.adRequestListener != null) {
                                KSRenderingBannerStub.this.adRequestListener.onAdReceived(tailorResultForm);
                            }
                        }

                        /**
                         * 根据快手的KsNativeAd对象转换成通用广告对象TailorUnifiedAdData
                         * @param ksNativeAd
                         * @return
                         */
                        public TailorUnifiedAdData getKsNativeAdUnifiedAdData(KsNativeAd ksNativeAd) {
                            TailorUnifiedAdData tailorUnifiedAdData = new TailorUnifiedAdData();
                            // The title comes from the app name. The raw KsNativeAd is kept as the
                            // ad object so the caller can reach the SDK instance.
                            tailorUnifiedAdData.setTitle(ksNativeAd.getAppName());
                            tailorUnifiedAdData.setProductName(ksNativeAd.getProductName());
                            tailorUnifiedAdData.setDescription(ksNativeAd.getAdDescription());
                            tailorUnifiedAdData.setIconUrl(ksNativeAd.getAppIconUrl());
                            tailorUnifiedAdData.setPatternType(ksNativeAd.getMaterialType());
                            tailorUnifiedAdData.setInteractionType(ksNativeAd.getInteractionType());
                            tailorUnifiedAdData.setAdObject(ksNativeAd);
                            // The image URL falls back to the app icon URL when the image list is
                            // null or empty, so it is set in both cases.
                            if (ksNativeAd.getImageList() != null && !ksNativeAd.getImageList().isEmpty()) {// 大图
                                KsImage ksImage = ksNativeAd.getImageList().get(0);
                                tailorUnifiedAdData.setImageUrl(ksImage.getImageUrl());
                            } else {
                                tailorUnifiedAdData.setImageUrl(ksNativeAd.getAppIconUrl());
                            }

                            tailorUnifiedAdData.setInformation(getInformation(ksNativeAd));

                            return tailorUnifiedAdData;
                        }

                        /**
                         * 获取广告资质信息
                         * @return 广告资质信息
                         */
                        private TailorAdInformation getInformation(KsNativeAd ksNativeAd){

                            // Qualification details are copied as the SDK returns them: app name,
                            // version, corporation name, and the introduction, privacy and
                            // permission links.
                            TailorAdInformation information = new TailorAdInformation();

                            information.setAppName(ksNativeAd.getAppName());
                            information.setAppDevelop(ksNativeAd.getAppVersion());
                            information.setCorporationName(ksNativeAd.getCorporationName());
                            information.setAppVersionName(ksNativeAd.getAppVersion());
                            information.setIntroductionInfoUrl(ksNativeAd.getIntroductionInfoUrl());
                            information.setPrivacyAgreementUrl(ksNativeAd.getAppPrivacyUrl());
                            information.setPermissionUrl(ksNativeAd.getPermissionInfo());

                            return information;
                        }
                    });
                }

                @Override
                public void onFailed(int errorCode, String errorMsg) {// 初始化失败
                    // On init failure, the code and message go straight to onAdError; no scene is
                    // built and nothing is loaded.
                    if (KSRenderingBannerStub.this.adRequestListener != null) {
                        KSRenderingBannerStub.this.adRequestListener.onAdError(errorCode, errorMsg);
                    }
                }

                @Override
                public void setSDKCompleteFail(int errorCode, String errorMsg) {// 初始化失败
                    // The SDK completion result is relayed with the network tag "ks", both on
                    // failure and on success below.
                    if (KSRenderingBannerStub.this.adRequestListener != null) {
                        KSRenderingBannerStub.this.adRequestListener.setSDKCompleteFail("ks",errorCode, errorMsg);
                    }
                }

                @Override
                public void setSDKCompleteSuccess() {
                    if (KSRenderingBannerStub.this.adRequestListener != null) {
                        KSRenderingBannerStub.this.adRequestListener.setSDKCompleteSuccess("ks");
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
        // renderingData is ignored. Clearing the listener is the only teardown, and it mutes every
        // later callback through its null check.
        adRequestListener = null;
    }
}
