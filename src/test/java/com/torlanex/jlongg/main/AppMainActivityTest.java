package com.torlanex.jlongg.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.jz.basic.datastore.DataStoreProxy;
import com.jz.common.utils.oaid.OAIDHelper;
import com.torlanex.jlongg.R;
import com.torlanex.jlongg.main.application.UclientApplication;
import com.torlanex.jlongg.main.widget.TabItem;
import com.windmill.sdk.WindMillAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppMainActivityTest {

    @Test
    public void appStartsAndShowsSevenTabsThatSwitchOnTap() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof UclientApplication);
        AppMainActivity activity = Robolectric.setupActivity(AppMainActivity.class);
        assertEquals(7, activity.tabs().size());
        assertTrue(UclientApplication.getInstance().getActivityList().contains(activity));

        TabItem my = activity.tabBinding.myLayout;
        my.performClick();
        for (TabItem tab : activity.tabs()) {
            assertEquals(tab == my, tab.isSelected());
        }
    }

    @Test
    public void privacyConsentIsAskedUntilAgreedAndAgreeStartsTheSdks() {
        Robolectric.setupActivity(AppMainActivity.class);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        ask.findViewById(R.id.bt_bottom_start).performClick();
        assertFalse(ask.isShowing());
        assertFalse(DataStoreProxy.instance().getValue(UclientApplication.KEY_PRIVACY_AGREED, false));
        assertTrue(ShadowLog.getLogsForTag("initSDK").isEmpty());

        Robolectric.setupActivity(AppMainActivity.class);
        Dialog again = ShadowDialog.getLatestDialog();
        assertNotSame(ask, again);
        again.findViewById(R.id.bt_bottom_end).performClick();
        assertTrue(DataStoreProxy.instance().getValue(UclientApplication.KEY_PRIVACY_AGREED, false));
        assertTrue(WindMillAd.sharedAds().isInit());
        assertFalse(OAIDHelper.get().getUnencryptedOaidOrUuid().isEmpty());

        Robolectric.setupActivity(AppMainActivity.class);
        assertSame(again, ShadowDialog.getLatestDialog());
    }
}
