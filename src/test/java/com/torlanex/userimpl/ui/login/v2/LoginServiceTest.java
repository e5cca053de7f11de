package com.torlanex.userimpl.ui.login.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.view.ShanYanOneKeyActivity;
import com.jz.basic.network.ApiManager;
import com.jz.userimpl.R;
import com.torlanex.jlongg.main.AppMainActivity;
import com.torlanex.jlongg.main.application.UclientApplication;
import com.torlanex.userimpl.net.MApiOfUser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import stub.BackendStub;
import stub.LoginRoutes;

@RunWith(RobolectricTestRunner.class)
public class LoginServiceTest {
    private BackendStub backend;
    private LoginRoutes login;
    private Activity host;

    @Before
    public void setUp() throws Exception {
        backend = BackendStub.start(0);
        login = LoginRoutes.of(backend);
        System.setProperty(ApiManager.BACKEND_URL_SETTING, backend.url());
        host = Robolectric.setupActivity(AppMainActivity.class);
    }

    @After
    public void tearDown() {
        OneKeyLoginManager.carrierToken = null;
        OneKeyLoginManager.getInstance().finishAuthActivity();
        OneKeyLoginManager.getInstance().removeAllListener();
        System.clearProperty(ApiManager.BACKEND_URL_SETTING);
        backend.stop();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String issueCode(String phone) {
        HashMap<String, Object> body = new HashMap<>();
        body.put("telph", phone);
        ApiManager.getAnnotationApiService(MApiOfUser.class).getNoteCode(body).blockingFirst();
        return login.codes.get(phone);
    }

    private void phoneLogin(String phone, String code) {
        Map<String, Object> params = new HashMap<>();
        params.put("phoneNum", phone);
        params.put("verificationCode", code);
        params.put("markEventTitle", "登录");
        new PhoneLoginService().performLogin(host, params);
    }

    @Test
    public void phoneLoginWithIssuedCodeLogsInAsThatUser() throws Exception {
        phoneLogin("13800000001", issueCode("13800000001"));

        await(UclientApplication::isLogin);
        assertTrue(UclientApplication.isLogin());
        assertEquals(login.users.get("13800000001"), UclientApplication.getUid());
    }

    @Test
    public void wrongOrEmptyCodeIsRefusedAndReported() throws Exception {
        String code = issueCode("13800000001");
        phoneLogin("13800000001", code.equals("000000") ? "111111" : "000000");
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());

        phoneLogin("13800000001", "");
        await(() -> ShadowToast.shownToastCount() > 1);
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(UclientApplication.isLogin());
    }

    @Test
    public void oneKeyLoginWithCarrierTokenTheBackendKnowsLogsIn() throws Exception {
        LoginServiceConfig.initConfig("test-app", "");
        OneKeyLoginManager.carrierToken = "carrier-token-1";
        login.carrierTokens.put("carrier-token-1", "13900000002");

        new OneKeyLoginService().performLogin(host, new HashMap<>());
        Intent authPage = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ShanYanOneKeyActivity.class.getName(), authPage.getComponent().getClassName());
        Robolectric.buildActivity(ShanYanOneKeyActivity.class, authPage).setup();

        // login tapped before the agreement box is ticked: the service asks, the user agrees
        OneKeyLoginManager.getInstance().performLoginClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_positive).performClick();

        await(UclientApplication::isLogin);
        assertEquals(login.users.get("13900000002"), UclientApplication.getUid());
    }

    @Test
    public void oneKeyLoginWithoutNumberFallsBackToPhoneLoginRoute() {
        ARouter.openDebug(); // a route that no page holds is then told in a toast
        LoginServiceConfig.initConfig("test-app", "");

        new OneKeyLoginService().performLogin(host, new HashMap<>());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowToast.getTextOfLatestToast().contains("/user_impl/ui/login/login_activity"));
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
