/*
 * Forwards events from a rendered Kuaishou view to its KuaishouRequestListener. It reports
 * exposure with this ad's bid price and passes click and close to the NativeKeepListener.
 */
package com.my.adpoymer.adapter.bidding;

import android.view.View;

import com.my.adpoymer.ad.tailor.model.TailorResultForm;
import com.my.adpoymer.interfaces.AdViewListener;

class KuaishouAdListener implements AdViewListener {

    final TailorResultForm form;

    final KuaishouRequestListener requestListener;

    KuaishouAdListener(KuaishouRequestListener kuaishouRequestListener, TailorResultForm form) {
        this.requestListener = kuaishouRequestListener;
        this.form = form;
    }

    @Override // com.my.adpoymer.interfaces.AdViewListener
    public void onAdExposure(View view) {
        try {
            // Uses this form's truncated price, e.g. 35.7 becomes 35, when it is positive and cb
            // is 1, and stores it on config; otherwise the configured price is reported.
            int price = (int) this.form.getPrice();
            if (price <= 0 || this.requestListener.config.getCb() != 1) {
                price = this.requestListener.config.getPrice();
            } else {
                this.requestListener.config.setPrice(price);
                this.requestListener.config.setCurrentPirce(price);
            }
            // The price update above happens even without a handler; only the exposure report
            // needs one.
            if (this.requestListener.handler != null) {
                this.requestListener.config.setADExposureView(view);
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
    }
}
