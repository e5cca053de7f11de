/*
 * Requests one ad from a single channel picked by the OpEntry and shows the first result through a
 * TanxAdRenderer. All the work starts in the constructor. It copies the app and space ids from the
 * entry into the shared config, applies a percentage gate, builds the request form and calls one
 * of the three private request methods. Each request method gets a stub from its adapter factory
 * and passes it the form and an anonymous listener. On a non-empty result the listener reports
 * event 11, then creates and shows the renderer.
 */
package com.my.adpoymer.adapter.ball;

import android.content.Context;

import com.my.adpoymer.ad.tailor.listener.TailorAdRequestListener;
import com.my.adpoymer.ad.tailor.manager.factory.GDTAdapterFactory;
import com.my.adpoymer.ad.tailor.manager.factory.KSAdapterFactory;
import com.my.adpoymer.ad.tailor.manager.factory.QumengAdapterFactory;
import com.my.adpoymer.ad.tailor.model.TailorRequestForm;
import com.my.adpoymer.ad.tailor.model.TailorResultForm;
import com.my.adpoymer.ad.tailor.rendering.gdt.IGDTRenderingStub;
import com.my.adpoymer.ad.tailor.rendering.ks.IKSRenderingStub;
import com.my.adpoymer.ad.tailor.template.ITemplateNativeStub;
import com.my.adpoymer.manager.MyCustomControl;
import com.my.adpoymer.model.ConfigResponseModel;
import com.my.adpoymer.model.OpEntry;
import com.my.adpoymer.view.AdEventReporter;
import com.my.adpoymer.view.tanx.TanxAdRenderer;

import java.util.List;

public class AdRequestHandler {

    /**
     * Built only after the percentage gate passes; the request methods read it, so they only run
     * from the constructor once it is set.
     */
    private TailorRequestForm requestForm;
    /**
     * 渠道类型：2 广点通，1 快手，6 趣盟
     */
    private int adType = 2;
    private ConfigResponseModel.Config config;
    private Context context;
    private OpEntry entry;

    /**
     * Holds the renderer for the latest received ad; a new renderer replaces it each time a result
     * arrives.
     */
    private TanxAdRenderer tanxAdView;

    private void requestQumengAd() {
        //Step1:创建趣盟AdapterFactory
        ITemplateNativeStub stub = QumengAdapterFactory.createITemplateNativeAdapter();
        // A null stub ends the request here with no report and no renderer.
        if (stub == null) {
            return;
        }
        //Step2:请求广告信息
        stub.requestNative(context, requestForm, new TailorAdRequestListener() {
            @Override
            public void onAdReceived(Object response) {
                // The Qumeng stub delivers a single TailorResultForm, while the KS and GDT
                // rendering stubs deliver a List; any other response type is ignored without a
                // report.
                if (response instanceof TailorResultForm) {
                    TailorResultForm result = (TailorResultForm) response;
                    //上报广告填充
                    AdEventReporter.reportEvent(context, config, 11, "0", null);
                    Object adObject = result.getAdObject();
                    tanxAdView = new TanxAdRenderer(context, config, entry, "qumengzxr", adObject);
                    tanxAdView.show();
                }
            }

            @Override
            public void onAdError(int code, Object errorMessage) {
                super.onAdError(code, errorMessage);
            }
        });
    }

    private void requestKuaishouAd(String appId) {
        //Step1:创建快手AdapterFactory
        IKSRenderingStub stub = KSAdapterFactory.createIRenderingNativeAdapter();
        if (stub == null) {
            return;
        }
        //Step2:请求渲染广告信息
        stub.requestRendering(context, requestForm, new TailorAdRequestListener() {
            @Override
            public void onAdReceived(Object response) {
                if (response instanceof List) {
                    List results = (List) response;
                    // An empty list ends here without a report, unlike the GDT path below, which
                    // reports code 1 with 20001.
                    if (results.isEmpty()) {
                        return;
                    } else {
                        AdEventReporter.reportEvent(context, config, 11, "0", null);
                        // Only the first element is shown, and the cast needs the list to hold
                        // TailorResultForm items.
                        tanxAdView = new TanxAdRenderer(context, config, entry, "kuaishou", ((TailorResultForm) results.get(0)).getAdObject());
                        tanxAdView.show();
                    }
                }

            }

            @Override
            public void onAdError(int code, Object errorMessage) {
                super.onAdError(code, errorMessage);
            }
        });
    }

    /**
     * 请求广点通渠道广告信息，并渲染
     */
    private void requestGdtAd () {
        //Step1:创建广点通AdapterFactory
        IGDTRenderingStub stub = GDTAdapterFactory.createIRenderingNativeAdapter();
        if (stub == null) {
            return;
        }
        //Step2:请求渲染广告信息
        stub.requestRendering(context, requestForm, new TailorAdRequestListener() {

            // No-ad on the GDT path reports code 1 with the error text; the KS and Qumeng
            // listeners here do not override onNoAd.
            @Override
            public void onNoAd(Object error, Object message) {
                AdEventReporter.reportEvent(context, config, 1, error + "", null);
            }

            @Override
                public void onAdReceived(Object response) {
                    if (response instanceof List) {
                        List results = (List) response;
                        if (results.isEmpty()) {
                            AdEventReporter.reportEvent(context, config, 1, "20001", null);
                        } else {
                            // Stores the result count before the fill report, so with three
                            // results sc becomes 3 even though only results.get(0) is shown.
                            config.setSc(results.size());
                            AdEventReporter.reportEvent(context, config, 11, "0", null);
                            tanxAdView = new TanxAdRenderer(context, config, entry, "zxr", ((TailorResultForm) results.get(0)).getAdObject());
                            tanxAdView.show();
                        }
                    }
            }

        });
    }


    public AdRequestHandler(Context context, ConfigResponseModel.Config config, OpEntry entry) {
        this.config = config;
        this.context = context;
        this.entry = entry;
        // r is drawn from 0 to 99 and the request goes ahead only when getFr() is greater than r,
        // so getFr() acts as a percentage: with 30, the r values 0 to 29 pass, which is 30 in 100,
        // while 0 or less never passes and 100 or more always does.
        int r = (int) (Math.random() * 100);
        // These config writes run before the gate, so the caller's config is changed even when no
        // request is sent.
        adType = entry.getFo();
        this.config.setAppId(entry.getFai());
        this.config.setAdSpaceId(entry.getFsi());
        this.config.setAdqingqiuTime(System.currentTimeMillis());
        if (entry.getFr() <= r) {
            return;
        }
        //封装request
        requestForm = new TailorRequestForm();
        requestForm.setAppId(this.config.getAppId());
        requestForm.setAppKey(this.config.getAppKey());
        requestForm.setAdRequestId(this.config.getAdSpaceId());
        requestForm.setControl(MyCustomControl.getInstance());
        // Channel codes other than 2, 1 and 6 leave the form built but send no request.
        if (adType == 2) {
            requestGdtAd();
        }else if(adType == 1){
            requestKuaishouAd(this.config.getAppId());
        }else if(adType == 6){
            requestQumengAd();
        }
    }
}
