/*
 * Requests GDT native express ads and relays every SDK event to one TailorAdRequestListener.
 * requestNative checks the listener, the form and SDK presence, stores the listener in a field,
 * then asks GDTInitHolder to initialize. Only the init success callback picks an ad size, builds a
 * NativeExpressAD and calls loadAD with the requested ad count; loadAD runs right after
 * construction. Each loaded view becomes a TailorResultForm holding its price, its bound data and
 * the view itself, and exposure, click and close events are forwarded as they arrive. Every
 * callback reads the stored field, so destroyObject silences them all by clearing it.
 */
package com.my.adpoymer.libs.gdt.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.my.adpoymer.ad.tailor.listener.TailorAdRequestListener;
import com.my.adpoymer.ad.tailor.model.TailorRequestForm;
import com.my.adpoymer.ad.tailor.model.TailorResultForm;
import com.my.adpoymer.ad.tailor.model.gdt.TailorBoundData;
import com.my.adpoymer.ad.tailor.template.ITemplateNativeStub;
import com.my.adpoymer.ad.tailor.util.TailorLogUtils;
import com.my.adpoymer.ad.tailor.util.TailorUtils;
import com.my.adpoymer.libs.gdt.controller.GDTInitHolder;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

/**
 * Description：腾讯广点通渲染原生广告
 */
public class GDTTemplateNativeStub implements ITemplateNativeStub {
    private Context context;
    /**
     * Listener for the latest accepted request. Every init and SDK callback below reads this
     * field, not the captured parameter, and checks it for null first, so once destroyObject
     * clears it, late callbacks forward nothing. A second request on the same instance replaces
     * it.
     */
    private TailorAdRequestListener adRequestListener;

