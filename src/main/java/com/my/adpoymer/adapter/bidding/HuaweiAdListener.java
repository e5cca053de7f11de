/*
 * Forwards events from a rendered Huawei view to the HuaweiRequestListener that built it. Exposure
 * updates the config price and informs the handler. Click and close go to the NativeKeepListener,
 * and a render failure is reported as a failed request result.
 */
package com.my.adpoymer.adapter.bidding;

import android.view.View;

import com.my.adpoymer.ad.tailor.model.TailorResultForm;
import com.my.adpoymer.interfaces.AdViewListener;

class HuaweiAdListener implements AdViewListener {

    final TailorResultForm form;

    final HuaweiRequestListener requestListener;

    HuaweiAdListener(HuaweiRequestListener huaweiRequestListener, TailorResultForm form) {
        this.requestListener = huaweiRequestListener;
        this.form = form;
    }

    @Override // com.my.adpoymer.interfaces.AdViewListener
    public void onAdExposure(View view) {
        try {
            // All exposure work, including the price update, is skipped when the handler is null.
            if (this.requestListener.handler != null) {
                this.requestListener.config.setADExposureView(view);
                int price = (int) this.form.getPrice();
                // Uses the form price, e.g. 40.8 becomes 40, only when it is positive and cb is 1;
                // otherwise the configured price is reported unchanged.
                if (price <= 0 || this.requestListener.config.getCb() != 1) {
                    price = this.requestListener.config.getPrice();
                } else {
                    this.requestListener.config.setPrice(price);
                    this.requestListener.config.setCurrentPirce(price);
                }
                this.requestListener.handler.onExposure(this.requestListener.config, view, price);
            }
        } catch (Exception e) {
        }
    }

    @Override // com.my.adpoymer.interfaces.AdViewListener
    public void onAdClick() {
        this.requestListener.listener.onAdClick();
    }

    @Override // com.my.adpoymer.interfaces.AdViewListener
    public void onADClosed(View view) {
        this.requestListener.listener.onAdClose(view);
    }

    @Override // com.my.adpoymer.interfaces.AdViewListener
    public void onAdFailed(String message) {
        try {
            // Reports the failure text itself as the result string.
            this.requestListener.config.setLoaded(false);
            this.requestListener.callback.onRequestResult(this.requestListener.config, this.requestListener.config.getPrice(), 1, message);
        } catch (Exception e) {
        }
    }
}
