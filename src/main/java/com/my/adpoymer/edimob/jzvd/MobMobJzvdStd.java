package com.my.adpoymer.edimob.jzvd;

import android.content.Context;
import android.net.Uri;
import android.widget.FrameLayout;
import android.widget.VideoView;

import com.my.adpoymer.edimob.interfaces.MyVideoListener;
import com.my.adpoymer.edimob.model.edimob.BidObject;
import com.my.adpoymer.edimob.util.MobEventReporter;

/** The full-screen player of own-exchange rewarded videos: reports start and end to its listener. */
public class MobMobJzvdStd extends FrameLayout {
    private final VideoView videoView;

    public MobMobJzvdStd(Context context, MyVideoListener listener, BidObject bid) {
        super(context);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        videoView.setOnPreparedListener(mp -> {
            MobEventReporter.report(context, bid, 2, 0);
            if (listener != null) listener.onAdShow();
        });
        videoView.setOnCompletionListener(mp -> {
            if (listener != null) listener.onVideoComplete();
        });
        videoView.setOnErrorListener((mp, what, extra) -> {
            if (listener != null) listener.onAdFailed(String.valueOf(what));
            return true;
        });
    }

    public void setUp(String url, String title) {
        if (url != null) {
            videoView.setVideoURI(Uri.parse(url));
        }
    }

    public void startVideo() {
        videoView.start();
    }
}
