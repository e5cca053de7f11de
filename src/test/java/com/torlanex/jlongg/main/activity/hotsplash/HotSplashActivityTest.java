package com.torlanex.jlongg.main.activity.hotsplash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.daltato.ad_service.AdServiceKt;
import com.jz.ad.AdUtils;
import com.jz.ad.splash.HotSplashController;
import com.torlanex.jlongg.R;
import com.torlanex.jlongg.main.AppMainActivity;
import com.torlanex.jlongg.main.adConfig.JGJAdConfigProvider;
import com.windmill.sdk.WindMillAd;
import com.windmill.sdk.models.AdInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** The hot-start splash page with a ToBid splash ad of the WindMill stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HotSplashActivityTest {

    @Before
    public void setUp() {
        AdServiceKt.getAdService().init(RuntimeEnvironment.getApplication(), "app", new JGJAdConfigProvider(), false);
        AdUtils.setPlacementId(HotSplashController.HOT_SPLASH_AD_KEY, "hot-splash");
    }

    @After
    public void tearDown() {
        WindMillAd.sharedAds().putLocalAd("hot-splash", null);
    }

    @Test
    public void backFromBackgroundShowsSplashAdThenSkipAt5sAndCloseAt7s() {
        WindMillAd.sharedAds().putLocalAd("hot-splash", new AdInfo("hot-splash", "np-1", 16, "50", null));
        ActivityController<AppMainActivity> main = Robolectric.buildActivity(AppMainActivity.class).setup();
        assertNull(shadowOf(main.get()).getNextStartedActivity());
        main.pause().stop().start();
        Intent next = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(HotSplashActivity.class.getName(), next.getComponent().getClassName());

        HotSplashActivity splash = Robolectric.buildActivity(HotSplashActivity.class, next).setup().get();
        ViewGroup container = splash.findViewById(R.id.common_splash_container);
        assertEquals(1, container.getChildCount());
        View skip = splash.findViewById(R.id.tv_skip);
        assertEquals(View.GONE, skip.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(View.VISIBLE, skip.getVisibility());
        assertFalse(splash.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void tappingTheAdOrSkipClosesThePageAndWithoutFillItClosesAtOnce() {
        WindMillAd.sharedAds().putLocalAd("hot-splash", new AdInfo("hot-splash", "np-1", 16, "50", null));
        HotSplashActivity splash = Robolectric.setupActivity(HotSplashActivity.class);
        ((ViewGroup) splash.findViewById(R.id.common_splash_container)).getChildAt(0).performClick();
        assertTrue(splash.isFinishing());
        HotSplashActivity other = Robolectric.setupActivity(HotSplashActivity.class);
        assertFalse(other.isFinishing());
        other.findViewById(R.id.tv_skip).performClick();
        assertTrue(other.isFinishing());

        WindMillAd.sharedAds().putLocalAd("hot-splash", null);
        HotSplashActivity noFill = Robolectric.setupActivity(HotSplashActivity.class);
        assertTrue(noFill.isFinishing());
        assertEquals(0, ((ViewGroup) noFill.findViewById(R.id.common_splash_container)).getChildCount());
    }
}
