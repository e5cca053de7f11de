/*
 * Hands one native bid result to NativeBiddingQueue's outer callback, then marks the dispatched
 * config as requested. It sets the queue's biddingWon when err is "0" and retCode is 1, and calls
 * onRequestFinished so the queue can dispatch again.
 */
package com.my.adpoymer.adapter.bidding;

import com.my.adpoymer.interfaces.AdRequestCallback;
import com.my.adpoymer.model.ConfigResponseModel;

class NativeBiddingCallback implements AdRequestCallback {
    final NativeBiddingQueue queue;
    final ConfigResponseModel.Config config;

    NativeBiddingCallback(NativeBiddingQueue queue, ConfigResponseModel.Config config) {
        this.queue = queue;
        this.config = config;
    }

    @Override
    public void onResult(ConfigResponseModel.Config config, int adNum, int retCode, String err) {
        queue.callback.onResult(config, adNum, retCode, err);
        this.config.setIsrequested(true);
        if ("0".equals(err) && retCode == 1) {
            queue.biddingWon = true;
        }
        queue.onRequestFinished(this.config);
    }

}
