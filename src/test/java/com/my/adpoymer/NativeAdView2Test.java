package com.my.adpoymer;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import com.kwad.sdk.api.KsNativeAd;
import com.my.adpoymer.ad.tailor.model.TailorResultForm;
import com.my.adpoymer.ad.tailor.model.TailorUnifiedAdData;
import com.my.adpoymer.http.HttpManager;
import com.my.adpoymer.model.ConfigResponseModel;
import com.my.adpoymer.view.NativeAdView2;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The small native ad laid over a combined splash: a local Kuaishou ad is bound, every click reaches the host, the click is reported once. */
@RunWith(RobolectricTestRunner.class)
public class NativeAdView2Test {

    @Test
    public void localAdIsBoundAndItsClickReportedOnce() throws Exception {
        Activity activity = Robolectric.setupActivity(Activity.class);
        TailorUnifiedAdData ad = new TailorUnifiedAdData();
        ad.setAdObject(new KsNativeAd());
        ad.setTitle("本地应用");
        TailorResultForm form = new TailorResultForm();
        form.setAdObject(ad);
        ConfigResponseModel.Config config = new ConfigResponseModel.Config();
        config.setSpaceId("splash2");
        config.setObject(form);
        List<String> clicks = new ArrayList<>();
        NativeAdView2 view = new NativeAdView2(activity).setAdParams(false, "kuaishouzxr", config, new NativeAdView2.AdInteractionListener() {
            @Override public void onAdClick() { clicks.add("click"); }
            @Override public void onAdFailed(String msg) { }
        });
        view.bindAd();
        activity.setContentView(view);

        assertEquals("本地应用", ((TextView) view.findViewById(R.id.txt_three)).getText().toString());
        assertEquals("本地应用", ((TextView) view.findViewById(R.id.txt_desc)).getText().toString());
        view.findViewById(R.id.img_three).performClick();
        view.findViewById(R.id.img_three).performClick();
        assertEquals(2, clicks.size());
        JSONArray reports = HttpManager.getInstance(activity).pending(activity, HttpManager.KIND_REPORT);
        assertEquals(1, reports.length());
        assertEquals(true, reports.getString(0).contains("\"type\":3"));
    }
}
