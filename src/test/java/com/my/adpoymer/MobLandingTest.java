package com.my.adpoymer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.webkit.WebView;

import com.my.adpoymer.edimob.activity.MobAdActivity;
import com.my.adpoymer.edimob.activity.MobVideoActivity;
import com.my.adpoymer.edimob.model.edimob.TempEntry;
import com.my.adpoymer.http.HttpManager;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The own exchange's landing page loads the ad's link and reports leaving before it loaded. */
@RunWith(RobolectricTestRunner.class)
public class MobLandingTest {

    @Test
    public void landingLoadsTheLinkAndBackReportsAnUnfinishedPage() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MobAdActivity.class)
                .putExtra("url", "https://landing.example/ad")
                .putExtra("tempentry", new TempEntry("s9", "app9", "slot9"));
        MobAdActivity activity = Robolectric.buildActivity(MobAdActivity.class, intent).setup().get();
        WebView web = activity.findViewById(R.id.my_ad_webview);
        assertEquals("https://landing.example/ad", Shadows.shadowOf(web).getLastLoadedUrl());

        activity.findViewById(R.id.my_img_web_back).performClick();
        assertTrue(activity.isFinishing());
        JSONArray reports = HttpManager.getInstance(activity).pending(activity, HttpManager.KIND_REPORT);
        assertEquals(2, reports.length());
        assertTrue(reports.getString(0).contains("\"code\":\"8820\"") && reports.getString(1).contains("\"code\":\"8822\""));
    }

    @Test
    public void videoPageRestoredWithoutItsAdClosesWithoutACrash() {
        MobVideoActivity.setPlayParams(null, null);
        Robolectric.buildActivity(MobVideoActivity.class).setup().destroy();
    }
}
