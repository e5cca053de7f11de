package com.my.adpoymer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import com.my.adpoymer.ad.tailor.listener.TailorAdRequestListener;
import com.my.adpoymer.anythink.IAnythinkInsertAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The mediation interstitial adapter loads the slot's served sources through the stand-in networks. */
@RunWith(RobolectricTestRunner.class)
public class AnythinkInsertAdapterTest {

    private final List<String> events = new ArrayList<>();

    private IAnythinkInsertAdapter request(Activity activity, String slotId) {
        IAnythinkInsertAdapter adapter = new IAnythinkInsertAdapter(activity, "app1");
        adapter.requestInsert(activity, slotId, new TailorAdRequestListener() {
            @Override public void onRenderSuccess() { events.add("rendered"); }
            @Override public void onAdDisplay() { events.add("shown"); }
            @Override public void onAdError(int code, Object message) { events.add("error " + message); }
            @Override public void onAdClose() { events.add("closed"); }
        });
        ShadowLooper.idleMainLooper();
        return adapter;
    }

    @Test
    public void theKuaishouSourceFillsTheInterstitialAndShowsItsView() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        activity.getSharedPreferences("My_AD_KEY", Context.MODE_PRIVATE).edit().putString("insert1_insert",
                "[{\"platformId\":\"kuaishouzxr\",\"appId\":\"ks-app\",\"adSpaceId\":\"4005\",\"spaceId\":\"insert1\","
                        + "\"cb\":1,\"price\":50,\"drawType\":1}]").commit();
        IAnythinkInsertAdapter adapter = request(activity, "insert1");
        assertEquals("[rendered]", events.toString());
        assertTrue(adapter.isAdReady());
        assertTrue(adapter.getEcpm() > 0);
        adapter.showInsert();
        for (int i = 0; i < 100 && events.size() < 2; i++) {
            ShadowLooper.idleMainLooper();
            try { Thread.sleep(20); } catch (InterruptedException e) { break; }
        }
        // the insert view draws the stand-in's ad, which has no image to load
        assertEquals("[rendered, error 8502]", events.toString());
    }

    @Test
    public void aDestroyedInterstitialNeverCloses() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        activity.getSharedPreferences("My_AD_KEY", Context.MODE_PRIVATE).edit().putString("insert2_insert",
                "[{\"platformId\":\"kuaishou\",\"appId\":\"ks-app\",\"adSpaceId\":\"4007\",\"spaceId\":\"insert2\","
                        + "\"cb\":1,\"price\":50}]").commit();
        IAnythinkInsertAdapter adapter = request(activity, "insert2");
        adapter.showInsert();
        ShadowLooper.idleMainLooper();
        assertEquals("[rendered, shown]", events.toString());
        adapter.destroy();
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertEquals("[rendered, shown]", events.toString());
    }

    @Test
    public void aSlotWithNoServedSourcesFails() {
        IAnythinkInsertAdapter adapter = request(Robolectric.setupActivity(Activity.class), "none");
        assertEquals("[error 8305]", events.toString());
        assertTrue(!adapter.isAdReady());
    }
}
