package com.torlanex.userimpl.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.view.ShanYanOneKeyActivity;
import com.google.gson.JsonObject;
import com.jz.basic.network.ApiManager;
import com.jz.common.mamanger.UserManager;
import com.jz.userimpl.databinding.UserFragmentMineBinding;
import com.torlanex.jlongg.R;
import com.torlanex.jlongg.main.AppMainActivity;
import com.torlanex.userimpl.bean.vo.UserInfoExtraVo;
import com.torlanex.userimpl.ui.login.v2.LoginServiceConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import com.jz.basic.datastore.DataStoreProxy;
import com.torlanex.userimpl.ui.dialog.ChooseWorkStatusDialog;
import com.torlanex.userimpl.viewmodel.MineViewModel;

import com.torlanex.jlongg.main.application.UclientApplication;
import com.torlanex.userimpl.net.MApiOfUser;
import com.torlanex.userimpl.ui.login.v2.PhoneLoginService;
import com.torlanex.workimpl.bean.bean.PostJobSnapshot;
import com.torlanex.workimpl.bean.workdetail.WorkType;
import com.torlanex.workimpl.viewmodel.PostJobViewmodel;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import java.util.Arrays;
import java.util.List;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;
import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.plugins.RxJavaPlugins;

import stub.BackendStub;
import stub.LoginRoutes;

