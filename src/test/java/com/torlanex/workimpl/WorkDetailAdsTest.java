package com.torlanex.workimpl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.daltato.ad_service.AdServiceKt;
import com.jz.ad.AdUtils;
import com.jz.basic.network.ApiManager;
import com.torlanex.workimpl.ui.workdetail.WorkDetailActivity;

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
        AdServiceKt.getAdService().setDetailNativeAdCache(null);
        System.clearProperty(ApiManager.BACKEND_URL_SETTING);
        backend.stop();
    }

    private static List<String> events() {
        return ShadowLog.getLogs().stream().map(l -> l.msg).collect(Collectors.toList());
    }

    @Test
    public void bottomAdShowsOnceUnderTheJobsAndLeavesWhenClosedAndTheMiddleAdReportsNoFill() throws Exception {
        AdUtils.setAdPlatforms("index_recruit_info_bottom_native_ad", List.of("local"));
        AdServiceKt.getAdService().setDetailNativeAdCache("本地广告");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WorkDetailActivity.class).putExtra("pid", "3");
        ActivityController<WorkDetailActivity> c = Robolectric.buildActivity(WorkDetailActivity.class, intent).setup();
        WorkDetailActivity a = c.get();
        for (int i = 0; i < 250 && (a.getNativeAdController() == null || !a.isBottomAdShown()); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(a.getNativeAdController().isSuccessShow());
        assertEquals(1, a.getMJobAdapter().getFooterLayoutCount());
        assertTrue(events().stream().anyMatch(e -> e.contains("ad_theory_show") && e.contains("jgjxiangqingdxinxiliu")));

        a.getNativeAdController().closeAd();
        assertEquals(0, a.getMJobAdapter().getFooterLayoutCount());

        c.pause().stop().destroy();
        assertTrue(events().stream().anyMatch(e -> e.contains("ad_finish") && e.contains("load_error_code=-100")
                && e.contains("jgjxiangqingzxinxiliu")));
        assertFalse(a.isMiddenAdShown());
    }
}
