package com.library.signinretrosign;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;

import com.jz.basic.network.ApiManager;
import com.library.signinretrosign.util.RPVerifyUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import stub.BackendStub;

@RunWith(RobolectricTestRunner.class)
public class RPVerifyUtilsTest {
    private BackendStub backend;

    @After
    public void stop() {
        System.clearProperty(ApiManager.BACKEND_URL_SETTING);
        if (backend != null) backend.stop();
    }

    @Test
    public void tokenFromTheBackendStartsVerificationWhichNeverPassesByItself() throws Exception {
        backend = BackendStub.start(0);
        System.setProperty(ApiManager.BACKEND_URL_SETTING, backend.url());
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        List<String> results = new ArrayList<>();
        RPVerifyUtils utils = RPVerifyUtils.initialize();
        utils.setActivity(activity, new RPVerifyUtils.SignListener() {
            @Override
            public void getSignClick() {
                results.add("sign");
            }

            @Override
            public void faceVerifyFail() {
                results.add("fail");
            }
        });
        utils.createCustomDialog();
        utils.getServerToken();
        for (int i = 0; i < 250 && results.isEmpty(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(List.of("fail"), results);
    }

    @Test
    public void startTappedBeforeAnyTokenFetchesOneAndVerifies() throws Exception {
        backend = BackendStub.start(0);
        System.setProperty(ApiManager.BACKEND_URL_SETTING, backend.url());
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        List<String> results = new ArrayList<>();
        RPVerifyUtils utils = new RPVerifyUtils();
        utils.setActivity(activity, new RPVerifyUtils.SignListener() {
            @Override
            public void getSignClick() {
                results.add("sign");
            }

            @Override
            public void faceVerifyFail() {
                results.add("fail");
            }
        });
        utils.showFaceVerifyDialog();
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_comment_right).performClick();
        for (int i = 0; i < 250 && results.isEmpty(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(List.of("fail"), results);
    }
}
