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

import com.torlanex.jlongg.R;
import com.torlanex.jlongg.main.AppMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HotSplashActivityTest {

    @Test
    public void backFromBackgroundShowsSplashAdThenSkipAt5sAndCloseAt7s() {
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
    public void tappingTheAdOrSkipClosesThePage() {
        HotSplashActivity splash = Robolectric.setupActivity(HotSplashActivity.class);
        ((ViewGroup) splash.findViewById(R.id.common_splash_container)).getChildAt(0).performClick();
        assertTrue(splash.isFinishing());
        HotSplashActivity other = Robolectric.setupActivity(HotSplashActivity.class);
        other.findViewById(R.id.tv_skip).performClick();
        assertTrue(other.isFinishing());
    }
}