    /**
     * With a null listener the method only logs and returns, because there is nowhere to report.
     * Every other outcome reaches the listener, either right here or later through the init and
     * load callbacks.
     */
    @Override
    public void requestNative(Context context, TailorRequestForm tailorRequestForm, final TailorAdRequestListener adRequestListener) {
        try {
            // 请求参数错误
            if (adRequestListener == null) {
                TailorLogUtils.i("The advertising callback interface cannot be empty");
                return;
            }
            // Both ids must be non-empty. A null form, or an empty app id or ad space id, is
            // reported as error -100197 before any SDK call.
            if (tailorRequestForm == null || TextUtils.isEmpty(tailorRequestForm.getAppId()) || TextUtils.isEmpty(tailorRequestForm.getAdSpaceId())) {
                adRequestListener.onAdError(-100197, "NO APPID & SPACEID");
                return;
            }

            // When GDTInitHolder.isPusClass() returns false, the listener gets onSDKPusClass("NO
            // SDK") and no init or load is attempted.
            if (!GDTInitHolder.isPusClass()){
                adRequestListener.onSDKPusClass("NO SDK");
                return;
            }

            this.context = context;
            // The fields are set only after validation passes, so a rejected request leaves any
            // earlier listener in place for callbacks still pending.
            this.adRequestListener = adRequestListener;

            // 第一步：初始化，失败直接反馈请求失败
            GDTInitHolder.getInstance().setInitWithoutStart(context, tailorRequestForm, new GDTInitHolder.GDTInitListener() {
                @Override
                public void onSuccess() {
                    ADSize adSize;
                    float w;
                    float h;
                    // Express width and height win unless both are 0, in which case the service
                    // width and height are used. For example, express 0x0 with service 320x0 gives
                    // w = 320 and h = 0.
                    if (tailorRequestForm.getAdExpressWidth() == 0 && tailorRequestForm.getAdExpressHeight() == 0) {
                        w = tailorRequestForm.getAdServiceWidth();
                        h = tailorRequestForm.getAdServiceHeight();
                    } else {
                        w = tailorRequestForm.getAdExpressWidth();
                        h = tailorRequestForm.getAdExpressHeight();
                    }
                    // If both values are at or below 0, the ad is full width with auto height. If
                    // h is exactly 0, the width is truncated and the height is auto, so 320x0
                    // becomes ADSize(320, AUTO_HEIGHT). Anything else is passed as ints: w = 0
                    // with h = 200 becomes ADSize(0, 200), and 300.9 truncates to 300.
                    if (w <= 0 && h <= 0) {
                        adSize = new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT);
                    } else if(h == 0) {
                        adSize = new ADSize((int) w, ADSize.AUTO_HEIGHT);
                    } else {
                        adSize = new ADSize((int) w, (int) h);
                    }

                    // The SDK listener is a new anonymous object for each request. Its results go
                    // to whichever listener the outer field holds when each event fires.
                    NativeExpressAD nativeExpressAD = new NativeExpressAD(context,
                            adSize, tailorRequestForm.getAdSpaceId(), new NativeExpressAD.NativeExpressADListener() {
                        @Override
                        public void onNoAD(AdError adError) {// 请求广告失败
                            // 第6步：广告请求失败，反馈至请求方
                            if (GDTTemplateNativeStub.this.adRequestListener != null) {
                                // No-ad is forwarded as onNoAd with the SDK's own code and
                                // message, unlike the empty-list case below, which goes to
                                // onAdError.
                                GDTTemplateNativeStub.this.adRequestListener.onNoAd(adError.getErrorCode(), adError.getErrorMsg());
                            }
                        }

                        @Override
                        public void onADLoaded(List<NativeExpressADView> list) {// 收到广告回调

                            // 第6步：广告请求失败，反馈至请求方
                            if (list == null || list.isEmpty()) {
                                // A null or empty list counts as an error, with the code parsed
                                // from "20001", rather than as no-ad.
                                if (GDTTemplateNativeStub.this.adRequestListener != null) {
                                    GDTTemplateNativeStub.this.adRequestListener.onAdError(TailorUtils.convertStringToInt("20001"), "GDT onADLoaded NativeExpressADView Data NULL");
                                }
                                return;
                            }

                            // 第6步：广告请求成功，反馈至请求方
                            List<TailorResultForm> tailorResultFormList = getTailorResultForms(list);
                            if (GDTTemplateNativeStub.this.adRequestListener != null) {
                                GDTTemplateNativeStub.this.adRequestListener.onAdReceived(tailorResultFormList);
                            }
                        }

                        /**
                         * 根据广点通原生广告对象NativeExpressADView转换成通用广告对象TailorResultForm
                         * @param nativeExpressADViewList NativeExpressADView列表
                         * @return
                         */
                        private List<TailorResultForm> getTailorResultForms(List<NativeExpressADView> nativeExpressADViewList) {
                            // 第7步：根据广点通原生广告对象NativeExpressADView转换成通用广告对象TailorResultForm
                            List<TailorResultForm> tailorResultFormArrayList = new ArrayList<>();
                            // Null views are skipped, so the delivered list can be shorter than
                            // the SDK's. If every entry is null, onAdReceived still gets an empty
                            // list.
                            for (int i = 0, len = nativeExpressADViewList.size(); i < len; i++) {
                                NativeExpressADView nativeExpressADView = nativeExpressADViewList.get(i);
                                if (nativeExpressADView == null) {
                                    continue;
                                }
                                TailorResultForm tailorResultForm = getTailorResultForm(nativeExpressADView);
                                tailorResultFormArrayList.add(tailorResultForm);
                            }
                            return tailorResultFormArrayList;
                        }

                        /**
                         * 根据广点通原生广告对象NativeExpressADView转换成通用广告对象TailorResultForm
                         * @param nativeExpressADView NativeExpressADView
                         * @return
                         */
                        private TailorResultForm getTailorResultForm(NativeExpressADView nativeExpressADView) {
                            // 第7步：根据广点通原生广告对象NativeExpressADView转换成通用广告对象TailorResultForm
                            TailorResultForm tailorResultForm = new TailorResultForm();
                            // 价格
                            int price = nativeExpressADView.getECPM();
                            // The price is the view's eCPM as the SDK reports it, copied
                            // unchanged.
                            tailorResultForm.setPrice(price);
                            // 绑定的数据内容
                            TailorBoundData boundData = new TailorBoundData();
                            // The raw AdData is kept next to its copied title and description, so
                            // the caller can read either the SDK object or the plain fields.
                            AdData adData = nativeExpressADView.getBoundData();
                            boundData.setBoundData(adData);
                            boundData.setTitle(adData.getTitle());
                            boundData.setDesc(adData.getDesc());
                            tailorResultForm.setGdtBoundData(boundData);
                            // 广告归属对象
                            tailorResultForm.setAdObject(nativeExpressADView);
                            // The view itself is stored as the ad object the caller works with.
                            return tailorResultForm;
                        }

                        /**
                         * 广告曝光
                         * @param nativeExpressADView
                         */
                        @Override
                        public void onADExposure(NativeExpressADView nativeExpressADView) {// 广告展示

                            // 反馈曝光事件
                            int price = nativeExpressADView.getECPM();
                            // Exposure builds a fresh TailorResultForm in the same way as
                            // getTailorResultForm. The form sent to onAdDisplay is therefore a new
                            // object, not the one delivered through onAdReceived.
                            TailorResultForm tailorResultForm = new TailorResultForm();
                            tailorResultForm.setPrice(price);
                            TailorBoundData boundData = new TailorBoundData();
                            AdData adData = nativeExpressADView.getBoundData();
                            boundData.setBoundData(adData);
                            boundData.setTitle(adData.getTitle());
                            boundData.setDesc(adData.getDesc());
                            tailorResultForm.setGdtBoundData(boundData);
                            tailorResultForm.setAdObject(nativeExpressADView);
                            if (GDTTemplateNativeStub.this.adRequestListener != null) {
                                GDTTemplateNativeStub.this.adRequestListener.onAdDisplay(tailorResultForm);
                            }
                        }

                        /**
                         * 广告点击
                         * @param nativeExpressADView
                         */
                        @Override
                        public void onADClicked(NativeExpressADView nativeExpressADView) {// 广告被点击
                            if (GDTTemplateNativeStub.this.adRequestListener != null) {
                                // Click and close pass the raw NativeExpressADView to the
                                // listener, not a TailorResultForm.
                                GDTTemplateNativeStub.this.adRequestListener.onAdClick(nativeExpressADView);
                            }
                        }

                        @Override
                        public void onRenderFail(NativeExpressADView nativeExpressADView) {// 广告渲染失败

                        }

                        @Override
                        public void onRenderSuccess(NativeExpressADView nativeExpressADView) {// 广告渲染成功

                        }

                        @Override
                        public void onADClosed(NativeExpressADView nativeExpressADView) {// 广告被关闭
                            if (GDTTemplateNativeStub.this.adRequestListener != null) {
                                GDTTemplateNativeStub.this.adRequestListener.onAdClose(nativeExpressADView);
                            }
                        }

                        @Override
                        public void onADLeftApplication(NativeExpressADView nativeExpressADView) {// 触发打开第三方应用

                        }
                    });
                    // 第2步：发起API广告请求
                    nativeExpressAD.loadAD(tailorRequestForm.getAdSpaceNumber());// 返回的广告数量
                }

                @Override
                public void onFailed(int errorCode, String errorMsg) {// 初始化失败
                    // On init failure, the init holder's code and message go to onAdError and no
                    // ad is requested.
                    if (GDTTemplateNativeStub.this.adRequestListener != null) {
                        GDTTemplateNativeStub.this.adRequestListener.onAdError(errorCode, errorMsg);
                    }
                }

                @Override
                public void setSDKCompleteFail(int errorCode, String errorMsg) {// 初始化失败
                    // The SDK completion result is relayed with the network tag "gdt", both on
                    // failure and on success below.
                    if (GDTTemplateNativeStub.this.adRequestListener != null) {
                        GDTTemplateNativeStub.this.adRequestListener.setSDKCompleteFail("gdt",errorCode, errorMsg);
                    }
                }

                @Override
                public void setSDKCompleteSuccess() {
                    if (GDTTemplateNativeStub.this.adRequestListener != null) {
                        GDTTemplateNativeStub.this.adRequestListener.setSDKCompleteSuccess("gdt");
                    }
                }
            });
        } catch (Throwable e) {
            // Any Throwable from the synchronous part becomes onAdError, with the code parsed from
            // "20001" and the message prefixed "GDT request exception: ". It reports through the
            // parameter, which is non-null once the first check has passed.
            if (adRequestListener != null) {
                adRequestListener.onAdError(TailorUtils.convertStringToInt("20001"), "GDT request exception: " + e.getMessage());
            }
        }
    }

    /**
     * 销毁
     */
    @Override
    public void destroyObject(Object objectData) {
        // objectData is ignored. Clearing the listener is the only teardown, and it turns every
        // later callback into a no-op through its null check.
        adRequestListener = null;
    }
}
