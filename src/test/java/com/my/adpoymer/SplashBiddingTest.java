package com.my.adpoymer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.FrameLayout;

import com.my.adpoymer.ad.tailor.model.TailorResultForm;
import com.my.adpoymer.ad.tailor.model.TailorUnifiedAdData;
import com.my.adpoymer.adapter.bidding.BiddingChain;
import com.my.adpoymer.adapter.bidding.BiddingLoader;
import com.my.adpoymer.interfaces.AdEventListener;
import com.my.adpoymer.http.HttpManager;
import com.my.adpoymer.interfaces.SpreadKeepListener;
import com.my.adpoymer.model.ConfigResponseModel;
import com.my.adpoymer.view.BaseAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

/** A splash slot's bid over stand-in sources: the filled one is picked and shown; no fill fails after the timeout. */
@RunWith(RobolectricTestRunner.class)
public class SplashBiddingTest {

    private final List<String> events = new ArrayList<>();
    private final List<ConfigResponseModel.Config> winner = new ArrayList<>();
    private final SpreadKeepListener host = new SpreadKeepListener() {
        @Override public void onAdReceived() { events.add("received"); }
        @Override public void onAdFailed(String msg) { events.add("failed " + msg); }
        @Override public void onAdDisplay(String msg) { events.add("display"); }
        @Override public void onAdClick() { events.add("click"); }
        @Override public void onAdClose() { events.add("close"); }
        @Override public void onAdConfigTasksDTO(ConfigResponseModel.Config config) { winner.add(config); }
        @Override public void onAdPresent(int price) { events.add("present " + price); }
    };

    private static ConfigResponseModel.Config source(String platform, int price) {
        ConfigResponseModel.Config c = new ConfigResponseModel.Config();
        c.setPlatformId(platform);
        c.setAppId(platform + "-app");
        c.setAdSpaceId("4004");
        c.setSpaceId("splash1");
        c.setCb(1);
        c.setPrice(price);
        c.setDrawType(14);
        return c;
    }

    private BiddingChain bid(Activity activity, ConfigResponseModel.Config... sources) {
        return bid(activity, 0, sources);
    }

    private BiddingChain bid(Activity activity, int rotated, ConfigResponseModel.Config... sources) {
        ConfigResponseModel.Config slot = new ConfigResponseModel.Config();
        slot.setSpaceId("splash1");
        slot.setOpenAdNumber(rotated);
        slot.setCbrt(1.0);
        BiddingChain chain = new BiddingChain();
        chain.loadAd(activity, slot, 3000, 1, new ArrayList<>(Arrays.asList(sources)), host);
        ShadowLooper.idleMainLooper();
        return chain;
    }

    @Test
    public void theFilledSourceWinsAndItsSplashIsShown() throws Exception {
        Activity activity = Robolectric.setupActivity(Activity.class);
        BiddingChain chain = bid(activity, source("kuaishouzxr", 50), source("toutiao", 80));

        assertEquals(1, winner.size());
        assertEquals("kuaishouzxr", winner.get(0).getPlatformId());
        assertTrue(events.toString(), events.contains("received"));

        FrameLayout container = show(activity, chain);
        assertTrue(events.toString(), events.contains("display"));
        assertTrue(container.getChildCount() > 0);
        org.json.JSONArray reports = HttpManager.getInstance(activity).pending(activity, HttpManager.KIND_REPORT);
        boolean displayReported = false;
        for (int i = 0; i < reports.length(); i++) displayReported |= reports.getString(i).contains("\"type\":2");
        assertTrue(displayReported);
    }

    /** Gives the stand-in's local ad (which has no picture) one, shows the winner and waits for its display. */
    private FrameLayout show(Activity activity, BiddingChain chain) throws Exception {
        picture(winner.get(0));
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        chain.show2(container);
        for (int i = 0; i < 100 && !events.contains("display") && !events.toString().contains("failed"); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        return container;
    }

    private static void picture(ConfigResponseModel.Config source) throws Exception {
        File png = File.createTempFile("splash", ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(16, 9, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ((TailorUnifiedAdData) ((TailorResultForm) source.getObject()).getAdObject()).setImageUrl(png.toURI().toString());
    }

    @Test
    public void anInterstitialSourceIsShownAsAPopupInTheSplashSlot() throws Exception {
        Activity activity = Robolectric.setupActivity(Activity.class);
        BiddingChain chain = bid(activity, insert(50));
        assertEquals(1, winner.size());

        FrameLayout container = show(activity, chain);
        assertTrue(events.toString(), events.contains("display"));
        assertEquals(0, container.getChildCount());
    }

    private static ConfigResponseModel.Config insert(int price) {
        ConfigResponseModel.Config insert = source("kuaishouzxr", price);
        insert.setAt(2);
        insert.setDrawType(1);
        return insert;
    }

    @Test
    public void anInterstitialClosedByTheUserIsNotClosedAgainByItsCountdown() throws Exception {
        Activity activity = Robolectric.setupActivity(Activity.class);
        BaseAdView.canSk = true;
        try {
            show(activity, bid(activity, insert(50)));
            Shadows.shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.my_txt_close).performClick();
            ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        } finally {
            BaseAdView.canSk = false;
        }
        assertEquals(events.toString(), 1, events.stream().filter("close"::equals).count());
    }

    @Test
    public void aRotationShowsAsManyAdsAsConfigured() throws Exception {
        Activity activity = Robolectric.setupActivity(Activity.class);
        ConfigResponseModel.Config second = insert(40), third = insert(30);
        BiddingChain chain = bid(activity, 3, insert(50), second, third);
        picture(second);
        picture(third);
        show(activity, chain);
        for (int i = 0; i < 30; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        org.json.JSONArray reports = HttpManager.getInstance(activity).pending(activity, HttpManager.KIND_REPORT);
        int displays = 0;
        for (int i = 0; i < reports.length(); i++) displays += reports.getString(i).split("\"type\":2").length - 1;
        assertEquals(events.toString(), 3, displays);
        assertEquals("close", events.get(events.size() - 1));
    }

    @Test
    public void withoutFillTheSlotFailsAfterTheTimeout() {
        bid(Robolectric.setupActivity(Activity.class), source("toutiao", 80));
        assertTrue(winner.isEmpty());
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(1, events.size());
        assertTrue(events.toString(), events.get(0).startsWith("failed") && events.get(0).contains("8515"));
    }

    @Test
    public void theBidLoaderCompletesOnlyAfterEveryRequestHasAnswered() throws Exception {
        Activity activity = Robolectric.setupActivity(Activity.class);
        List<String> order = new CopyOnWriteArrayList<>();
        AdEventListener none = new AdEventListener() {
            @Override public void onAdClick() { }
            @Override public void onAdClose() { }
            @Override public void onAdDisplay(String msg) { }
            @Override public void onAdReceived() { }
        };
        new BiddingLoader(activity, new ArrayList<>(Arrays.asList(source("kuaishouzxr", 50), source("toutiao", 80))),
                new ArrayList<>(), (c, price, state, code) -> order.add("result"), none, () -> order.add("complete"));
        for (int i = 0; i < 100 && !order.contains("complete"); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(Arrays.asList("result", "result", "complete"), order);
    }
}
