/*
 * Reports each result to the BiddingChain and then calls requestNext, so every result triggers the
 * chain's next request.
 */
package com.my.adpoymer.adapter.bidding;

import com.my.adpoymer.interfaces.AdRequestCallback;
import com.my.adpoymer.model.ConfigResponseModel;

class ResultContinueListener implements AdRequestCallback {
    final BiddingChain chain;

    ResultContinueListener(BiddingChain chain) {
        this.chain = chain;
    }

    @Override
    public void onResult(ConfigResponseModel.Config c, int code, int state, String flag) {
        chain.reportResult(c, code, state, flag);
        chain.requestNext();
    }
}
