package com.my.adpoymer.adapter.bidding;

import android.content.Context;
import android.view.ViewGroup;

import com.my.adpoymer.ad.tailor.listener.TailorAdRequestListener;
import com.my.adpoymer.ad.tailor.manager.factory.CSJAdapterFactory;
import com.my.adpoymer.ad.tailor.manager.factory.KSAdapterFactory;
import com.my.adpoymer.ad.tailor.manager.factory.QumengAdapterFactory;
import com.my.adpoymer.ad.tailor.model.TailorResultForm;
import com.my.adpoymer.ad.tailor.rendering.IRenderingStub;
import com.my.adpoymer.ad.tailor.template.ITemplateInsertStub;
import com.my.adpoymer.ad.tailor.template.ITemplateRewardStub;
import com.my.adpoymer.interfaces.AdRequestCallback;
import com.my.adpoymer.interfaces.AdSecondaryListener;
import com.my.adpoymer.model.ConfigResponseModel;
import com.my.adpoymer.util.AdPriceUtils;

import java.util.List;

/**
 * Loads an interstitial for a splash slot (a source with at == 2): the network's own interstitial,
 * or its self-render ad that BiddingChain draws in an insert view; a source with at == 6 loads the
 * network's rewarded video. The result goes to the callback
 * like any other source's; the loaded form is kept in the config.
 */
public class BiddingAdRequest {

    public BiddingAdRequest(Context context, final ConfigResponseModel.Config config, ViewGroup container,
                            final AdRequestCallback callback, final AdSecondaryListener listener) {
        String platformId = config.getPlatformId();
        Object stub = null;
        if (config.getAt() == 6) {
            if ("kuaishou".equals(platformId)) {
                stub = KSAdapterFactory.createITemplateRewardAdapter();
            }
        } else if ("kuaishou".equals(platformId)) {
            stub = KSAdapterFactory.createITemplateInsertAdapter();
        } else if ("kuaishouzxr".equals(platformId)) {
            stub = KSAdapterFactory.createIRenderingInsertAdapter();
        } else if ("qumeng".equals(platformId)) {
            stub = QumengAdapterFactory.createITemplateInsertAdapter();
        } else if ("toutiao".equals(platformId)) {
            stub = CSJAdapterFactory.createITemplateInsertAdapter();
        }
        if (stub == null) {
            config.setLoaded(false);
            config.onFailMessage(-100199, "not Module Loading ad failed");
            callback.onLoadResult(config, config.getPrice(), 1, "-100199");
            return;
        }
        final Object adStub = stub;
        TailorAdRequestListener requestListener = new TailorAdRequestListener() {
            @Override
            public void onAdReceived(Object data) {
                Object first = data instanceof List && !((List) data).isEmpty() ? ((List) data).get(0) : data;
                if (!(first instanceof TailorResultForm) || ((TailorResultForm) first).getAdObject() == null) {
                    config.setLoaded(false);
                    callback.onLoadResult(config, config.getPrice(), 1, "20001");
                    return;
                }
                TailorResultForm form = (TailorResultForm) first;
                form.setAdObjectStub(adStub);
                config.setLoaded(true);
                int price = (int) form.getPrice();
                if (price > 0 && config.getCb() == 1) {
                    config.setPrice(price);
                    config.setCurrentPirce(price);
                    config.setBidding(true);
                }
                config.setObject(form);
                listener.onAdReceived();
                callback.onLoadResult(config, config.getPrice(), 1, "0");
            }

            @Override
            public void onAdError(int code, Object message) {
                config.setLoaded(false);
                config.onFailMessage(code, String.valueOf(message));
                callback.onLoadResult(config, config.getPrice(), 1, code + "");
            }

            @Override
            public void onAdDisplay() {
                listener.onAdDisplay();
            }

            @Override
            public void onAdClick() {
                listener.onAdClick();
            }

            @Override
            public void onAdClose() {
                listener.onAdDismiss();
            }
        };
        if (adStub instanceof ITemplateRewardStub) {
            ((ITemplateRewardStub) adStub).requestReward(context, AdPriceUtils.buildRequestForm(context, config), requestListener);
        } else if (adStub instanceof ITemplateInsertStub) {
            ((ITemplateInsertStub) adStub).requestInsert(context, AdPriceUtils.buildRequestForm(context, config), requestListener);
        } else {
            ((IRenderingStub) adStub).requestRendering(context, AdPriceUtils.buildRequestForm(context, config), requestListener);
        }
    }
}
