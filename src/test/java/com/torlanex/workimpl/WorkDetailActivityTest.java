package com.torlanex.workimpl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jz.basic.network.ApiManager;
import com.jz.common.keel.repo.CommonRepository;
import com.jz.scaffold.popup.dialog.SimpleActionDialog;
import com.jz.scaffold.popup.dialog.TextContentDoubleUnfilledBtWctDialog;
import com.torlanex.workimpl.repo.WorkRepository;
import com.torlanex.workimpl.util.recruit.WorkPublishRecruitUtil;
import com.torlanex.workimpl.ui.workdetail.WorkDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stub.BackendStub;

/** The job detail screen against the backend stand-in (its jobs 1-4, see WorkRoutes). */
@RunWith(RobolectricTestRunner.class)
public class WorkDetailActivityTest {
    private BackendStub backend;

    @Before
    public void setUp() throws Exception {
        backend = BackendStub.start(0);
        System.setProperty(ApiManager.BACKEND_URL_SETTING, backend.url());
        // the host's router, as an app that starts it has it (ARouter reads the app's version name)
        android.app.Application app = RuntimeEnvironment.getApplication();
        android.content.pm.PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        info.versionName = "1.0";
        org.robolectric.Shadows.shadowOf(app.getPackageManager()).installPackage(info);
        ARouter.init(app);
    }

    @After
    public void tearDown() {
        System.clearProperty(ApiManager.BACKEND_URL_SETTING);
        backend.stop();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private static WorkDetailActivity open(long pid) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WorkDetailActivity.class)
                .putExtra("pid", String.valueOf(pid));
        WorkDetailActivity a = Robolectric.buildActivity(WorkDetailActivity.class, intent).setup().get();
        await(() -> a.getMWorkProject() != null);
        return a;
    }

    /** The labels of the owner's bar, in order. */
    private static List<String> bar(WorkDetailActivity a) {
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < a.getMViewBinding().llBottomMine.getChildCount(); i++) {
            View v = a.getMViewBinding().llBottomMine.getChildAt(i);
            if (v.getVisibility() == View.VISIBLE) labels.add(((TextView) v).getText().toString());
        }
        return a.getMViewBinding().llBottomMine.getVisibility() == View.VISIBLE ? labels : new ArrayList<>();
    }

    private static void tap(WorkDetailActivity a, String label) {
        for (int i = 0; i < a.getMViewBinding().llBottomMine.getChildCount(); i++) {
            TextView v = (TextView) a.getMViewBinding().llBottomMine.getChildAt(i);
            if (v.getVisibility() == View.VISIBLE && label.contentEquals(v.getText())) {
                v.performClick();
                return;
            }
        }
        throw new AssertionError("no button " + label + " in " + bar(a));
    }

    /** The ids of the caller's jobs on view, as the Mine page's recruitment card asks for them. */
    private static List<Long> myRecruitIds() {
        List<Long> ids = new ArrayList<>();
        CommonRepository.INSTANCE.getMyRecruit(1, 50, true, "8").blockingFirst().getData().getProject_list().forEach(j -> ids.add(j.getId()));
        return ids;
    }

    @Test
    public void ownerSeesTheJobWithTheBarBuiltFromItsState() throws Exception {
        WorkDetailActivity a = open(1);
        TextView title = a.findViewById(com.jz.workimpl.R.id.tv_work_title);
        assertEquals("招钢筋工3名", title.getText().toString());
        assertEquals(List.of("修改", "已招满"), bar(a));
        assertEquals(View.VISIBLE, a.getMViewBinding().tvRefresh.getVisibility());

        WorkDetailActivity draft = open(2);
        assertEquals(List.of("修改", "发布岗位"), bar(draft));
    }

    @Test
    public void personalJobMarkedFullThenDeleted() throws Exception {
        WorkDetailActivity a = open(1);
        tap(a, "已招满");
        await(() -> a.getMWorkProject().is_full_tag() == 2);
        assertEquals(List.of("删除", "修改", "重新发布"), bar(a));

        tap(a, "删除");
        SimpleActionDialog dialog = (SimpleActionDialog) ShadowDialog.getLatestDialog();
        dialog.getPositiveButton().performClick();
        await(a::isFinishing);
    }

    @Test
    public void enterpriseDraftPublishedStoppedAndPostedAgainWithinTheQuota() throws Exception {
        WorkDetailActivity a = open(2);
        assertEquals(List.of(1L, 5L), myRecruitIds());
        tap(a, "发布岗位");
        await(() -> a.getMWorkProject().getStatus() == 1);
        assertEquals(List.of("修改", "停止招聘"), bar(a));
        assertEquals(List.of(1L, 2L, 5L), myRecruitIds());

        tap(a, "停止招聘");
        TextContentDoubleUnfilledBtWctDialog stop = (TextContentDoubleUnfilledBtWctDialog) ShadowDialog.getLatestDialog();
        stop.getDoubleUnfilledBtBinding().getBtBottomStart().performClick();
        await(() -> a.getMWorkProject().is_online() == 0);
        assertEquals(List.of("删除", "修改", "重新发布"), bar(a));

        tap(a, "重新发布");
        await(() -> new WorkRepository().getEnterpriseEquity().blockingFirst().getData().getVip_job_num() == 1);
    }

    @Test
    public void editOpensThePostPageWithTheEditInfoUnlessTheJobChangedKind() throws Exception {
        WorkDetailActivity a = open(1);
        tap(a, "修改");
        await(() -> a.getMViewModel().getMWorkEditInfoLiveData().getValue() != null);
        assertEquals(1, a.getMEditorWorkType());

        WorkDetailActivity changed = open(5);
        tap(changed, "修改");
        assertEquals("原岗位有更新，请发布新岗位", ShadowToast.getTextOfLatestToast());
        assertEquals(0, changed.getMEditorWorkType());
    }

    @Test
    public void ownerSeesWhoContactedAndRefreshesOnceOthersSeeRecommendedJobsAndTheSwipeHint() throws Exception {
        WorkDetailActivity mine = open(1);
        await(() -> mine.getMViewBinding().rvListView.getAdapter().getItemCount() == 3);
        mine.getMViewBinding().tvRefresh.performClick();
        await(() -> "已消耗一次刷新职位卡权益".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(WorkPublishRecruitUtil.getMarkForPid(1).startsWith("refresh"));
        mine.getMViewBinding().tvRefresh.performClick();
        await(() -> mine.getMViewModel().getMRefreshedJobLiveData().getValue().getCode() == 1003);

        WorkDetailActivity other = open(3);
        assertEquals(View.GONE, other.getMViewBinding().llBottomMine.getVisibility());
        await(() -> other.getMJobAdapter() != null && other.getMJobAdapter().getData().size() == 1);
        assertEquals("招架子工4名", other.getMJobAdapter().getData().get(0).getTitle());
        assertEquals(View.VISIBLE, other.getMViewBinding().flDetailAnim.getVisibility());
        assertFalse(open(4).getMViewBinding().flDetailAnim.getVisibility() == View.VISIBLE);
    }
}
