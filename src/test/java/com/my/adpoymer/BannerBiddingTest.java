package com.my.adpoymer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.my.adpoymer.adapter.bidding.BiddingAdapter;
import com.my.adpoymer.adapter.bidding.BiddingRequestQueue;
import com.my.adpoymer.interfaces.KeepListener;
import com.my.adpoymer.model.ConfigResponseModel;
import com.my.adpoymer.view.TailorBannerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

/** Banner bidding over a filling and a no-fill source; the winner is drawn in the container. */
@RunWith(RobolectricTestRunner.class)
public class BannerBiddingTest {

    private static ConfigResponseModel.Config source(String platform, String appId, int price, int priority) {
        ConfigResponseModel.Config c = new ConfigResponseModel.Config();
        c.setPlatformId(platform);
        c.setAppId(appId);
        c.setAdSpaceId("3003");
        c.setSpaceId("banner1");
        c.setCb(1);
        c.setPrice(price);
        c.setPriority(priority);
        c.setDrawType(2);
        return c;
    }

    private static ConfigResponseModel.Config slot() {
        ConfigResponseModel.Config slot = new ConfigResponseModel.Config();
        slot.setSpaceId("banner1");
        slot.setCbrt(1.0);
        return slot;
    }

    @Test
    public void filledSourceWinsAndItsBannerIsShown() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        List<String> events = new ArrayList<>();
        List<ConfigResponseModel.Config> winner = new ArrayList<>();
        ConfigResponseModel.Config slot = slot();
        ConfigResponseModel.Config ks = source("kuaishouzxr", "ks-app", 50, 1);
        ConfigResponseModel.Config other = source("toutiao", "csj-app", 80, 2);

        BiddingAdapter adapter = new BiddingAdapter();
        adapter.loadBids(activity, slot, 3000, 1, new ArrayList<>(Arrays.asList(ks, other)), recorder(events, winner));
        ShadowLooper.idleMainLooper();

        assertEquals(1, winner.size());
        assertEquals("kuaishouzxr", winner.get(0).getPlatformId());
        assertTrue(events.contains("present 100"));

        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        adapter.showBanner2(container);
        ShadowLooper.idleMainLooper();
        assertTrue(container.getChildAt(0) instanceof TailorBannerView);
        TextView title = container.findViewById(R.id.ly_txt_banner_title);
        assertEquals("本地应用", title.getText().toString());
    }

    @Test
    public void theBidQueueCompletesOnlyAfterEveryRequestHasAnswered() throws Exception {
        Activity activity = Robolectric.setupActivity(Activity.class);
        List<String> order = new CopyOnWriteArrayList<>();
        new BiddingRequestQueue(activity, new ArrayList<>(Arrays.asList(source("kuaishouzxr", "ks-app", 50, 1), source("toutiao", "csj-app", 80, 2))),
                new ArrayList<>(), recorder(new ArrayList<>(), new ArrayList<>()), (c, price, state, code) -> order.add("result"), () -> order.add("complete"), (c, view, price) -> { });
        for (int i = 0; i < 100 && !order.contains("complete"); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(Arrays.asList("result", "result", "complete"), order);
    }

    private static KeepListener recorder(List<String> events, List<ConfigResponseModel.Config> winner) {
        return new KeepListener() {
            @Override public void onAdReceived() { events.add("received"); }
            @Override public void onAdFailed(String msg) { events.add("failed " + msg); }
            @Override public void onAdConfigTasksDTO(ConfigResponseModel.Config config) { winner.add(config); }
            @Override public void onAdPresent(int price) { events.add("present " + price); }
            @Override public void onAdDisplay(String msg) { events.add("display"); }
            @Override public void onAdClick() { events.add("click"); }
            @Override public void onAdClose() { events.add("close"); }
        };
    }

    @Test
    public void withoutABidTheFloorSourceIsRequestedAndWins() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        List<String> events = new ArrayList<>();
        List<ConfigResponseModel.Config> winner = new ArrayList<>();
        ConfigResponseModel.Config slot = slot();
        ConfigResponseModel.Config floor = source("kuaishouzxr", "ks-app", 30, 1);
        floor.setCb(3);

        new BiddingAdapter().loadBids(activity, slot, 3000, 1,
                new ArrayList<>(Arrays.asList(source("toutiao", "csj-app", 80, 2), floor)), recorder(events, winner));
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);

        assertEquals(1, winner.size());
        assertEquals("kuaishouzxr", winner.get(0).getPlatformId());
        assertTrue(events.contains("present 30"));
    }

    @Test
    public void aWinnerChosenAtTheWaitTimeStaysWhenTheTimeoutComes() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        List<String> events = new ArrayList<>();
        List<ConfigResponseModel.Config> winner = new ArrayList<>();
        ConfigResponseModel.Config slot = slot();
        slot.setWT(500);
        ConfigResponseModel.Config ks = source("kuaishouzxr", "ks-app", 50, 1);
        ks.setCb(0);

        new BiddingAdapter().loadBids(activity, slot, 3000, 1, new ArrayList<>(Arrays.asList(ks)), recorder(events, winner));
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);

        assertEquals(1, winner.size());
        assertEquals(List.of("received", "present 50"), events);
    }

    @Test
    public void aSourceThatFailedAtTheWinningPriceDoesNotWin() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        List<String> events = new ArrayList<>();
        List<ConfigResponseModel.Config> winner = new ArrayList<>();
        ConfigResponseModel.Config slot = slot();

        new BiddingAdapter().loadBids(activity, slot, 3000, 1, new ArrayList<>(Arrays.asList(
                source("kuaishouzxr", "ks-app", 50, 1), source("toutiao", "csj-app", 100, 5))), recorder(events, winner));
        ShadowLooper.idleMainLooper();

        assertEquals(1, winner.size());
        assertEquals("kuaishouzxr", winner.get(0).getPlatformId());
    }
}
