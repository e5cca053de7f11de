package com.my.adpoymer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.my.adpoymer.adapter.ball.BallAdLoader;
import com.my.adpoymer.adapter.ball.InsertAdManager;
import com.my.adpoymer.interfaces.AdInsertCallback;
import com.my.adpoymer.json.JsonParser;
import com.my.adpoymer.model.ConfigResponseModel;
import com.my.adpoymer.model.OpEntry;
import com.my.adpoymer.util.AdPreferenceStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

/** InsertAdManager loads an interstitial now and shows it later as a popup; closing tells the host. */
@RunWith(RobolectricTestRunner.class)
public class InsertAdManagerTest {

    @Test
    public void loadedInterstitialShowsAndItsCloseIsReported() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        List<String> events = new ArrayList<>();
        AdInsertCallback callback = new AdInsertCallback() {
            @Override public void onAdReceived() { events.add("received"); }
            @Override public void onAdFailed() { events.add("failed"); }
            @Override public void onAdDismiss() { events.add("dismiss"); }
        };
        OpEntry entry = (OpEntry) JsonParser.parse("{\"syt\":3,\"pisr\":100,\"pisai\":\"ks-app\",\"pissi\":\"5005\",\"xxln\":1}", OpEntry.class);
        InsertAdManager manager = InsertAdManager.getInstance();
        manager.loadAd(activity, new ConfigResponseModel.Config(), entry, callback);
        assertEquals(List.of("received"), events);

        manager.renderInto(new FrameLayout(activity));
        PopupWindow popup = Shadows.shadowOf(activity.getApplication()).getLatestPopupWindow();
        assertNotNull(popup);
        assertEquals("本地应用", ((TextView) popup.getContentView().findViewById(R.id.txt_one)).getText().toString());
        popup.getContentView().findViewById(R.id.img_rollback_close).performClick();
        assertTrue(events.contains("dismiss"));
    }

    @Test
    public void anAdRenderedFromItsReceivedCallbackShows() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        FrameLayout parent = new FrameLayout(activity);
        InsertAdManager manager = InsertAdManager.getInstance();
        AdInsertCallback callback = new AdInsertCallback() {
            @Override public void onAdReceived() { manager.renderInto(parent); }
            @Override public void onAdFailed() { }
            @Override public void onAdDismiss() { }
        };
        OpEntry entry = (OpEntry) JsonParser.parse("{\"syt\":3,\"pisr\":100,\"pisai\":\"ks-app\",\"pissi\":\"5005\",\"xxln\":1}", OpEntry.class);
        manager.loadAd(activity, new ConfigResponseModel.Config(), entry, callback);

        PopupWindow popup = Shadows.shadowOf(activity.getApplication()).getLatestPopupWindow();
        assertNotNull(popup);
        assertSame(activity, popup.getContentView().getContext());
    }

    @Test
    public void ballInterstitialsShowAndKeepTheirDisplayCount() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        ConfigResponseModel.Config config = new ConfigResponseModel.Config();
        config.setSpaceId("s7");
        for (int syt : new int[] {2, 4}) {
            new BallAdLoader(activity, config, (OpEntry) JsonParser.parse(
                    "{\"syt\":" + syt + ",\"pisr\":100,\"pisai\":\"ks-app\",\"pissi\":\"5005\"}", OpEntry.class));
        }
        assertEquals(2, AdPreferenceStore.getInt(activity, "s7"));
    }
}
