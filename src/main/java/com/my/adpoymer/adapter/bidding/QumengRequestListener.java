/*
 * Turns the result of one ad request into state on a shared ConfigResponseModel.Config, then
 * reports the outcome through AdRequestCallback.onRequestResult. On success it copies the price
 * and the text fields from the TailorResultForm into the config. It also builds a
 * QumengNativeView, stores it on the BidLoader's qumengNativeView field, and wraps it in a
 * one-element AdConfigModel list. It notifies the NativeKeepListener before the callback.
 * QumengNativeListener later reads this object's fields to route display, click and close events,
 * so these fields must stay set for as long as the ad is live.
 */
package com.my.adpoymer.adapter.bidding;

import android.content.Context;

import com.my.adpoymer.ad.tailor.listener.TailorAdRequestListener;
import com.my.adpoymer.ad.tailor.model.TailorResultForm;
import com.my.adpoymer.ad.tailor.model.TailorUnifiedAdData;
import com.my.adpoymer.ad.tailor.template.ITemplateNativeStub;
import com.my.adpoymer.ad.tailor.util.TailorUtils;
import com.my.adpoymer.interfaces.AdRequestCallback;
import com.my.adpoymer.interfaces.AdRequestHandler;
import com.my.adpoymer.interfaces.NativeKeepListener;
import com.my.adpoymer.model.AdConfigModel;
import com.my.adpoymer.model.ConfigResponseModel;
import com.my.adpoymer.view.qumeng.QumengNativeView;

import java.util.ArrayList;

class QumengRequestListener extends TailorAdRequestListener {

    /**
     * Owner whose qumengNativeView field is overwritten on every successful receive;
     * QumengNativeListener reads that field when an event fires, so it sees whatever was stored
     * last.
     */
    final BidLoader bidLoader;
    final ITemplateNativeStub stub;
    final ConfigResponseModel.Config config;
    final Context context;

    final NativeKeepListener listener;

    /**
     * May be null; display events are forwarded to it only when it is set.
     */
    final AdRequestHandler handler;
    final AdRequestCallback callback;
    QumengRequestListener(BidLoader bidLoader, ITemplateNativeStub stub, ConfigResponseModel.Config config, Context context, NativeKeepListener listener, AdRequestHandler handler, AdRequestCallback callback) {
        this.bidLoader = bidLoader;
        this.stub = stub;
        this.config = config;
        this.context = context;
        this.listener = listener;
        this.handler = handler;
        this.callback = callback;
    }

    /**
     * Marks the config as not loaded, records the failure and reports it. A zero error code is
     * replaced by -9999 for the failure message only; the callback always receives errorCode itself as a
     * string, e.g. errorCode = 5 records 5 and reports "5".
     */
    @Override
    public void onAdError(int errorCode, Object error) {
        try {
            this.config.setLoaded(false);
            int code = -9999;
            if (errorCode != 0) {
                code = errorCode;
            }
            this.config.onFailMessage(code, TailorUtils.getError(errorCode, error));
            this.callback.onRequestResult(this.config, this.config.getPrice(), 1, errorCode + "");
        } catch (Exception e) {
        }
    }

    /**
     * Takes only a TailorResultForm whose ad object is a TailorUnifiedAdData; any other ad object
     * marks the config unloaded and reports "20001", and an exception anywhere in the body does
     * the same through the catch.
     */
    @Override
    public void onAdReceived(Object result) {
        try {
            if (result instanceof TailorResultForm) {
                TailorResultForm tailorResultForm = (TailorResultForm) result;
                // Attaches the template stub to the form before anything else reads the form.
                tailorResultForm.setAdObjectStub(this.stub);
                this.config.setLoaded(true);
                double price = tailorResultForm.getPrice();
                // The form price replaces the configured price only when it is positive and cb is
                // 1; it is truncated, so 12.9 is stored as 12, and the config is flagged as
                // bidding.
                if (price > 0.0d && this.config.getCb() == 1) {
                    this.config.setPrice((int) price);
                    this.config.setCurrentPirce((int) price);
                    this.config.setBidding(true);
                }
                Object adObject = tailorResultForm.getAdObject();
                if (adObject instanceof TailorUnifiedAdData) {
                    TailorUnifiedAdData tailorUnifiedAdData = (TailorUnifiedAdData) adObject;
                    this.config.setAdtitle(tailorUnifiedAdData.getTitle());
                    this.config.setAddesc(tailorUnifiedAdData.getDescription());
                    this.config.setAdimageurl(tailorUnifiedAdData.getImageUrl());
                    ArrayList adConfigModels = new ArrayList();
                    // Creating the exposure listener makes QumengNativeListener its event sink,
                    // which is how display, click and close reach this object's listener and
                    // handler.
                    this.bidLoader.qumengNativeView = new QumengNativeView(false, this.context, this.config, tailorUnifiedAdData, new QumengNativeListener(this, tailorResultForm));
                    this.bidLoader.qumengNativeView.bindAd();
                    if (this.bidLoader.qumengNativeView != null) {
                        this.bidLoader.qumengNativeView.setTag("ubix");
                    }
                    // Reads config.getPrice() after any bid update above, so the model carries the
                    // truncated bid price whenever one was applied.
                    adConfigModels.add(new AdConfigModel(this.config.getPlatformId(), this.config.getPrice(), this.config.getCbrt(), this.bidLoader.qumengNativeView));
                    this.config.setAdConfigModelList(adConfigModels);
                    // Receipt is signalled only after the ad list is stored on config, and before
                    // the success result "0" goes to the callback.
                    this.listener.onAdReceived();
                    this.callback.onRequestResult(this.config, this.config.getPrice(), 1, "0");
                    return;
                }
                this.config.setLoaded(false);
                this.callback.onRequestResult(this.config, this.config.getPrice(), 1, "20001");
                return;
            }
            return;
        } catch (Exception e) {
            this.config.setLoaded(false);
            this.callback.onRequestResult(this.config, this.config.getPrice(), 1, "20001");
        }
    }
}
