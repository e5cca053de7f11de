package com.library.signinretrosign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.jz.basic.network.ApiManager;
import com.jz.common.mamanger.UserManager;
import com.library.signinretrosign.bean.JGBAdditionalSignaturesListBean;
import com.library.signinretrosign.bean.AdditionalParmsBean;
import com.library.signinretrosign.bean.ReplenishSignDetailBean;
import com.library.signinretrosign.bean.ResultList;
import com.library.signinretrosign.bean.SignApplyReplenishBean;
import com.library.signinretrosign.bean.SignInSuccess;
import com.library.signinretrosign.bean.SignSetBean;
import com.library.signinretrosign.bean.TraceDetailBean;
import com.library.signinretrosign.network.SignApiService;
import com.torlanex.library.core.base.BaseResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import stub.BackendStub;

@RunWith(RobolectricTestRunner.class)
public class SignApiServiceTest {
    private BackendStub backend;
    private SignApiService api;

    @Before
    public void start() throws Exception {
        backend = BackendStub.start(0);
        System.setProperty(ApiManager.BACKEND_URL_SETTING, backend.url());
        backend.tokens.put("t-1001", "1001");
        UserManager.saveLogin("1001", "t-1001");
        api = ApiManager.getAnnotationApiService(SignApiService.class);
    }

    @After
    public void stop() {
        System.clearProperty(ApiManager.BACKEND_URL_SETTING);
        backend.stop();
    }

    private static RequestBody text(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }

    @Test
    public void signInIsReadBackBySignSetAndTheTrackByTraceDetail() {
        MultipartBody.Part photo = MultipartBody.Part.createFormData("file", "site.jpg", RequestBody.create(MediaType.parse("image/jpeg"), new byte[]{1, 2}));
        BaseResponse<SignInSuccess> signed = api.signInSignIn(List.of(photo),
                Map.of("group_id", text("g1"), "class_type", text("2"), "sign_type", text("1"), "sign_addr", text("工地"))).blockingFirst();
        assertTrue(signed.success());
        assertEquals(List.of("site.jpg"), signed.getData().getImage_list());

        BaseResponse<SignSetBean> set = api.getSignInSet(Map.of("group_id", "g1", "class_type", "2")).blockingFirst();
        assertEquals(1, set.getData().getSign_record_list().size());
        assertEquals(1, set.getData().getSign_record_list().get(0).getSign_type());
        // the day's detail lists that day's sign-ins only
        String today = java.time.LocalDate.now().toString(), yesterday = java.time.LocalDate.now().minusDays(1).toString();
        assertEquals(1, api.getUserDetailDay(Map.of("group_id", "g1", "class_type", "2", "appoint_time", today)).blockingFirst().getData().getList().size());
        assertEquals(0, api.getUserDetailDay(Map.of("group_id", "g1", "class_type", "2", "appoint_time", yesterday)).blockingFirst().getData().getList().size());

        String trace = "{\"group_id\":\"g1\",\"class_type\":\"2\",\"appoint_time\":\"2026-12-18\",\"trace\":[{\"lng\":116.4,\"lat\":39.9,\"time\":1}]}";
        assertTrue(api.uploadSignTrace(trace).blockingFirst().success());
        TraceDetailBean detail = api.getTraceDetail("2", "g1", "2026-12-18", "a1", "", "1").blockingFirst().getData();
        assertEquals(39.9, detail.getTrace().get(0).getLat(), 0.0001);
    }

    @Test
    public void replenishApplicationIsListedReadAndEdited_andAnotherUsersIsNotFound() {
        SignApplyReplenishBean apply = new SignApplyReplenishBean();
        apply.setGroup_id("g1");
        apply.setClass_type("2");
        apply.setSign_time(1700000000L);
        apply.setSign_type(1);
        apply.setReason("忘记打卡");
        assertTrue(api.repairSign(apply).blockingFirst().success());

        AdditionalParmsBean query = new AdditionalParmsBean();
        query.setGroup_id("g1");
        query.setClass_type("2");
        ResultList<JGBAdditionalSignaturesListBean> abnormal = api.getAbnormalRecord(query).blockingFirst().getData();
        assertEquals(1, abnormal.getTotal_count());

        apply.setId(abnormal.getList().get(0).getId());
        apply.setReason("手机没电");
        assertTrue(api.repairEditSign(apply).blockingFirst().success());
        ReplenishSignDetailBean info = api.getRepairData("g1", "2", 1001).blockingFirst().getData();
        assertEquals("手机没电", info.getReason());

        BaseResponse<ReplenishSignDetailBean> other = api.getRepairData("g1", "2", 1002).blockingFirst();
        assertFalse(other.success());
    }
}
