package com.my.adpoymer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import com.my.adpoymer.ad.tailor.listener.TailorAdRequestListener;
import com.my.adpoymer.anythink.IAnythinkSplashAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** The mediation splash adapter loads the slot's served sources through the stand-in networks. */
@RunWith(RobolectricTestRunner.class)
public class AnythinkSplashAdapterTest {

    private final List<String> events = new ArrayList<>();

    private IAnythinkSplashAdapter request(Activity activity, String slotId) {
        IAnythinkSplashAdapter adapter = new IAnythinkSplashAdapter(activity, "app1");
        adapter.requestSplash(activity, slotId, new TailorAdRequestListener() {
            @Override public void onAdReceived() { events.add("received"); }
            @Override public void onAdError(int code, Object message) { events.add("error " + message); }
        });
        ShadowLooper.idleMainLooper();
        return adapter;
    }

    @Test
    public void theKuaishouSourceFillsTheSplash() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        activity.getSharedPreferences("My_AD_KEY", Context.MODE_PRIVATE).edit().putString("splash1_open",
                "[{\"platformId\":\"kuaishouzxr\",\"appId\":\"ks-app\",\"adSpaceId\":\"4004\",\"spaceId\":\"splash1\","
                        + "\"cb\":1,\"price\":50,\"drawType\":14}]").commit();
        IAnythinkSplashAdapter adapter = request(activity, "splash1");
        assertEquals("[received]", events.toString());
        assertTrue(adapter.isAdReady());
        assertTrue(adapter.getEcpm() > 0);
    }

    @Test
    public void aSlotWithNoServedSourcesFails() {
        IAnythinkSplashAdapter adapter = request(Robolectric.setupActivity(Activity.class), "none");
        assertEquals("[error 8305]", events.toString());
        assertTrue(!adapter.isAdReady());
    }
}
