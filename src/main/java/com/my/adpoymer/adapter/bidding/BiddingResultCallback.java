/*
 * Receives one config's bid result and passes it to the loader's result listener. It then marks
 * the config as requested and frees the config's slot in the loader.
 */
package com.my.adpoymer.adapter.bidding;

import com.my.adpoymer.interfaces.AdRequestCallback;
import com.my.adpoymer.model.ConfigResponseModel;

class BiddingResultCallback implements AdRequestCallback {
    final BiddingLoader loader;
    final ConfigResponseModel.Config config;

    BiddingResultCallback(BiddingLoader loader, ConfigResponseModel.Config config) {
        this.loader = loader;
        this.config = config;
    }

    @Override
    public void onResult(ConfigResponseModel.Config c, int code, int state, String flag) {
        loader.resultListener.onResult(c, code, state, flag);
        config.setIsrequested(true);
        // This result stops further configs from being loaded.
        if ("0".equals(flag) && state == 1) {
            loader.blocked = true;
        }
        // This runs after blocked may have been set, so the next loadNextConfig sees the block and
        // takes no further configs.
        loader.onConfigFinished(config);
    }
}
