package com.my.adpoymer.interfaces;

import com.my.adpoymer.model.ConfigResponseModel;

/** Told when a source's ad is shown (its view or object, and the price it showed at). */
public interface AdRequestHandler {
    void onReport(ConfigResponseModel.Config config, Object view, int price);

    default void onDisplay(ConfigResponseModel.Config config, Object view, int price) {
        onReport(config, view, price);
    }

    default void onAdExposure(ConfigResponseModel.Config config, Object view, int price) {
        onReport(config, view, price);
    }

    default void onExposure(ConfigResponseModel.Config config, Object view, int price) {
        onReport(config, view, price);
    }
}
