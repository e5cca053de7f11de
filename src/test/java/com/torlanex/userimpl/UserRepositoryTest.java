package com.torlanex.userimpl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.jz.basic.datastore.DataStoreProxy;
import com.jz.basic.network.ApiManager;
import com.jz.common.mamanger.UserManager;
import com.torlanex.userimpl.bean.ShieldFilterSettingItemBean;
import com.torlanex.userimpl.repo.MineRepository;
import com.torlanex.userimpl.repo.SetModuleRepository;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import stub.BackendStub;

/** The user module's repositories through ApiManager against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class UserRepositoryTest {
    private BackendStub stub;

    @Before
    public void setUp() throws Exception {
        stub = BackendStub.start(0);
        System.setProperty(ApiManager.BACKEND_URL_SETTING, stub.url());
        stub.tokens.put("tk", "42");
        UserManager.saveLogin("42", "tk");
    }

    @After
    public void tearDown() {
        stub.stop();
        System.clearProperty(ApiManager.BACKEND_URL_SETTING);
    }

    @Test
    public void savedSwitchesComeBackFromTheStandIn() {
        SetModuleRepository set = new SetModuleRepository();
        ShieldFilterSettingItemBean item = new ShieldFilterSettingItemBean(0, "", "", 0,
                "content_recommendation", "", "content_recommendation", "", true, 0);
        assertTrue(set.setShieldSwitch(Collections.singletonList(item)).blockingFirst().success());
        assertEquals(0, set.getShieldSwitch().blockingFirst().getData().getContent_recommendation());
        assertEquals(1, set.getShieldSwitch().blockingFirst().getData().getPub_recommend());

        assertTrue(set.saveShakeAdSwitch(false).blockingFirst().success());
        assertFalse(DataStoreProxy.instance().getValue("shake_ad_pending_sync_42", true));
        assertFalse(new MineRepository().queryUserInfoExtraObservable(false).blockingFirst()
                .getData().getSwitchStatus().getShakeAd());
    }
}
