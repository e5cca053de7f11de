package com.my.adpoymer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import com.my.adpoymer.ad.tailor.listener.TailorAdRequestListener;
import com.my.adpoymer.ad.tailor.model.TailorRequestForm;
import com.my.adpoymer.ad.tailor.template.adx.IBannerAdapterStub;
import com.my.adpoymer.anythink.IAnythinkBannerAdapter;
import com.my.adpoymer.anythink.IAnythinkNativeAdapter;
import com.my.adpoymer.libs.ks.adapter.KSRenderingBannerStub;
import com.my.adpoymer.view.TailorBannerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** The mediation banner and native adapters load the slot's served banner sources into the host's container. */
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
    public void twoKuaishouBidsDrawTheBannerOnTheMainThreadWhileALaterKuaishouLoadStillAnswers() throws InterruptedException {
        Activity activity = Robolectric.setupActivity(Activity.class);
        activity.getSharedPreferences("My_AD_KEY", Context.MODE_PRIVATE).edit().putString("banner2_banner",
                "[{\"platformId\":\"kuaishouzxr\",\"appId\":\"ks-app2\",\"adSpaceId\":\"3004\",\"spaceId\":\"banner2\","
                        + "\"cb\":2,\"price\":50,\"drawType\":2},"
                        + "{\"platformId\":\"kuaishouzxr\",\"appId\":\"ks-app2\",\"adSpaceId\":\"3005\",\"spaceId\":\"banner2\","
                        + "\"cb\":2,\"price\":60,\"drawType\":2}]").commit();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        CountDownLatch inHost = new CountDownLatch(1);
        CountDownLatch laterAnswered = new CountDownLatch(1);
        List<String> order = Collections.synchronizedList(new ArrayList<>());
        new IAnythinkBannerAdapter(activity, "app1").requestBanner(activity, "banner2", container, new TailorAdRequestListener() {
            // the bids answer on the bidding queue's threads; this host is slow to take the news
            @Override public void onRenderSuccess() {
                inHost.countDown();
                try {
                    laterAnswered.await(2, TimeUnit.SECONDS);
                } catch (InterruptedException ignored) {
                }
                order.add("ready");
            }
        });
        assertTrue(inHost.await(5, TimeUnit.SECONDS));
        new KSRenderingBannerStub().requestRendering(activity, form("ks-app2", "3006"), new TailorAdRequestListener() {
            @Override public void onAdReceived(Object data) { order.add("later"); }
        });
        laterAnswered.countDown();
        for (int i = 0; i < 500 && container.getChildCount() == 0; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("later", order.get(0));
        assertTrue(container.getChildAt(0) instanceof TailorBannerView);
    }

    private static TailorRequestForm form(String appId, String adSpaceId) {
        TailorRequestForm form = new TailorRequestForm();
        form.setAppId(appId);
        form.setAdRequestId(adSpaceId);
        form.setAdSpaceNumber(1);
        return form;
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
