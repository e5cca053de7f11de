package com.my.adpoymer.ad.tailor.listener;

/** Playback of a native ad's video. */
public interface TailorVideoPlayListener {
    void onVideoPlayStart();
    void onVideoPlayPause();
    void onVideoPlayResume();
    void onVideoPlayComplete();
    void onVideoPlayError(int code, int extra);
    void onVideoPlayReady();
}
