package com.my.adpoymer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.kwad.sdk.api.KsNativeAd;
import com.my.adpoymer.ad.tailor.model.TailorUnifiedAdData;
import com.my.adpoymer.http.HttpManager;
import com.my.adpoymer.interfaces.SpreadListener;
import com.my.adpoymer.model.ConfigResponseModel;
import com.my.adpoymer.view.BaseAdView;
import com.my.adpoymer.view.newviews.splash.SplashAdView;
import com.my.adpoymer.view.newviews.splash.SplashAdView3;
import com.my.adpoymer.view.newviews.splash.SplashChangeView;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** a native splash card in the host container: shown and reported, skip and auto-close, no image = failed. */
@RunWith(RobolectricTestRunner.class)
public class SplashViewTest {

    private final List<String> events = new ArrayList<>();
    private final SpreadListener listener = new SpreadListener() {
        @Override public void onAdReceived(String msg) { }
        @Override public void onAdFailed(String msg) { events.add("failed " + msg); }
        @Override public void isSupportSplashClickEye(boolean support) { }
        @Override public void onADTick(long millisUntilFinished) { }
        @Override public void onSplashClickEyeAnimationFinish() { }
        @Override public void onRenderSuccess() { }
        @Override public void onAdDisplay(String msg) { events.add("display"); }
        @Override public void onAdClick() { events.add("click"); }
        @Override public void onAdClose(String msg) { events.add("close"); }
    };

    private static String png() throws Exception {
        File png = File.createTempFile("splash", ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(16, 9, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return png.toURI().toString();
    }

    private FrameLayout show(Activity activity, String imageUrl) throws Exception {
        return show(activity, imageUrl, 0);
    }

    /** Shows the local ad in a SplashAdView, with drawType -1 in a SplashAdView3, or with a drawType in 21..38 in that plate of the SplashChangeView. */
    private FrameLayout show(Activity activity, String imageUrl, int drawType) throws Exception {
        ConfigResponseModel.Config slot = new ConfigResponseModel.Config();
        slot.setSpaceId("splash1");
        slot.setAdSpaceId("4004");
        TailorUnifiedAdData ad = new TailorUnifiedAdData();
        ad.setAdObject(new KsNativeAd());
        ad.setTitle("本地应用");
        ad.setDescription("本地广告");
        ad.setImageUrl(imageUrl);
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        BaseAdView.canSk = false;
        if (drawType == 0) {
            new SplashAdView(activity, slot, container, "kuaishouzxr", ad, true, false, listener).loadBitmap(container);
        } else if (drawType == -1) {
            new SplashAdView3(activity, slot, container, "kuaishouzxr", ad, true, false, listener).loadBitmap(container);
        } else {
            new SplashChangeView(drawType, activity, slot, container, "kuaishouzxr", ad, listener).loadBitmap(container);
        }
        for (int i = 0; i < 100 && container.getChildCount() == 0 && !events.toString().contains("failed"); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        return container;
    }

    @Test
    public void localAdIsShownReportedAndClosesByItself() throws Exception {
        Activity activity = Robolectric.setupActivity(Activity.class);
        FrameLayout container = show(activity, png());

        TextView title = container.findViewById(R.id.my_txt_title);
        assertEquals("本地应用", title.getText().toString());
        assertTrue(events.contains("display"));
        assertTrue(HttpManager.getInstance(activity).pending(activity, HttpManager.KIND_REPORT).getString(0).contains("\"type\":2"));

        // the slot does not allow skipping: the skip label does nothing, the card closes after 5 s
        TextView skip = (TextView) ((FrameLayout) container.findViewById(R.id.my_native_ad_container)).getChildAt(1);
        assertEquals("跳过", skip.getText().toString());
        skip.performClick();
        assertTrue(!events.contains("close"));
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertTrue(events.contains("close"));
    }

    @Test
    public void theDrawTypePicksThePlateAndItsShakeText() throws Exception {
        FrameLayout element = show(Robolectric.setupActivity(Activity.class), png(), 30);
        assertTrue(element.findViewById(R.id.my_arc_line_view) != null);
        assertEquals("摇一摇查看更多内容", ((TextView) element.findViewById(R.id.tv_custom)).getText().toString());
        assertTrue(events.contains("display"));

        FrameLayout sideling = show(Robolectric.setupActivity(Activity.class), png(), 28);
        assertTrue(sideling.findViewById(R.id.my_rec_container) != null);
        assertEquals(View.VISIBLE, sideling.findViewById(R.id.my_shake_hot_parent).getVisibility());
    }

    @Test
    public void aTapOnCloseClosesOnce() throws Exception {
        Activity activity = Robolectric.setupActivity(Activity.class);
        activity.getSharedPreferences("My_AD_KEY", 0).edit().putString("opsplash1", "{\"sk\":true}").commit();
        FrameLayout container = show(activity, png(), 30);
        ArrayList<View> skip = new ArrayList<>();
        container.findViewsWithText(skip, "跳过", View.FIND_VIEWS_WITH_TEXT);
        skip.get(0).performClick();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(1, Collections.frequency(events, "close"));
        BaseAdView.canSk = false;
    }

    @Test
    public void aPlainClickIsReportedWithTheClickTagNotTheFilteredOne() throws Exception {
        Activity activity = Robolectric.setupActivity(Activity.class);
        FrameLayout container = show(activity, png(), -1);
        container.findViewById(R.id.tv_custom).performClick();
        assertTrue(events.contains("click"));
        JSONArray reports = HttpManager.getInstance(activity).pending(activity, HttpManager.KIND_REPORT);
        String click = "";
        for (int i = 0; i < reports.length(); i++) {
            if (reports.getString(i).contains("\"type\":3")) click = reports.getString(i);
        }
        assertTrue(click, click.contains("\"code\":\"0\""));
    }

    @Test
    public void anAdWithoutImageFails() throws Exception {
        FrameLayout container = show(Robolectric.setupActivity(Activity.class), "");
        assertEquals("[failed 8502]", events.toString());
        assertEquals(0, container.getChildCount());
    }
}
