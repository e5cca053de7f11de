package com.torlanex.userimpl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jz.basic.network.ApiManager;
import com.jz.common.mamanger.UserManager;
import com.jz.scaffold.popup.dialog.IconableActionDialog;
import com.jz.userimpl.R;
import com.torlanex.jlongg.main.adConfig.JGJAdConfigProvider;
import com.torlanex.userimpl.bean.ShieldFilterSettingItemBean;
import com.torlanex.userimpl.repo.SetModuleRepository;
import com.torlanex.userimpl.ui.activity.ShieldFilterSettingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stub.BackendStub;

/** The shielding and filtering screen against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class ShieldFilterSettingActivityTest {
    private BackendStub stub;

    @Before
    public void setUp() throws Exception {
        stub = BackendStub.start(0);
        System.setProperty(ApiManager.BACKEND_URL_SETTING, stub.url());
    }

    @After
    public void tearDown() {
        stub.stop();
        System.clearProperty(ApiManager.BACKEND_URL_SETTING);
    }

    @Test
    public void closingSwitchesAfterTheConfirmSavesThemAndTheNextLoadShowsThem() throws Exception {
        stub.tokens.put("tk", "42");
        UserManager.saveLogin("42", "tk");
        RecyclerView rv = open().findViewById(R.id.rvShieldFilter);
        assertEquals(5, rv.getAdapter().getItemCount());

        tap(rv, 1); // 个性化推荐 is open: the dialog asks first; "我再想想" keeps it open
        press(R.id.scaffold_dialog_positive);
        tap(rv, 1);
        press(R.id.scaffold_dialog_negative);
        waitFor(() -> serverPubRecommend() == 0);
        tap(rv, 3); // 摇一摇广告设置
        press(R.id.scaffold_dialog_negative);
        waitFor(() -> !new JGJAdConfigProvider().isShakeAdEnabled());
        assertEquals(3, confirms().size());

        ShieldFilterSettingActivity next = open();
        waitFor(() -> rowsOf(next).get(3).getOpenState() == 0);
        assertEquals(0, rowsOf(next).get(1).getOpenState());
        assertEquals(1, rowsOf(next).get(2).getOpenState());

        tap(next.findViewById(R.id.rvShieldFilter), 1); // closed: saved at once, no dialog
        waitFor(() -> serverPubRecommend() == 1);
        assertEquals(3, confirms().size());
    }

    @Test
    public void aFailedSaveShowsTheStandInsMessageAndRestoresTheRow() throws Exception {
        ShieldFilterSettingActivity activity = open(); // a guest: the stand-in refuses the shake-ad save
        RecyclerView rv = activity.findViewById(R.id.rvShieldFilter);
        tap(rv, 3);
        press(R.id.scaffold_dialog_negative);
        waitFor(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, rowsOf(activity).get(3).getOpenState());
        assertTrue(new JGJAdConfigProvider().isShakeAdEnabled());
    }

    private static ShieldFilterSettingActivity open() throws InterruptedException {
        ActivityController<ShieldFilterSettingActivity> c = Robolectric.buildActivity(ShieldFilterSettingActivity.class).setup();
        waitFor(() -> ((RecyclerView) c.get().findViewById(R.id.rvShieldFilter)).getChildCount() == 5);
        return c.get();
    }

    @SuppressWarnings("unchecked")
    private static List<ShieldFilterSettingItemBean> rowsOf(ShieldFilterSettingActivity activity) {
        RecyclerView rv = activity.findViewById(R.id.rvShieldFilter);
        return ((com.torlanex.userimpl.ui.adapter.ShieldFilterSettingAdapter) rv.getAdapter()).getData();
    }

    private static int serverPubRecommend() {
        return new SetModuleRepository().getShieldSwitch().blockingFirst().getData().getPub_recommend();
    }

    private static List<Dialog> confirms() {
        List<Dialog> shown = new ArrayList<>(ShadowDialog.getShownDialogs());
        shown.removeIf(d -> !(d instanceof IconableActionDialog));
        return shown;
    }

    private static void press(int button) {
        List<Dialog> shown = confirms();
        Dialog dialog = shown.get(shown.size() - 1);
        assertTrue(dialog.isShowing());
        dialog.findViewById(button).performClick();
        assertFalse(dialog.isShowing());
    }

    private static void tap(RecyclerView rv, int position) {
        View row = rv.getChildAt(position);
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }
}
