package com.torlanex.workimpl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.daltato.ad_render.render.OneImageNativeView;
import com.daltato.ad_service.AdServiceKt;
import com.jz.ad.AdUtils;
import com.jz.basic.network.ApiManager;
import com.torlanex.jlongg.main.adConfig.JGJAdConfigProvider;
import com.torlanex.workimpl.ui.workdetail.WorkDetailActivity;
import com.windmill.sdk.WindMillAd;
import com.windmill.sdk.models.AdInfo;
import com.windmill.sdk.natives.WMLocalNativeAdData;
import com.windmill.sdk.natives.WMNativeAdContainer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.stream.Collectors;

import stub.BackendStub;

/** The detail page's native ads: the bottom ad under the recommended jobs and the report sent on close. */
@RunWith(RobolectricTestRunner.class)
public class WorkDetailAdsTest {
    private BackendStub backend;

    @Before
    public void setUp() throws Exception {
        backend = BackendStub.start(0);
        System.setProperty(ApiManager.BACKEND_URL_SETTING, backend.url());
    }

    @After
    public void tearDown() {
        WindMillAd.sharedAds().putLocalAd("detail-bottom", null);
        System.clearProperty(ApiManager.BACKEND_URL_SETTING);
        backend.stop();
    }

    private static List<String> events() {
        return ShadowLog.getLogs().stream().map(l -> l.msg).collect(Collectors.toList());
    }

    @Test
    public void bottomAdRendersTheToBidNativeAdOnceUnderTheJobsAndLeavesWhenClosedAndTheMiddleAdReportsNoFill() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        AdServiceKt.getAdService().init(app, "app", new JGJAdConfigProvider(), false);
        String image = "android.resource://" + app.getPackageName() + "/" + com.daltato.ad_render.R.drawable.ad_render_bg_cta;
        WindMillAd.sharedAds().putLocalAd("detail-bottom", new AdInfo("detail-bottom", "np-7", 16, "88",
                new WMLocalNativeAdData("招工广告", null, image, "查看")));
        AdUtils.setAdPlatforms("index_recruit_info_bottom_native_ad", List.of("gdt"));
        AdUtils.setPlacementId("index_recruit_info_bottom_native_ad", "detail-bottom");

        Intent intent = new Intent(app, WorkDetailActivity.class).putExtra("pid", "3");
        ActivityController<WorkDetailActivity> c = Robolectric.buildActivity(WorkDetailActivity.class, intent).setup();
        WorkDetailActivity a = c.get();
        for (int i = 0; i < 250 && (a.getNativeAdController() == null || !a.isBottomAdShown()); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(a.getNativeAdController().isSuccessShow());
        assertEquals(1, a.getMJobAdapter().getFooterLayoutCount());
        ViewGroup footer = (ViewGroup) a.getMJobAdapter().getFooterLayout().getChildAt(0);
        OneImageNativeView ad = (OneImageNativeView) ((WMNativeAdContainer) footer.getChildAt(0)).getChildAt(0);
        assertEquals("招工广告", ((TextView) ad.findViewById(com.daltato.ad_render.R.id.tvTitle)).getText().toString());
        assertEquals("查看", ((TextView) ad.findViewById(com.daltato.ad_render.R.id.tvCta)).getText().toString());
        assertNotNull(((ImageView) ad.findViewById(com.daltato.ad_render.R.id.ivImage)).getDrawable());
        assertTrue(events().stream().anyMatch(e -> e.contains("ad_theory_show") && e.contains("jgjxiangqingdxinxiliu")));

        ad.findViewById(com.daltato.ad_render.R.id.ivClose).performClick();
        assertEquals(0, footer.getChildCount());
        assertEquals(0, a.getMJobAdapter().getFooterLayoutCount());

        c.pause().stop().destroy();
        assertTrue(events().stream().anyMatch(e -> e.contains("ad_finish") && e.contains("load_error_code=-100")
                && e.contains("jgjxiangqingzxinxiliu")));
        assertFalse(a.isMiddenAdShown());
    }
}
