package com.my.adpoymer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.my.adpoymer.R;
import com.my.adpoymer.adapter.ball.AdRequestHandler;
import com.my.adpoymer.http.HttpManager;
import com.my.adpoymer.model.ConfigResponseModel;
import com.my.adpoymer.model.OpEntry;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.time.Duration;

/** a floating ad picked by the slot's OpEntry is loaded, shown as a popup and reported. */
@RunWith(RobolectricTestRunner.class)
public class FloatingAdTest {

    private static OpEntry entry(String json) {
        return (OpEntry) com.my.adpoymer.json.JsonParser.parse(json, OpEntry.class);
    }

    @Test
    public void kuaishouFloatingAdShowsItsTextAndIsReported() throws Exception {
        Activity activity = Robolectric.setupActivity(Activity.class);
        ConfigResponseModel.Config config = new ConfigResponseModel.Config();
        config.setSpaceId("s1");
        new AdRequestHandler(activity, config,
                entry("{\"fo\":1,\"fr\":100,\"fai\":\"ks-app\",\"fsi\":\"2002\",\"fs\":3,\"fc\":\"3_100\"}"));

        PopupWindow popup = Shadows.shadowOf(activity.getApplication()).getLatestPopupWindow();
        assertNotNull(popup);
        assertTrue(popup.isShowing());
        TextView desc = popup.getContentView().findViewById(R.id.ly_txt_suspension_desc);
        assertEquals("本地广告", desc.getText().toString());
        JSONArray reports = HttpManager.getInstance(activity).pending(activity, HttpManager.KIND_REPORT);
        assertTrue(reports.getString(0).contains("\"type\":11"));
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the popup's first frame: the ad is on screen
        reports = HttpManager.getInstance(activity).pending(activity, HttpManager.KIND_REPORT);
        assertTrue(reports.getString(reports.length() - 1).contains("\"type\":20"));
        assertEquals(1, activity.getSharedPreferences("My_AD_KEY", 0).getInt("fres1", 0));
        popup.dismiss(); // the renderer's own 4 s close must find nothing left to close in a later test
    }

    @Test
    public void aSampleRateOfZeroRequestsNothing() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        new AdRequestHandler(activity, new ConfigResponseModel.Config(),
                entry("{\"fo\":1,\"fr\":0,\"fai\":\"ks-app\",\"fsi\":\"2002\",\"fs\":3,\"fc\":\"3_100\"}"));
        assertEquals(null, Shadows.shadowOf(activity.getApplication()).getLatestPopupWindow());
    }
}
