package com.my.adpoymer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import com.my.adpoymer.ad.tailor.listener.TailorAdRequestListener;
import com.my.adpoymer.ad.tailor.template.adx.IBannerAdapterStub;
import com.my.adpoymer.anythink.IAnythinkBannerAdapter;
import com.my.adpoymer.anythink.IAnythinkNativeAdapter;
import com.my.adpoymer.view.TailorBannerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** J24: the mediation banner and native adapters load the slot's served banner sources into the host's container. */
@RunWith(RobolectricTestRunner.class)
public class AnythinkBannerAdapterTest {

    private final List<String> events = new ArrayList<>();

    private void request(IBannerAdapterStub adapter, Activity activity, FrameLayout container, String slotId) {
        adapter.requestBanner(activity, slotId, container, new TailorAdRequestListener() {
            @Override public void onRenderSuccess() { events.add("ready"); }
            @Override public void onAdError(int code, Object message) { events.add("error " + message); }
        });
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void theKuaishouSourceFillsTheBannerInTheContainer() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        activity.getSharedPreferences("My_AD_KEY", Context.MODE_PRIVATE).edit().putString("banner1_banner",
                "[{\"platformId\":\"kuaishouzxr\",\"appId\":\"ks-app\",\"adSpaceId\":\"3003\",\"spaceId\":\"banner1\","
                        + "\"cb\":1,\"price\":50,\"drawType\":2}]").commit();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        IAnythinkBannerAdapter adapter = new IAnythinkBannerAdapter(activity, "app1");
        request(adapter, activity, container, "banner1");
        assertEquals("[ready]", events.toString());
        assertTrue(adapter.isAdReady());
        assertTrue(adapter.getEcpm() > 0);
        assertTrue(container.getChildAt(0) instanceof TailorBannerView);
    }

    @Test
    public void aNativeSlotWithNoServedSourcesFails() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        IAnythinkNativeAdapter adapter = new IAnythinkNativeAdapter(activity, "app1");
        request(adapter, activity, new FrameLayout(activity), "none");
        assertEquals("[error 8305]", events.toString());
        assertTrue(!adapter.isAdReady());
    }
}
