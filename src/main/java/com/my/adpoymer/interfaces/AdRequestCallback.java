package com.my.adpoymer.interfaces;

import com.my.adpoymer.model.ConfigResponseModel;

/**
 * The result of one source's request: the source, its price, 1 when it answered, and "0" or an
 * error code. The loaders report it under several names; all of them are this one result.
 */
public interface AdRequestCallback {
    void onResult(ConfigResponseModel.Config config, int price, int state, String code);

    default void onLoadResult(ConfigResponseModel.Config config, int price, int state, String code) {
        onResult(config, price, state, code);
    }

    default void onRequestResult(ConfigResponseModel.Config config, int price, int state, String code) {
        onResult(config, price, state, code);
    }

    default void onBidResult(ConfigResponseModel.Config config, int price, int state, String code) {
        onResult(config, price, state, code);
    }
}
