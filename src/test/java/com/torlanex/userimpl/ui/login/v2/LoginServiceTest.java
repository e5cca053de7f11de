package com.torlanex.userimpl.ui.login.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.jz.basic.network.ApiManager;
import com.jz.userimpl.R;
import com.torlanex.jlongg.main.AppMainActivity;
import com.torlanex.jlongg.main.application.UclientApplication;
import com.torlanex.userimpl.ui.login.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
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

    /** The phone login page: the number typed and a code asked for. */
    private String askCode(LoginActivity page, String phone) throws InterruptedException {
        ((EditText) page.findViewById(R.id.et_phone)).setText(phone);
        page.findViewById(R.id.bt_get_code).performClick();
        await(() -> login.codes.containsKey(phone));
        return login.codes.get(phone);
    }

    private static void logIn(LoginActivity page, String code) {
        ((EditText) page.findViewById(R.id.et_code)).setText(code);
        page.findViewById(R.id.bt_login).performClick();
    }

    @Test
    public void oneKeyLoginWithoutNumberOpensThePhonePageWhereAnIssuedCodeLogsIn() throws Exception {
        LoginServiceConfig.initConfig("test-app", "");
        new OneKeyLoginService().performLogin(host, new HashMap<>());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        LoginActivity page = Robolectric.buildActivity(LoginActivity.class, next).setup().get();

        logIn(page, askCode(page, "13800000001"));
        await(page::isFinishing);
        assertTrue(page.isFinishing());
        assertEquals(login.users.get("13800000001"), UclientApplication.getUid());
    }

    @Test
    public void wrongOrEmptyCodeKeepsThePhonePageOpenAndTellsTheFailure() throws Exception {
        LoginActivity page = Robolectric.setupActivity(LoginActivity.class);
        String code = askCode(page, "13800000001");
        logIn(page, code.equals("000000") ? "111111" : "000000");
        await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());

        int shown = ShadowToast.shownToastCount();
        logIn(page, "");
        await(() -> ShadowToast.shownToastCount() > shown);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(page.isFinishing());
        assertFalse(UclientApplication.isLogin());
    }
}
