package com.torlanex.jlongg.main.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.daltato.ad_tobid_adn.fanwei.FanWeiSdkCustomController;
import com.jz.common.utils.LogProducerUtil;
import com.jz.common.utils.oaid.OAIDHelper;
import com.jz.meerkat.Meerkat;
import com.windmill.sdk.WindMillAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PrivacySdkManagerTest {

    @Test
    public void afterConsentTheSdksStartAndAFailedOneKeyInitIsReported() {
        UclientApplication app = (UclientApplication) RuntimeEnvironment.getApplication();
        LogProducerUtil.getInstance().initLogService(app, LogProducerUtil.getInstance().getLowestLevel());
        PrivacySdkManager manager = new PrivacySdkManager(app);
        manager.initPrivacySdk();
        assertTrue(Meerkat.INSTANCE.getUploadEnabled());
        assertTrue(ShadowLog.getLogsForTag("LogProducer").stream()
                .anyMatch(l -> l.msg.contains("shanyan_init") && l.msg.contains("type=2") && l.msg.contains("login_state=2")));

        manager.delayInitPrivacySdk();
        assertNotNull(PrivacySdkManager.api);
        assertEquals(OAIDHelper.get().getUnencryptedOaidOrUuid(), Meerkat.INSTANCE.configAppInfo().getUuid());
        // the FanWei SDK gets the same OAID (here the install UUID) through ToBid's privacy controller
        String oaid = new FanWeiSdkCustomController(WindMillAd.sharedAds().getConfig().getCustomController()).getMediaDeviceOaId();
        assertFalse(oaid.isEmpty());
        assertEquals(OAIDHelper.get().getUnencryptedOaidOrUuid(), oaid);
    }
}