/** The Mine page on the "my" tab, against the backend stand-in; a guest's one-key login from it. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {
    private BackendStub stub;

    @Before
    public void setUp() throws Exception {
        stub = BackendStub.start(0);
        System.setProperty(ApiManager.BACKEND_URL_SETTING, stub.url());
        stub.tokens.put("tok-7", "u7");
        UserManager.saveLogin("u7", "tok-7");
    }

    @After
    public void tearDown() {
        OneKeyLoginManager.carrierToken = null;
        LoginServiceConfig.initConfig(null, null);
        System.clearProperty(ApiManager.BACKEND_URL_SETTING);
        stub.stop();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void myTabShowsTheUserGridAndBannersAndSavesWorkStatusAndAvatar() throws Exception {
        AppMainActivity activity = Robolectric.setupActivity(AppMainActivity.class);
        activity.tabBinding.myLayout.performClick();
        MineFragment page = (MineFragment) activity.getSupportFragmentManager().findFragmentById(R.id.content_layout);
        UserFragmentMineBinding b = page.binding;

        // user data, counts and the points bubble
        waitFor(() -> "张师傅".contentEquals(b.tvName.getText()) && "36".contentEquals(b.univKaigongbean.getNumberView().getText()));
        assertEquals("可领取15", b.univPoints.getBubbleView().getText().toString());
        assertEquals("项目经理·鑫达建筑", b.tvPosition.getText().toString());
        // the grid: benefits (services + tools less 规范与资料), "my", other (settings, customer service), work day
        waitFor(() -> b.rvFunction2.getAdapter().getItemCount() == 3);
        assertEquals(1, b.rvFunction3.getAdapter().getItemCount());
        assertEquals(2, b.rvFunction4.getAdapter().getItemCount());
        assertEquals(2, b.layoutFuncBlockMyRecord.rvBlockFunc.getAdapter().getItemCount());
        // banners, the package's per-day price (2990 cents over 30 days), company text
        waitFor(() -> b.banner1.getVisibility() == View.VISIBLE && b.banner4.getVisibility() == View.VISIBLE);
        waitFor(() -> b.clSave.getPriceView().getText().toString().contains("1.00元/天")
                && b.tvUnlimitedChat.getText().toString().contains("0.66元/天"));
        waitFor(() -> "企业资质正在审核中".contentEquals(b.ivCompanyVerifyTitle.getText()));

        // work status: the tap's dialog, pick "在职-也看看机会"; the reload brings the stand-in's sub-status
        b.llWorkStatue.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getListView().performItemClick(null, 2, 2);
        waitFor(() -> b.tvWorkStatue.getText().toString().contains("在职-也看看机会")
                && Integer.valueOf(3).equals(page.viewModel.getUserWorkStatusLive().getValue().getSubWorkStatus()));

        // avatar: upload, then the profile's head picture
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        page.onAvatarPicked(Uri.fromFile(picked));
        waitFor(() -> {
            UserInfoExtraVo vo = page.viewModel.getUserUserInfoExtraLive().getValue();
            return vo != null && "https://files.example/user_avatar_temp/1.jpg".equals(vo.avatar());
        });
    }

    /** Logs in with the phone and a verification code, in a new main screen. */
    private AppMainActivity logIn(String phone) throws Exception {
        LoginRoutes login = LoginRoutes.of(stub);
        AppMainActivity activity = Robolectric.setupActivity(AppMainActivity.class);
        HashMap<String, Object> body = new HashMap<>();
        body.put("telph", phone);
        ApiManager.getAnnotationApiService(MApiOfUser.class).getNoteCode(body).blockingFirst();
        Map<String, Object> params = new HashMap<>();
        params.put("phoneNum", phone);
        params.put("verificationCode", login.codes.get(phone));
        new PhoneLoginService().performLogin(activity, params);
        waitFor(() -> login.users.containsKey(phone) && login.users.get(phone).equals(UclientApplication.getUid()));
        return activity;
    }

    private static UserFragmentMineBinding openMine(AppMainActivity activity) {
        activity.tabBinding.myLayout.performClick();
        return ((MineFragment) activity.getSupportFragmentManager().findFragmentById(R.id.content_layout)).binding;
    }

    @Test
    public void twoUsersOneAfterAnotherSeeTheirOwnPhoneAndOnlyTheirOwnJobs() throws Exception {
        AppMainActivity firstLogin = logIn("13900000022");
        // the job is posted as the detail page posts one (a new job, type 4)
        PostJobViewmodel post = new PostJobViewmodel(RuntimeEnvironment.getApplication(), null, 0);
        PostJobSnapshot job = new PostJobSnapshot(null, "招瓦工2名", "厂房砌墙。", "360元/天", "0", null, List.of(new WorkType(8, 108, "瓦工")));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> post.post(4, job, null, c));
        UserFragmentMineBinding first = openMine(firstLogin);
        waitFor(() -> "139****0022".contentEquals(first.tvPhone.getText()) && first.llRecruitmentData.getChildCount() == 2);
        assertEquals("我的招聘（1）", ((TextView) first.llRecruitmentData.getChildAt(0)).getText().toString());
        assertEquals("招瓦工2名", ((TextView) first.llRecruitmentData.getChildAt(1)).getText().toString());

        UserFragmentMineBinding second = openMine(logIn("13900000033"));
        waitFor(() -> "139****0033".contentEquals(second.tvPhone.getText()) && second.llRecruitmentData.getChildCount() == 1);
        assertEquals(View.GONE, second.flRecruitmentCard.getVisibility());
    }

    @Test
    public void guestTapOnTheNameLogsInOneKeyClosesTheAuthPageAndShowsTheUser() throws Exception {
        UserManager.saveLogin("", "");
        LoginServiceConfig.initConfig("test-app", "");
        OneKeyLoginManager.carrierToken = "carrier-token-7";
        LoginRoutes.of(stub).carrierTokens.put("carrier-token-7", "13900000007");
        ActivityController<AppMainActivity> main = Robolectric.buildActivity(AppMainActivity.class).setup();
        main.get().tabBinding.myLayout.performClick();
        UserFragmentMineBinding b = ((MineFragment) main.get().getSupportFragmentManager().findFragmentById(R.id.content_layout)).binding;
        assertEquals("登录/注册", b.tvName.getText().toString());

        b.tvName.performClick();
        Intent authIntent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        main.pause();
        ShanYanOneKeyActivity auth = Robolectric.buildActivity(ShanYanOneKeyActivity.class, authIntent).setup().get();
        main.stop();
        // login tapped before the agreement box is ticked: the service asks, the user agrees
        OneKeyLoginManager.getInstance().performLoginClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_positive).performClick();
        waitFor(auth::isFinishing);

        main.restart().resume();
        waitFor(() -> {
            JsonObject user = stub.users.get(UserManager.getUserId());
            return user != null && user.getAsJsonObject("user_profile").get("nickname").getAsString().contentEquals(b.tvName.getText());
        });
        assertEquals(LoginRoutes.of(stub).users.get("13900000007"), UserManager.getUserId());
    }

    @Test
    public void reviewTextsSubStatusCodesAndTheHiddenResume() {
        MineViewModel vm = new MineViewModel(RuntimeEnvironment.getApplication());
        // a company (role 2) keeps avatar and name; a person (role 1) names the resume parts first
        assertEquals("您上传的头像、姓名未通过平台审核，请重新上传", vm.getCheckStatusText(Arrays.asList(1, 3, 8), true, 2));
        assertEquals("您上传的工作经历正在平台审核中", vm.getCheckStatusText(Arrays.asList(3, 7), false, 1));
        List<ChooseWorkStatusDialog.StatusItem> items = vm.createWorkStatusSubItem();
        assertEquals(0, vm.checkWorkStatusSubOldWorkStatus(items.get(2)));
        assertEquals(1, vm.checkWorkStatusSubOldWorkStatus(items.get(3)));
        assertEquals(null, vm.getWorkStatusSubText(5));
        // the shield settings' "show my resume" switch off: the status reads as hidden
        DataStoreProxy.instance().putValue("is_show", false);
        vm.getUserWorkStatusLive().observeForever(v -> { });
        vm.resetUiData();
        ShadowLooper.idleMainLooper();
        assertEquals(Integer.valueOf(-1), vm.getUserWorkStatusLive().getValue().workStatusCode());
    }

    @Test
    public void failedLoadsOfTheMinePageReachNoGlobalErrorHandler() throws Exception {
        List<Throwable> unhandled = new CopyOnWriteArrayList<>();
        RxJavaPlugins.setErrorHandler(unhandled::add);
        try {
            System.setProperty(ApiManager.BACKEND_URL_SETTING, "http://127.0.0.1:1/"); // no server: each request fails
            MineViewModel vm = new MineViewModel(RuntimeEnvironment.getApplication());
            vm.loadUserInfoExtras(false);
            vm.loadBlockFunc();
            vm.loadBanner1();
            vm.loadBannerBottom();
            for (int i = 0; i < 40 && unhandled.isEmpty(); i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(25);
            }
            assertEquals(List.of(), unhandled);
        } finally {
            RxJavaPlugins.reset();
        }
    }
}
