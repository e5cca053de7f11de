/*
 * Plays an ad video full screen with no title bar. Callers must call setPlayParams before
 * launching, because onCreate reads the static listener and bid object to build the player. The
 * video URL comes from the bid's video object, and the player is added to the container and
 * started at once. The back and menu keys are swallowed, so keys cannot close the screen.
 */
package com.my.adpoymer.edimob.activity;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.bytedance.applog.tracker.Tracker;
import com.my.adpoymer.R;
import com.my.adpoymer.edimob.interfaces.MyVideoListener;
import com.my.adpoymer.edimob.jzvd.MobMobJzvdStd;
import com.my.adpoymer.edimob.model.edimob.BidObject;
import com.my.adpoymer.util.LogUtil;

public class MobVideoActivity extends Activity {

    private String videoUrl;
    private MobMobJzvdStd player;
    private FrameLayout container;
    public static MyVideoListener videoListener;
    public static BidObject bidObject;

    /**
     * These values are static, so they outlive the activity and the last call wins.
     */
    public static void setPlayParams(MyVideoListener videoListener, BidObject bidObject) {
        MobVideoActivity.videoListener = videoListener;
        MobVideoActivity.bidObject = bidObject;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Returning true consumes both key-down and key-up for back and menu, so neither reaches
        // the activity.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        if (event.getKeyCode() == KeyEvent.KEYCODE_MENU) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        Tracker.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.mob_video_player);
        startPlayback();
    }

    private void startPlayback() {
        try {
            // If the bid or its admObject is null, the exception is caught and nothing plays. If
            // there is no video object, videoUrl stays null and setUp receives null.
            if(bidObject.getAdmObject().getVideoObject()!=null){
                videoUrl = bidObject.getAdmObject().getVideoObject().getVurl();
            }
            LogUtil.debug("-----MobVideoActivity admObject url-------->"+videoUrl);
            container = findViewById(R.id.video_container);
            player = new MobMobJzvdStd(this,videoListener,bidObject);
            player.setUp(videoUrl, "");
            container.addView(player);
            player.startVideo();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is null if startPlayback failed before creating it.
        if (player != null) {
            player.destroyDrawingCache();
        }
    }
}
