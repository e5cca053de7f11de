package com.my.adpoymer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.my.adpoymer.config.AppForegroundTracker;
import com.my.adpoymer.http.HttpManager;
import com.my.adpoymer.parse.encryption.Cipher;
import com.my.adpoymer.parse.encryption.CipherFactory;
import com.my.adpoymer.parse.encryption.CipherStrategy;
import com.my.adpoymer.privacy.PrivacyUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Foreground tracking queues the uploads; the privacy gate; the response cipher. */
@RunWith(RobolectricTestRunner.class)
public class ReportingGatesTest {

    @Test
    public void firstResumeQueuesReportsWhileNoServerIsSet() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        app.registerActivityLifecycleCallbacks(new AppForegroundTracker());
        Robolectric.buildActivity(Activity.class).setup();
        assertTrue(AppForegroundTracker.isAppForeground());
        long end = System.currentTimeMillis() + 5000;
        while (HttpManager.getInstance(app).pending(app, HttpManager.KIND_REPORT).length() == 0
                && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        assertEquals(1, HttpManager.getInstance(app).pending(app, HttpManager.KIND_REPORT).length());
    }

    @Test
    public void adsWaitAnHourAfterTheFirstStartUnlessConsented() {
        Context ctx = RuntimeEnvironment.getApplication();
        assertFalse(PrivacyUtils.canShowAd(ctx));
        ctx.getSharedPreferences("privacy_ad_prefs", 0).edit()
                .putLong("privacy_ad_time", System.currentTimeMillis() - 10 * 60 * 1000).commit();
        assertFalse(PrivacyUtils.canShowAd(ctx));
        ctx.getSharedPreferences("privacy_ad_prefs", 0).edit()
                .putLong("privacy_ad_time", System.currentTimeMillis() - 61 * 60 * 1000).commit();
        assertTrue(PrivacyUtils.canShowAd(ctx));
        assertEquals(999, ctx.getSharedPreferences("privacy_ad_prefs", 0).getLong("privacy_ad_time", 0));
    }

    @Test
    public void aesBodiesRoundTripAndAWrongKeyGivesNull() {
        CipherStrategy aes = CipherFactory.getInstance().createCipher(Cipher.AES);
        byte[] key = "5832170000000000".getBytes();
        String enc = aes.encrypt("{\"seatbid\":[]}", key, key);
        assertEquals("{\"seatbid\":[]}", aes.decrypt(enc, key, key));
        assertNull(aes.decrypt(enc, "0000000000000000".getBytes(), key));
    }
}
