/*
 * Handles the outcome of a GDT ad request that may return several ads at once. The first
 * TailorResultForm in the received list supplies the config price and the title, description and
 * image for the slot. Then, depending on ChannelFreemeControl and the template draw switch, every
 * usable form becomes an AdConfigModel backed by a UnifiedNativeView, or BidLoader.buildGdtAdInfos
 * builds the views instead. All views share one IGDTADMethodStub, which GdtAdListener uses at
 * exposure to read each ad's price. Success and failure both end in a single onRequestResult call.
 */
package com.my.adpoymer.adapter.bidding;

import android.content.Context;

import com.my.adpoymer.ad.tailor.custom.ChannelFreemeControl;
import com.my.adpoymer.ad.tailor.listener.TailorAdRequestListener;
import com.my.adpoymer.ad.tailor.manager.factory.GDTAdapterFactory;
import com.my.adpoymer.ad.tailor.model.TailorResultForm;
import com.my.adpoymer.ad.tailor.model.TailorUnifiedAdData;
import com.my.adpoymer.ad.tailor.rendering.gdt.IGDTADMethodStub;
import com.my.adpoymer.ad.tailor.util.TailorUtils;
import com.my.adpoymer.interfaces.AdRequestCallback;
import com.my.adpoymer.interfaces.AdRequestHandler;
import com.my.adpoymer.interfaces.NativeKeepListener;
import com.my.adpoymer.model.AdConfigModel;
import com.my.adpoymer.model.ConfigResponseModel;
import com.my.adpoymer.view.UnifiedNativeView;

import java.util.ArrayList;
import java.util.List;

class GdtRequestListener extends TailorAdRequestListener {
    /**
     * Used only to build ad infos in the branch that does not use UnifiedNativeView.
     */
    final BidLoader bidLoader;
    final ConfigResponseModel.Config config;
    final AdRequestCallback callback;

    final NativeKeepListener listener;
    final Context context;

    /**
     * May be null; GdtAdListener then does not report exposure.
     */
    final AdRequestHandler handler;
    GdtRequestListener(BidLoader bidLoader, ConfigResponseModel.Config config, AdRequestCallback callback, NativeKeepListener listener, Context context, AdRequestHandler handler) {
        this.bidLoader = bidLoader;
        this.config = config;
        this.callback = callback;
        this.listener = listener;
        this.context = context;
        this.handler = handler;
    }
    /**
     * Tags the view with "zxr" and binds a GdtAdListener that holds the shared stub and this ad's
     * data.
     */
    private UnifiedNativeView buildGdtView(TailorUnifiedAdData tailorUnifiedAdData,
                                           final IGDTADMethodStub iGDTADMethodStub) {
        return new UnifiedNativeView(false, context, this.config, "zxr", tailorUnifiedAdData, new GdtAdListener(this, iGDTADMethodStub, tailorUnifiedAdData));
    }

    @Override
    public void onAdReceived(Object result) {
        // These locals collect the outcome of either branch, so that exactly one callback call
        // follows.
        int price;
        String resultCode;
        try {
            if (result instanceof List) {
                List list = (List) result;
                // An empty list throws here, and the catch reports it as "20001".
                TailorResultForm tailorResultForm = (TailorResultForm) list.get(0);
                // Set before the casts below; if one of them fails, the catch sets it back to
                // false.
                this.config.setLoaded(true);
                price = (int) tailorResultForm.getPrice();
                // Only the first form's price is applied to config, truncated, e.g. 25.6 becomes
                // 25.
                if (price > 0 && this.config.getCb() == 1) {
                    this.config.setPrice(price);
                    this.config.setCurrentPirce(price);
                    this.config.setBidding(true);
                }
                TailorUnifiedAdData tailorUnifiedAdData = (TailorUnifiedAdData) tailorResultForm.getAdObject();
                this.config.setAdtitle(tailorUnifiedAdData.getTitle());
                this.config.setAddesc(tailorUnifiedAdData.getDescription());
                this.config.setAdimageurl(tailorUnifiedAdData.getImageUrl());
                // One stub is created per response and shared by every view built from it.
                IGDTADMethodStub methodStub = GDTAdapterFactory.crateIGDTADMethodStub();
                List<AdConfigModel> adConfigModels = new ArrayList();
                // When this check is false, or when it is true with the draw switch on, each form
                // with a non-null ad object becomes a model carrying its own price. Null forms and
                // null ad objects are skipped, so the model list can be shorter than the response.
                if (!ChannelFreemeControl.isDaltato("daltato")) {
                    for (int i = 0; i < list.size(); i++) {
                        TailorResultForm form = (TailorResultForm) list.get(i);
                        if (form != null && form.getAdObject() != null) {
                            adConfigModels.add(new AdConfigModel(this.config.getPlatformId(), form.getPrice(), this.config.getCbrt(), buildGdtView((TailorUnifiedAdData) form.getAdObject(), methodStub)));
                        }
                    }
                    this.config.setAdConfigModelList(adConfigModels);
                } else if (!this.config.isTemplateDrawSwitch()) {
                    // This branch stores views through setMyUnifiedAdViews and leaves the
                    // AdConfigModel list unset.
                    this.config.setMyUnifiedAdViews(this.bidLoader.buildGdtAdInfos(list, this.config));
                } else {
                    for (int i = 0; i < list.size(); i++) {
                        TailorResultForm form = (TailorResultForm) list.get(i);
                        if (form != null && form.getAdObject() != null) {
                            adConfigModels.add(new AdConfigModel(this.config.getPlatformId(), form.getPrice(), this.config.getCbrt(), buildGdtView((TailorUnifiedAdData) form.getAdObject(), methodStub)));
                        }
                    }
                    this.config.setAdConfigModelList(adConfigModels);
                }
                this.listener.onAdReceived();
                price = this.config.getPrice();
                resultCode = "0";
            } else {
                // Any payload that is not a List marks the config unloaded and reports "20001".
                this.config.setLoaded(false);
                price = this.config.getPrice();
                resultCode = "20001";
            }
            this.callback.onRequestResult(this.config, price, 1, resultCode);
        } catch (Exception e) {
            try {
                this.config.setLoaded(false);
                this.callback.onRequestResult(this.config, this.config.getPrice(), 1, "20001");
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * code carries the error code and message its text. Both must be non-null: a null makes
     * toString throw, and the empty catch then ends the call before onRequestResult.
     */
    @Override // com.my.adpoymer.ad.tailor.listener.TailorAdRequestListener
    public void onNoAd(Object code, Object message) {
        try {
            this.config.setLoaded(false);
            this.config.onFailMessage(TailorUtils.convertStringToInt(code.toString()), message.toString());
            this.callback.onRequestResult(this.config, this.config.getPrice(), 1, code + "");
        } catch (Exception e) {
        }
    }
}
