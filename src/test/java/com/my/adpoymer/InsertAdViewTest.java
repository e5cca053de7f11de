package com.my.adpoymer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.kwad.sdk.api.KsNativeAd;
import com.my.adpoymer.ad.tailor.model.TailorUnifiedAdData;
import com.my.adpoymer.http.HttpManager;
import com.my.adpoymer.interfaces.InsertListener;
import com.my.adpoymer.model.ConfigResponseModel;
import com.my.adpoymer.view.BaseAdView;
import com.my.adpoymer.view.newviews.InsertAdView;
import com.my.adpoymer.view.newviews.InsertAdView3;
import com.my.adpoymer.view.newviews.InsertAdView4;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** the interstitial views show a local Kuaishou ad in a popup, report it, and close or fail as their rules say. */
@RunWith(RobolectricTestRunner.class)
public class InsertAdViewTest {

    private final List<String> events = new ArrayList<>();
    private final InsertListener listener = new InsertListener() {
        @Override public void onAdReceived(String msg) { }
        @Override public void onAdFailed(String msg) { events.add("failed " + msg); }
        @Override public void onRenderSuccess() { }
        @Override public void onAdDisplay(String msg) { events.add("display"); }
        @Override public void onAdClick(String msg) { events.add("click"); }
        @Override public void onAdDismiss(String msg) { events.add("dismiss"); }
    };

    private static String png() throws Exception {
        File png = File.createTempFile("insert", ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(16, 9, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return png.toURI().toString();
    }

    /** Shows the local ad in the skin the drawType picks (1 InsertAdView, 2 InsertAdView3, 5 InsertAdView4); returns the popup. */
    private PopupWindow show(Activity activity, int drawType, String imageUrl) {
        ConfigResponseModel.Config slot = new ConfigResponseModel.Config();
        slot.setSpaceId("insert1");
        slot.setAdSpaceId("5005");
        slot.setDrawType(drawType);
        TailorUnifiedAdData ad = new TailorUnifiedAdData();
        ad.setAdObject(new KsNativeAd());
        ad.setTitle("本地应用");
        ad.setDescription("本地广告");
        ad.setImageUrl(imageUrl);
        if (drawType == 2) {
            new InsertAdView3(activity, slot, "kuaishouzxr", ad, true, listener).show();
        } else if (drawType == 5) {
            new InsertAdView4(activity, slot, "kuaishouzxr", ad, true, listener).show();
        } else {
            new InsertAdView(activity, slot, "kuaishouzxr", ad, true, listener).show();
        }
        for (int i = 0; i < 100 && events.isEmpty(); i++) {
            ShadowLooper.idleMainLooper();
            try { Thread.sleep(20); } catch (InterruptedException e) { break; }
        }
        ShadowLooper.idleMainLooper();
        return Shadows.shadowOf(activity.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void localAdIsShownReportedAndAClickClosesIt() throws Exception {
        Activity activity = Robolectric.setupActivity(Activity.class);
        PopupWindow popup = show(activity, 1, png());

        assertTrue(popup.isShowing());
        assertEquals("本地应用", ((TextView) popup.getContentView().findViewById(R.id.my_txt_title)).getText().toString());
        assertEquals(List.of("display"), events);
        assertTrue(HttpManager.getInstance(activity).pending(activity, HttpManager.KIND_REPORT).getString(0).contains("\"type\":2"));

        popup.getContentView().findViewById(R.id.my_img_pic).performClick();
        assertEquals(List.of("display", "click"), events);
        assertFalse(popup.isShowing());
    }

    @Test
    public void theOtherSkinsBindThroughTheSameCallback() throws Exception {
        for (int drawType : new int[]{2, 5}) {
            events.clear();
            PopupWindow popup = show(Robolectric.setupActivity(Activity.class), drawType, png());
            assertEquals(List.of("display"), events);
            popup.getContentView().findViewById(R.id.my_btn_open).performClick();
            assertEquals(List.of("display", "click"), events);
            assertFalse(popup.isShowing());
        }
    }

    @Test
    public void closeWorksOnlyWhenTheSlotAllowsSkipping() throws Exception {
        BaseAdView.canSk = false;
        PopupWindow popup = show(Robolectric.setupActivity(Activity.class), 1, png());
        popup.getContentView().findViewById(R.id.my_txt_close).performClick();
        assertTrue(popup.isShowing());

        BaseAdView.canSk = true;
        events.clear();
        popup = show(Robolectric.setupActivity(Activity.class), 1, png());
        popup.getContentView().findViewById(R.id.my_txt_close).performClick();
        assertEquals(List.of("display", "dismiss"), events);
        assertFalse(popup.isShowing());
        BaseAdView.canSk = false;
    }

    @Test
    public void anAdWithoutImageFails() {
        show(Robolectric.setupActivity(Activity.class), 1, "");
        assertEquals(List.of("failed 8502"), events);
    }
}
