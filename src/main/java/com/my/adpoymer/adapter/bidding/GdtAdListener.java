/*
 * Forwards events from a rendered GDT view to its GdtRequestListener. At exposure it asks the
 * shared IGDTADMethodStub for the price of this ad's underlying object and updates config when
 * that bid applies. It then reports the exposure to the handler. Clicks and closes go to the
 * NativeKeepListener.
 */
package com.my.adpoymer.adapter.bidding;

import android.view.View;

import com.my.adpoymer.ad.tailor.model.TailorUnifiedAdData;
import com.my.adpoymer.ad.tailor.rendering.gdt.IGDTADMethodStub;
import com.my.adpoymer.interfaces.AdViewListener;

class GdtAdListener implements AdViewListener {
    final GdtRequestListener requestListener;

    final IGDTADMethodStub stub;
    final TailorUnifiedAdData data;

    GdtAdListener(GdtRequestListener gdtRequestListener, IGDTADMethodStub iGDTADMethodStub, TailorUnifiedAdData tailorUnifiedAdData) {
        this.requestListener = gdtRequestListener;
        this.stub = iGDTADMethodStub;
        this.data = tailorUnifiedAdData;
    }

    @Override // com.my.adpoymer.interfaces.AdViewListener
    public void onAdExposure(View view) {
        try {
            int price = this.requestListener.config.getPrice();
            int stubPrice;
            // Config is updated only when a stub exists, its price for this ad object is positive
            // and cb is 1.
            if (this.stub != null && (stubPrice = this.stub.getPrice(this.data.getAdObject())) > 0 && this.requestListener.config.getCb() == 1) {
                price = stubPrice;
                this.requestListener.config.setPrice(price);
                this.requestListener.config.setCurrentPirce(price);
            }
            if (this.requestListener.handler != null) {
                // Stores the exposed view on config before the handler sees it.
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
        // Only records the failure message with code -9999; no request result is sent.
        this.requestListener.config.onFailMessage(-9999, message);
    }
}
