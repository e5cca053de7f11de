/*
 * Handles the outcome of a Huawei ad request. It turns a received TailorResultForm into one
 * AdConfigModel backed by a UnifiedNativeView and reports the result through AdRequestCallback.
 * Each view gets a HuaweiAdListener that points back at this object. Exposure, click, close and
 * render failure therefore pass through the config, handler and listener held here.
 */
package com.my.adpoymer.adapter.bidding;

import android.content.Context;

import com.my.adpoymer.ad.tailor.listener.TailorAdRequestListener;
import com.my.adpoymer.ad.tailor.model.TailorResultForm;
import com.my.adpoymer.ad.tailor.model.TailorUnifiedAdData;
import com.my.adpoymer.ad.tailor.rendering.IRenderingStub;
import com.my.adpoymer.ad.tailor.util.TailorUtils;
import com.my.adpoymer.interfaces.AdRequestCallback;
import com.my.adpoymer.interfaces.AdRequestHandler;
import com.my.adpoymer.interfaces.NativeKeepListener;
import com.my.adpoymer.model.AdConfigModel;
import com.my.adpoymer.model.ConfigResponseModel;
import com.my.adpoymer.view.UnifiedNativeView;

import java.util.ArrayList;

class HuaweiRequestListener extends TailorAdRequestListener {

    final BidLoader bidLoader;
    final ConfigResponseModel.Config config;
    final AdRequestCallback callback;
    final IRenderingStub renderingStub;
    final NativeKeepListener listener;
    final Context context;
    /**
     * May be null; HuaweiAdListener then skips exposure handling entirely.
     */
    final AdRequestHandler handler;
    HuaweiRequestListener(BidLoader bidLoader, ConfigResponseModel.Config config, AdRequestCallback callback, IRenderingStub renderingStub, NativeKeepListener listener, Context context, AdRequestHandler handler) {
        this.bidLoader = bidLoader;
        this.config = config;
        this.callback = callback;
        this.renderingStub = renderingStub;
        this.listener = listener;
        this.context = context;
        this.handler = handler;
    }

    /**
     * Tags the view with "huawei" and ties it to this form, so its exposure reads this form's
     * price.
     */
    private UnifiedNativeView buildHuaweiView(TailorUnifiedAdData tailorUnifiedAdData,
                                              final TailorResultForm form) {
        return new UnifiedNativeView(false, this.context, this.config, "huawei", tailorUnifiedAdData, new HuaweiAdListener(this, form));
    }

    /**
     * Records the code with its error text and reports the text of error as the result string, or
     * "8303" when error is null.
     */
    @Override
    public void onAdError(int code, Object error) {
        try {
            this.config.setLoaded(false);
            this.config.onFailMessage(code, TailorUtils.getError(code, error));
            this.callback.onRequestResult(this.config, this.config.getPrice(), 1, error != null ? error.toString() : "8303");
        } catch (Exception e) {
        }
    }

    @Override
    public void onAdReceived(Object result) {
        try {
            if (result instanceof TailorResultForm) {
                TailorResultForm tailorResultForm = (TailorResultForm) result;
                tailorResultForm.setAdObjectStub(this.renderingStub);
                // Truncated before the positivity check, so a form price of 0.5 becomes 0 and
                // leaves the configured price unchanged.
                int price = (int) tailorResultForm.getPrice();
                if (price > 0 && this.config.getCb() == 1) {
                    this.config.setPrice(price);
                    this.config.setCurrentPirce(price);
                    this.config.setBidding(true);
                }
                ArrayList adConfigModels = new ArrayList();
                // The model gets the form's own truncated price even when cb is not 1 and config
                // keeps a different one. The unchecked cast throws on any other ad object type and
                // lands in the catch, which reports "20001".
                adConfigModels.add(new AdConfigModel(this.config.getPlatformId(), price, this.config.getCbrt(), buildHuaweiView((TailorUnifiedAdData) tailorResultForm.getAdObject(), tailorResultForm)));
                this.config.setAdConfigModelList(adConfigModels);
                this.listener.onAdReceived();
                this.callback.onRequestResult(this.config, this.config.getPrice(), 1, "0");
            }
        } catch (Exception e) {
            try {
                this.config.setLoaded(false);
                this.callback.onRequestResult(this.config, this.config.getPrice(), 1, "20001");
            } catch (Throwable ignored) {
            }
        }
    }
}
