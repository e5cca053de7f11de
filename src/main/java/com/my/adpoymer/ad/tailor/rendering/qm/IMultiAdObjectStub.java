package com.my.adpoymer.ad.tailor.rendering.qm;

/** Calls on a loaded ad object of this network. */
public interface IMultiAdObjectStub {
    /** Tells the network whether its bid won ("win") or lost ("Loss"), at what price. */
    void reportBiddingC2S(Object ad, int price, int code, String result);
}
