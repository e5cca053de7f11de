/*
 * Handles the outcome of a Kuaishou ad request that returns a list of ads. An empty list is
 * reported as a failure. Otherwise the first TailorResultForm sets the config price, title,
 * description and image. The list then becomes either AdConfigModel entries backed by
 * UnifiedNativeView objects or, for one channel and template setting, views built by
 * BidLoader.buildKsAdInfos. Each UnifiedNativeView gets a KuaishouAdListener, so exposure, click
 * and close flow back through this object's config, handler and listener.
 */
package com.my.adpoymer.adapter.bidding;

import android.content.Context;
import android.text.TextUtils;

import com.my.adpoymer.ad.tailor.custom.ChannelFreemeControl;
import com.my.adpoymer.ad.tailor.listener.TailorAdRequestListener;
import com.my.adpoymer.ad.tailor.model.TailorResultForm;
import com.my.adpoymer.ad.tailor.model.TailorUnifiedAdData;
import com.my.adpoymer.ad.tailor.util.TailorUtils;
import com.my.adpoymer.interfaces.AdRequestCallback;
import com.my.adpoymer.interfaces.AdRequestHandler;
import com.my.adpoymer.interfaces.NativeKeepListener;
import com.my.adpoymer.model.AdConfigModel;
import com.my.adpoymer.model.ConfigResponseModel;
import com.my.adpoymer.view.UnifiedNativeView;

import java.util.ArrayList;
import java.util.List;

class KuaishouRequestListener extends TailorAdRequestListener {
    final BidLoader bidLoader;

    final ConfigResponseModel.Config config;

    final AdRequestCallback callback;
    final Context context;

    final NativeKeepListener listener;
    /**
     * May be null; KuaishouAdListener then still updates the price but skips the exposure report.
     */
    final AdRequestHandler handler;

    KuaishouRequestListener(BidLoader bidLoader, ConfigResponseModel.Config config, AdRequestCallback callback,  NativeKeepListener listener, Context context, AdRequestHandler handler) {
        this.bidLoader = bidLoader;
        this.config = config;
        this.callback = callback;
        this.listener = listener;
        this.context = context;
        this.handler = handler;
    }


    /**
     * Tags the view with "kuaishouzxr" and ties it to its own form, so each view reports its own
     * bid price at exposure.
     */
    private UnifiedNativeView buildKuaishouView(TailorUnifiedAdData data,
                                                final TailorResultForm form) {
        return new UnifiedNativeView(false, this.context, this.config, "kuaishouzxr", data, new KuaishouAdListener(this, form));
    }

    /**
     * Records the error code and text, then reports the code as the result string.
     */
    @Override
    public void onAdError(int code, Object error) {
        try {
            this.config.setLoaded(false);
            this.config.onFailMessage(code, TailorUtils.getError(code, error));
            this.callback.onRequestResult(this.config, this.config.getPrice(), 1, code + "");
        } catch (Exception e) {
        }
    }

    @Override
    public void onAdReceived(Object result) {
        try {
            if (result instanceof List) {
                List adlist = (List) result;
                // An empty list is caught here, before get(0) could throw, and is reported with a
                // descriptive failure message and "20001".
                if (adlist.isEmpty()) {
                    this.config.setLoaded(false);
                    this.config.onFailMessage(-9999, "KUAISHOUZXR KsFeedAd array size 0");
                    this.callback.onRequestResult(this.config, this.config.getPrice(), 1, "20001");
                    return;
                }
                TailorResultForm tailorResultForm = (TailorResultForm) adlist.get(0);
                // Only the first form's price is applied, truncated, e.g. 18.9 becomes 18, and
                // only when it is positive and cb is 1.
                int price = (int) tailorResultForm.getPrice();
                this.config.setLoaded(true);
                if (price > 0 && this.config.getCb() == 1) {
                    this.config.setPrice(price);
                    this.config.setCurrentPirce(price);
                    this.config.setBidding(true);
                }
                // A form whose ad object is not a TailorUnifiedAdData throws here; the catch then
                // undoes setLoaded(true) and reports "20001".
                TailorUnifiedAdData data = (TailorUnifiedAdData) tailorResultForm.getAdObject();
                this.config.setAdtitle(data.getTitle());
                this.config.setAddesc(data.getDescription());
                // Falls back to the icon URL when the image URL is empty or null.
                if (!TextUtils.isEmpty(data.getImageUrl())) {
                    this.config.setAdimageurl(data.getImageUrl());
                } else {
                    this.config.setAdimageurl(data.getIconUrl());
                }
                List<AdConfigModel> adConfigModels = new ArrayList();
                // Views are built per ad unless this check holds with neither template switch on.
                // Each entry needs both the unified data and its inner ad object; other entries
                // are skipped.
                if (!ChannelFreemeControl.isDaltato("daltato")) {
                    for (int i = 0; i < adlist.size(); i++) {
                        TailorResultForm form = (TailorResultForm) adlist.get(i);
                        TailorUnifiedAdData adData = (TailorUnifiedAdData) form.getAdObject();
                        if (adData != null && adData.getAdObject() != null) {
                            adConfigModels.add(new AdConfigModel(this.config.getPlatformId(), form.getPrice(), this.config.getCbrt(), buildKuaishouView(adData, form)));
                        }
                    }
                    this.config.setAdConfigModelList(adConfigModels);
                } else if (this.config.isTemplatePlatformSwitch() || this.config.isTemplateDrawSwitch()) {
                    for (int i = 0; i < adlist.size(); i++) {
                        TailorResultForm form = (TailorResultForm) adlist.get(i);
                        TailorUnifiedAdData adData = (TailorUnifiedAdData) form.getAdObject();
                        if (adData != null && adData.getAdObject() != null) {
                            adConfigModels.add(new AdConfigModel(this.config.getPlatformId(), form.getPrice(), this.config.getCbrt(), buildKuaishouView(adData, form)));
                        }
                    }
                    this.config.setAdConfigModelList(adConfigModels);
                } else {
                    // Only this case stores views via setMyUnifiedAdViews and leaves the
                    // AdConfigModel list unset.
                    this.config.setMyUnifiedAdViews(this.bidLoader.buildKsAdInfos(adlist, this.config));
                }
                // Receipt is signalled before the success result "0" goes to the callback.
                this.listener.onAdReceived();
                this.callback.onRequestResult(this.config, this.config.getPrice(), 1, "0");
            }
        } catch (Exception e) {
            try {
                // The nested try keeps a failing callback from escaping the listener.
                this.config.setLoaded(false);
                this.callback.onRequestResult(this.config, this.config.getPrice(), 1, "20001");
            } catch (Throwable ignored) {
            }
        }
    }
}
