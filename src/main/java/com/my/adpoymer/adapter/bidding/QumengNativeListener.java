/*
 * Relays display, click and close events from a Qumeng ad back to the QumengRequestListener that
 * created it. Apart from the form it keeps no state of its own. Each time an event fires, it reads
 * the request listener's config, handler and listener and the BidLoader's current
 * qumengNativeView. List and failure callbacks are ignored.
 */
package com.my.adpoymer.adapter.bidding;

import android.view.View;

import com.my.adpoymer.ad.tailor.model.TailorResultForm;
import com.my.adpoymer.interfaces.NativeListener;

import java.util.List;

class QumengNativeListener implements NativeListener {

    /**
     * Source of the bid price read on display.
     */
    final TailorResultForm form;
    final QumengRequestListener requestListener;
    QumengNativeListener(QumengRequestListener qumengRequestListener, TailorResultForm form) {
        this.requestListener = qumengRequestListener;
        this.form = form;
    }

    @Override // com.my.adpoymer.interfaces.NativeListener
    public void OnAdViewReceived(List list) {
    }

    @Override // com.my.adpoymer.interfaces.NativeListener
    public void onADClosed(View view) {
        // Reports the close with the exposure listener's native view rather than the view passed
        // in; nothing is reported when no exposure listener is stored.
        if (this.requestListener.bidLoader.qumengNativeView != null) {
            this.requestListener.listener.onAdClose(this.requestListener.bidLoader.qumengNativeView.getNativeAdView());
        }
    }

    @Override // com.my.adpoymer.interfaces.NativeListener
    public void onAdClick() {
        this.requestListener.listener.onAdClick();
    }

    @Override // com.my.adpoymer.interfaces.NativeListener
    public void onAdDisplay() {
        try {
            // Starts from the configured price, which is used as is when cb is not 1.
            int price = this.requestListener.config.getPrice();
            if (this.requestListener.config.getCb() == 1) {
                // Use the bid price, falling back to the standby price
                price = (int) this.form.getPrice();
                // Truncation happens first, so a form price of 0.4 becomes 0 and the standby price
                // is used.
                if (price <= 0) {
                    price = this.requestListener.config.getStandbyPirce();
                }
                this.requestListener.config.setPrice(price);
                this.requestListener.config.setCurrentPirce(price);
            }
            // The updated price stays on config even when there is no handler; only the exposure
            // report is skipped.
            if (this.requestListener.handler != null) {
                this.requestListener.config.setADExposureView(this.requestListener.bidLoader.qumengNativeView);
                this.requestListener.handler.onExposure(this.requestListener.config, this.requestListener.bidLoader.qumengNativeView, price);
            }
        } catch (Exception e) {
        }
    }

    @Override // com.my.adpoymer.interfaces.NativeListener
    public void onAdFailed(String message) {
    }

    @Override // com.my.adpoymer.interfaces.NativeListener
    public void onAdReceived(List list) {
    }
}
