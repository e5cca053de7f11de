package com.my.adpoymer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.FrameLayout;

import com.my.adpoymer.ad.tailor.listener.TailorAdRequestListener;
import com.my.adpoymer.ad.tailor.manager.factory.GDTAdapterFactory;
import com.my.adpoymer.ad.tailor.manager.factory.KSAdapterFactory;
import com.my.adpoymer.ad.tailor.model.TailorRequestForm;
import com.my.adpoymer.ad.tailor.model.TailorResultForm;
import com.my.adpoymer.ad.tailor.template.ITemplateSplashStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** The KS template splash and the GDT rendering stubs, reached through their factories. */
@RunWith(RobolectricTestRunner.class)
public class NetworkStubsTest {

    private static TailorRequestForm form(String appId) {
        TailorRequestForm form = new TailorRequestForm();
        form.setAppId(appId);
        form.setAdRequestId("1001");
        return form;
    }

    @Test
    public void ksSplashLoadsShowsAndReportsDisplayClickClose() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        List<Object> events = new ArrayList<>();
        TailorAdRequestListener listener = new TailorAdRequestListener() {
            @Override public void onAdReceived(Object data) { events.add(data); }
            @Override public void onAdDisplay() { events.add("display"); }
            @Override public void onAdClick() { events.add("click"); }
            @Override public void onAdClose() { events.add("close"); }
        };
        ITemplateSplashStub stub = KSAdapterFactory.createITemplateSplashAdapter();
        stub.requestSplash(activity, form("ks-app"), listener);
        TailorResultForm result = (TailorResultForm) events.get(0);
        assertEquals(100, result.getPrice());

        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        stub.showSplash(result.getAdObject(), container);
        ShadowLooper.idleMainLooper();
        assertEquals(1, container.getChildCount());
        container.getChildAt(0).performClick();
        assertEquals(List.of(result, "display", "click", "close"), events);
    }

    @Test
    public void missingAppIdAndNoFillComeBackAsErrors() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        List<Object> codes = new ArrayList<>();
        TailorAdRequestListener listener = new TailorAdRequestListener() {
            @Override public void onAdError(int code, Object message) { codes.add(code); }
            @Override public void onNoAd(Object error, Object message) { codes.add(error); }
        };
        KSAdapterFactory.createITemplateSplashAdapter().requestSplash(activity, form(""), listener);
        GDTAdapterFactory.createIRenderingNativeAdapter().requestRendering(activity, form("gdt-app"), listener);
        assertEquals(-100197, codes.get(0));
        assertTrue(codes.size() == 2 && codes.get(1).equals(5004));
    }

    @Test
    public void ksSplashWithNonNumericSpaceIdReportsAnError() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        List<Object> codes = new ArrayList<>();
        TailorRequestForm form = form("ks-app");
        form.setAdRequestId("abc");
        KSAdapterFactory.createITemplateSplashAdapter().requestSplash(activity, form, new TailorAdRequestListener() {
            @Override public void onAdError(int code, Object message) { codes.add(code); }
        });
        assertEquals(List.of(20001), codes);
    }

    @Test
    public void gdtTemplateBannerRequestGetsItsNoFill() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        List<Object> codes = new ArrayList<>();
        GDTAdapterFactory.createITemplateBannerAdapter().requestBanner(activity, form("gdt-app"), new TailorAdRequestListener() {
            @Override public void onNoAd(Object error, Object message) { codes.add(error); }
        });
        assertEquals(List.of(5004), codes);
    }
}
