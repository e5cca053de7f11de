package com.my.adpoymer.edimob.jzvd;

import android.content.Context;
import android.net.Uri;
import android.widget.FrameLayout;
import android.widget.VideoView;

import com.my.adpoymer.edimob.model.edimob.BidObject;

/** The video player of own-exchange video ads: prepared first, started when the ad is drawn, muted. */
public class MyJzvdStd extends FrameLayout {
    private final VideoView videoView;
    private boolean prepared;
    private boolean startWhenPrepared;
    public final MediaInterface mediaInterface = new MediaInterface();

    /** Stops the player. */
    public class MediaInterface {
        public void release() {
            videoView.stopPlayback();
        }
    }

    public MyJzvdStd(Context context, BidObject bid) {
        super(context);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        videoView.setOnPreparedListener(mp -> {
            mp.setVolume(0f, 0f);
            prepared = true;
            if (startWhenPrepared) {
                videoView.start();
            }
        });
    }

    public void setUp(String url, String title) {
        if (url != null) {
            videoView.setVideoURI(Uri.parse(url));
        }
    }

    public void startPreloading() {
        videoView.requestFocus();
    }

    public void startVideoAfterPreloading() {
        startWhenPrepared = true;
        if (prepared) {
            videoView.start();
        }
    }
}
