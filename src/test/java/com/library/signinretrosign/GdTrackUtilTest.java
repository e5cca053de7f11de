package com.library.signinretrosign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.library.signinretrosign.gd.GdTrackUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GdTrackUtilTest {

    @Test
    public void trackStartsOnceThenStopsAndBroadcastsTheIds() {
        Application app = RuntimeEnvironment.getApplication();
        List<Intent> broadcasts = new ArrayList<>();
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                broadcasts.add(intent);
            }
        };
        IntentFilter filter = new IntentFilter("start_track");
        filter.addAction("stop_track");
        LocalBroadcastManager.getInstance(app).registerReceiver(receiver, filter);

        GdTrackUtil track = GdTrackUtil.getInstance(app);
        track.startTrack("g1", "2", "p1", "a1");
        ShadowLooper.idleMainLooper();
        assertTrue(track.isServiceRunning());
        Intent start = broadcasts.get(0);
        assertEquals("start_track", start.getAction());
        assertEquals("g1", start.getStringExtra("group_id"));
        assertEquals("a1", start.getStringExtra("AttendanceId"));
        assertTrue(start.getLongExtra("track_id", 0) > 0);

        // a second start while running keeps the first ids
        track.startTrack("g2", "3", "p2", "a2");
        ShadowLooper.idleMainLooper();
        assertEquals("g1", track.getGroupId());

        track.stopTrack();
        ShadowLooper.idleMainLooper();
        assertFalse(track.isServiceRunning());
        assertEquals("stop_track", broadcasts.get(1).getAction());
        assertEquals(2, broadcasts.size());
    }
}
