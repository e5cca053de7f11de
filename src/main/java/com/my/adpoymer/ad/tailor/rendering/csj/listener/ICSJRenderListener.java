package com.my.adpoymer.ad.tailor.rendering.csj.listener;

/** What rendering a CSJ self-render ad gives: a feed ad, a draw-feed ad, or an error. */
public interface ICSJRenderListener {
    void onTTFeedAd();

    void onTTDrawFeedAd();

    void onError();
}
