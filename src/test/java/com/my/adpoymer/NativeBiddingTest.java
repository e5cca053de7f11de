package com.my.adpoymer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.kwad.sdk.api.KsNativeAd;
import com.my.adpoymer.adapter.bidding.BidLoader;
import com.my.adpoymer.adapter.bidding.NativeBiddingQueue;
import com.my.adpoymer.interfaces.AdRequestCallback;
import com.my.adpoymer.interfaces.NativeInfoListener;
import com.my.adpoymer.interfaces.NativeKeepListener;
import com.my.adpoymer.model.AdConfigModel;
import com.my.adpoymer.model.ConfigResponseModel;
import com.my.adpoymer.model.MyNativeADInfo;
import com.my.adpoymer.view.UnifiedNativeView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** A native source loads as material for the host (MyNativeADInfo) or, with the template switch, as drawn views. */
@RunWith(RobolectricTestRunner.class)
public class NativeBiddingTest {

    private static ConfigResponseModel.Config ks() {
        ConfigResponseModel.Config c = new ConfigResponseModel.Config();
        c.setPlatformId("kuaishouzxr");
        c.setAppId("ks-app");
        c.setAdSpaceId("4004");
        c.setSpaceId("native1");
        c.setCb(1);
        return c;
    }

    private static List<String> load(Activity activity, ConfigResponseModel.Config config, List<String> events) {
        NativeKeepListener host = new NativeKeepListener() {
            @Override public void onAdReceived() { events.add("received"); }
            @Override public void onAdClick() { events.add("click"); }
            @Override public void onAdClose(View view) { events.add("close"); }
        };
        AdRequestCallback callback = (c, price, state, code) -> events.add("result " + code + " " + price);
        new BidLoader(activity, config, host, callback, (c, view, price) -> events.add("exposure"), 1);
        return events;
    }

    @Test
    public void materialIsBoundByTheHostAndReportsItsClick() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        ConfigResponseModel.Config config = ks();
        assertEquals(List.of("received", "result 0 100"), load(activity, config, new ArrayList<>()));

        MyNativeADInfo info = (MyNativeADInfo) config.getMyUnifiedAdViews().get(0);
        assertEquals("本地应用", info.getTitle());
        assertEquals(((KsNativeAd) info.getOrigin()).getAdSourceLogoUrl(1), info.getAdLogoUrl());
        List<String> hostEvents = new ArrayList<>();
        info.setNativeInfoListener(new NativeInfoListener() {
            @Override public void onADExposed() { hostEvents.add("exposed"); }
            @Override public void onADClicked() { hostEvents.add("clicked"); }
        });
        FrameLayout container = new FrameLayout(activity);
        Button cta = new Button(activity);
        container.addView(cta);
        activity.setContentView(container);
        info.bindAdToView(activity, container, Collections.singletonList(cta));
        cta.performClick();
        assertTrue(hostEvents.contains("clicked"));
    }

    @Test
    public void aKuaishouVideoGoesIntoTheHostsMediaView() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        View video = new View(activity);
        MyNativeADInfo info = new MyNativeADInfo();
        info.setRation("kuaishou");
        info.setmBean(ks());
        info.setOrigin(new KsNativeAd() {
            @Override public View getVideoView(Context context, boolean autoPlay) { return video; }
        });
        FrameLayout container = new FrameLayout(activity);
        info.bindAdToView(activity, container, Collections.singletonList(container));
        FrameLayout media = new FrameLayout(activity);
        info.bindMediaView(media);
        assertEquals(video, media.getChildAt(0));
    }

    @Test
    public void theKuaishouTemplateSourceLoadsAViewThatReportsItsShowAndClick() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        ConfigResponseModel.Config config = ks();
        config.setPlatformId("kuaishou");
        List<String> events = load(activity, config, new ArrayList<>());
        assertEquals(List.of("received", "result 0 100"), events);
        View view = (View) ((AdConfigModel) config.getAdConfigModelList().get(0)).getView();
        activity.setContentView(view);
        view.performClick();
        assertEquals(List.of("received", "result 0 100", "exposure", "click"), events);
    }

    @Test
    public void templateSwitchGivesDrawnViews() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        ConfigResponseModel.Config config = ks();
        config.setTemplatePlatformSwitch(true);
        load(activity, config, new ArrayList<>());
        AdConfigModel model = (AdConfigModel) config.getAdConfigModelList().get(0);
        assertTrue(model.getView() instanceof UnifiedNativeView);
        assertEquals(100.0, model.getPrice(), 0);
    }

    @Test
    public void theNativeBidQueueCompletesOnlyAfterEveryRequestHasAnswered() throws Exception {
        Activity activity = Robolectric.setupActivity(Activity.class);
        List<String> order = new CopyOnWriteArrayList<>();
        ConfigResponseModel.Config other = ks();
        other.setPlatformId("toutiao");
        NativeKeepListener host = new NativeKeepListener() {
            @Override public void onAdReceived() { }
            @Override public void onAdClick() { }
            @Override public void onAdClose(View view) { }
        };
        new NativeBiddingQueue(activity, new ArrayList<>(Arrays.asList(ks(), other)), new ArrayList<>(), 1, host,
                (c, price, state, code) -> order.add("result"), () -> order.add("complete"), (c, view, price) -> { });
        for (int i = 0; i < 100 && !order.contains("complete"); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(Arrays.asList("result", "result", "complete"), order);
    }
}
