package com.torlanex.jlongg.account.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.jz.ad.interstitial.InterstitialAdUtils;
import com.jz.basic.datastore.DataStoreProxy;
import com.jz.common.mamanger.SetupConfigManager;
import com.torlanex.jlongg.account.ui.activity.NewAccountActivity;
import com.torlanex.jlongg.account.ui.activity.accountrecord.RecordWorkActivity;
import com.torlanex.jlongg.main.AppMainActivity;
import com.torlanex.messageimpl.ui.activity.MessageActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import util.DailyFlowNativeAdUtil;

@RunWith(RobolectricTestRunner.class)
public class AccountInterstitialAdUtilTest {

    @After
    public void tearDown() {
        DailyFlowNativeAdUtil.requiredShowAd = false;
    }

    @Test
    public void newAccountPageBindsTheSwitchIdOfThePageThatOpenedIt() {
        Robolectric.buildActivity(MessageActivity.class).create();
        Activity newAccount = Robolectric.buildActivity(NewAccountActivity.class).create().get();
        AccountInterstitialAdUtil.handleInterstitialAdSwitch(newAccount);
        assertEquals("5", InterstitialAdUtils.INSTANCE.getPageSwitchId());

        Robolectric.buildActivity(AppMainActivity.class).setup();
        Activity other = Robolectric.buildActivity(MessageActivity.class).create().get();
        AccountInterstitialAdUtil.handleInterstitialAdSwitch(other);
        assertEquals("5", InterstitialAdUtils.INSTANCE.getPageSwitchId());
    }

    @Test
    public void backToSourcePageReopensRecordWorkOnlyWithTheDailyFlowAdAndClosesOtherPages() {
        Activity main = Robolectric.buildActivity(AppMainActivity.class).setup().get();
        Activity newAccount = Robolectric.buildActivity(NewAccountActivity.class).create().get();
        AccountInterstitialAdUtil.backToSourcePage();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(newAccount.isFinishing());
        assertFalse(main.isFinishing());

        DataStoreProxy.instance().putValue(SetupConfigManager.KEY_DAILY_FLOW_SWITCH, true, DataStoreProxy.DEFAULT_STORE);
        DailyFlowNativeAdUtil.requiredShowAd = true;
        assertTrue(AccountInterstitialAdUtil.canShowDailyFlowAd());
        AccountInterstitialAdUtil.backToSourcePage();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RecordWorkActivity.class.getName(), started.getComponent().getClassName());
    }
}
