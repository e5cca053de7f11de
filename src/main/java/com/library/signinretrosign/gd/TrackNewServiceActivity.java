package com.library.signinretrosign.gd;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.library.signinretrosign.R;

/**
 * Opened from the track service's notification: tells whether the attendance track is recording.
 */
public class TrackNewServiceActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView state = new TextView(this);
        state.setPadding(48, 48, 48, 48);
        state.setText(GdTrackUtil.getInstance(getApplication()).isServiceRunning()
                ? R.string.sign_track_running : R.string.sign_track_stopped);
        setContentView(state);
    }
}
