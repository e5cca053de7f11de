package com.torlanex.workimpl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jz.basic.network.ApiManager;
import com.jz.common.bean.JobTrickBean;
import com.jz.common.mamanger.UserManager;
import com.jz.workimpl.R;
import com.torlanex.userimpl.ui.login.LoginActivity;
import com.torlanex.workimpl.ui.workdetail.WorkDetailOtherKitView;
import com.torlanex.workimpl.widget.MyRecruitmentNavbarView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import stub.BackendStub;

/** The work module's widgets: the other-kits list and the my-recruitment navigation bar. */
@RunWith(RobolectricTestRunner.class)
public class WorkWidgetsTest {

    @Test
    public void otherKitsShowTheirLabelsPassTapsAndEmptyOnNull() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        WorkDetailOtherKitView view = new WorkDetailOtherKitView(activity, null);
        view.setLayoutManager(new LinearLayoutManager(activity));
        AtomicReference<JobTrickBean> tapped = new AtomicReference<>();
        view.setOnItemClickListener(item -> { tapped.set(item); return kotlin.Unit.INSTANCE; });
        JobTrickBean kit = new JobTrickBean("吉工家记工", "用吉工家记", "去开启", "已开启", true, null);
        view.addData(List.of(kit));
        activity.setContentView(view);
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, 1920);

        View row = view.getChildAt(0);
        assertEquals("考勤表记工", ((TextView) row.findViewById(R.id.tv_kit_other_title)).getText().toString());
        assertEquals("已开启", ((TextView) row.findViewById(R.id.tv_kit_button)).getText().toString());
        row.performClick();
        assertEquals(kit, tapped.get());

        view.addData(null);
        ShadowLooper.idleMainLooper();
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, 1920);
        assertEquals(0, view.getChildCount());
    }

    @Test
    public void navbarLabelsVipAndSendsToLoginOrVerificationBeforePublishing() throws Exception {
        BackendStub backend = BackendStub.start(0);
        System.setProperty(ApiManager.BACKEND_URL_SETTING, backend.url());
        try {
            Activity activity = Robolectric.setupActivity(Activity.class);
            MyRecruitmentNavbarView bar = new MyRecruitmentNavbarView(activity);
            assertEquals("升级VIP", bar.getViewBinding().btOpenVip.getText().toString());
            bar.setOpenVipViewText(true);
            assertEquals("延长VIP", bar.getViewBinding().btOpenVip.getText().toString());
            bar.showBackIcon(true);
            assertNotNull(bar.getViewBinding().tvReturn.getCompoundDrawables()[0]);
            bar.showBackIcon(false);
            assertNull(bar.getViewBinding().tvReturn.getCompoundDrawables()[0]);

            bar.showPublishRecruitmentView();
            bar.getViewBinding().btPublishRecruitmentTop.performClick();
            assertEquals(LoginActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication())
                    .getNextStartedActivity().getComponent().getClassName());

            backend.tokens.put("t1", "u1");
            UserManager.saveLogin("u1", "t1");
            bar.getViewBinding().btPublishRecruitmentTop.performClick();
            for (int i = 0; i < 250 && ShadowToast.getTextOfLatestToast() == null; i++) {
                Thread.sleep(20);
                ShadowLooper.idleMainLooper();
            }
            assertEquals("请先完成实名认证", ShadowToast.getTextOfLatestToast());
        } finally {
            System.clearProperty(ApiManager.BACKEND_URL_SETTING);
            backend.stop();
        }
    }
}
