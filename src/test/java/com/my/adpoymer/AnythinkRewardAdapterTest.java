package com.my.adpoymer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import com.my.adpoymer.ad.tailor.listener.TailorAdRequestListener;
import com.my.adpoymer.anythink.IAnythinkRewardAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** The mediation rewarded-video adapter loads the slot's served sources through the stand-in networks. */
@RunWith(RobolectricTestRunner.class)
public class AnythinkRewardAdapterTest {

    private final List<String> events = new ArrayList<>();

    private IAnythinkRewardAdapter request(Activity activity, String slotId) {
        IAnythinkRewardAdapter adapter = new IAnythinkRewardAdapter(activity, "app1");
        adapter.requestReward(activity, slotId, "u1", "", 0, 0, new TailorAdRequestListener() {
            @Override public void onRewardVideoCached() { events.add("cached"); }
            @Override public void onAdDisplay() { events.add("shown"); }
            @Override public void onAdError(int code, Object message) { events.add("error " + message); }
        });
        ShadowLooper.idleMainLooper();
        return adapter;
    }

    @Test
    public void theKuaishouSourceFillsAndPlaysTheRewardedVideo() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        activity.getSharedPreferences("My_AD_KEY", Context.MODE_PRIVATE).edit().putString("video1_video",
                "[{\"platformId\":\"kuaishou\",\"appId\":\"ks-app\",\"adSpaceId\":\"4006\",\"spaceId\":\"video1\","
                        + "\"cb\":1,\"price\":50}]").commit();
        IAnythinkRewardAdapter adapter = request(activity, "video1");
        assertEquals("[cached]", events.toString());
        assertTrue(adapter.isAdReady());
        assertTrue(adapter.getEcpm() > 0);
        adapter.showAd();
        ShadowLooper.idleMainLooper();
        assertEquals("[cached, shown]", events.toString());
    }

    @Test
    public void aSlotWithNoServedSourcesFails() {
        IAnythinkRewardAdapter adapter = request(Robolectric.setupActivity(Activity.class), "none");
        assertEquals("[error 8305]", events.toString());
        assertTrue(!adapter.isAdReady());
    }
}
