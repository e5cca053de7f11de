package com.my.adpoymer.adapter.bidding;

import android.content.Context;
import android.view.View;

import com.my.adpoymer.ad.tailor.listener.TailorAdRequestListener;
import com.my.adpoymer.ad.tailor.model.TailorResultForm;
import com.my.adpoymer.ad.tailor.model.TailorUnifiedAdData;
import com.my.adpoymer.ad.tailor.util.TailorUtils;
import com.my.adpoymer.interfaces.AdRequestCallback;
import com.my.adpoymer.interfaces.AdRequestHandler;
import com.my.adpoymer.interfaces.AdViewListener;
import com.my.adpoymer.interfaces.NativeKeepListener;
import com.my.adpoymer.model.AdConfigModel;
import com.my.adpoymer.model.ConfigResponseModel;
import com.my.adpoymer.view.UnifiedNativeView;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns a self-rendered native answer (a list of TailorResultForm holding TailorUnifiedAdData) into
 * the slot's ready ads: one UnifiedNativeView per ad in an AdConfigModel, the best price on the
 * config, then onAdReceived and the result "0"; an empty answer or an error reports a failure.
 */
abstract class RenderedNativeRequestListener extends TailorAdRequestListener {
    final ConfigResponseModel.Config config;
    final AdRequestCallback callback;
    final NativeKeepListener listener;
    final Context context;
    final AdRequestHandler handler;
    private final String viewType;

    RenderedNativeRequestListener(ConfigResponseModel.Config config, AdRequestCallback callback, NativeKeepListener listener,
                                  Context context, AdRequestHandler handler, String viewType) {
        this.config = config;
        this.callback = callback;
        this.listener = listener;
        this.context = context;
        this.handler = handler;
        this.viewType = viewType;
    }

    @Override
    public void onAdReceived(Object result) {
        try {
            List<AdConfigModel> models = new ArrayList<>();
            if (result instanceof List) {
                for (Object o : (List) result) {
                    if (o instanceof TailorResultForm && ((TailorResultForm) o).getAdObject() instanceof TailorUnifiedAdData) {
                        TailorResultForm form = (TailorResultForm) o;
                        if (form.getPrice() > 0 && config.getCb() == 1 && form.getPrice() > config.getCurrentPirce()) {
                            config.setPrice(form.getPrice());
                            config.setCurrentPirce(form.getPrice());
                            config.setBidding(true);
                        }
                        models.add(new AdConfigModel(config.getPlatformId(), form.getPrice(), config.getCbrt(),
                                new UnifiedNativeView(false, context, config, viewType, (TailorUnifiedAdData) form.getAdObject(), viewListener)));
                    }
                }
            }
            if (models.isEmpty()) {
                config.setLoaded(false);
                callback.onResult(config, config.getPrice(), 1, "20001");
                return;
            }
            config.setLoaded(true);
            config.setAdConfigModelList(models);
            listener.onAdReceived();
            callback.onResult(config, config.getPrice(), 1, "0");
        } catch (Exception e) {
            config.setLoaded(false);
            callback.onResult(config, config.getPrice(), 1, "20001");
        }
    }

    @Override
    public void onAdError(int code, Object message) {
        config.setLoaded(false);
        config.onFailMessage(code, TailorUtils.getError(code, message));
        callback.onResult(config, config.getPrice(), 1, code + "");
    }

    private final AdViewListener viewListener = new AdViewListener() {
        @Override
        public void onAdExposure(View view) {
            if (handler != null) {
                config.setADExposureView(view);
                handler.onExposure(config, view, config.getPrice());
            }
        }

        @Override
        public void onAdClick() {
            listener.onAdClick();
        }

        @Override
        public void onADClosed(View view) {
            listener.onAdClose(view);
        }

        @Override
        public void onAdFailed(String msg) {
            config.onFailMessage(-9999, msg);
        }
    };
}
