package com.jz.scaffold.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.jz.scaffold.popup.bottomsheetfragment.SnakeSheetDialogFragment;
import com.jz.scaffold.popup.dialog.DoubleUnfilledBtWithCloseableTitleDialog;
import com.jz.scaffold.popup.dialog.SingleFilledBtWithCloseableTitleDialog;
import com.jz.scaffold.popup.dialogfragment.SingleFilledBtWithCloseableTitleDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ScaffoldPopupTest {

    @Test
    public void centerDialogShowsTitleAndSendsEveryTapToTheDefaultListener() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        List<View> taps = new ArrayList<>();
        DoubleUnfilledBtWithCloseableTitleDialog dialog =
                new DoubleUnfilledBtWithCloseableTitleDialog.Builder<>(() -> new DoubleUnfilledBtWithCloseableTitleDialog(activity))
                        .setBottomEndBtText("同意")
                        .setTitleText("标题")
                        .setDefaultClickListener(taps::add)
                        .build();
        dialog.show();
        assertEquals(View.VISIBLE, dialog.getCloseableTitleBinding().tvTitle.getVisibility());
        assertEquals("同意", dialog.getDoubleUnfilledBtBinding().btBottomEnd.getText().toString());
        dialog.getCloseableTitleBinding().ibClose.performClick();
        dialog.getDoubleUnfilledBtBinding().btBottomEnd.performClick();
        assertEquals(dialog.getCloseableTitleBinding().ibClose, taps.get(0));
        assertEquals(dialog.getDoubleUnfilledBtBinding().btBottomEnd, taps.get(1));
        assertTrue(dialog.isShowing());
    }

    @Test
    public void hiddenParts_andNoListenerClosesTheDialog() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        SingleFilledBtWithCloseableTitleDialog dialog =
                new SingleFilledBtWithCloseableTitleDialog.Builder<>(() -> new SingleFilledBtWithCloseableTitleDialog(activity))
                        .setTitleText(null)
                        .hideCloseBtn(true)
                        .build();
        dialog.show();
        assertEquals(View.GONE, dialog.getCloseableTitleBinding().tvTitle.getVisibility());
        assertEquals(View.GONE, dialog.getCloseableTitleBinding().ibClose.getVisibility());
        dialog.getSingleFilledBtBinding().btBottom.performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void dialogFragmentsReadTheirTextsFromTheBuilderArguments() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        SingleFilledBtWithCloseableTitleDialogFragment center = new SingleFilledBtWithCloseableTitleDialogFragment.Builder()
                .setBottomBtText("知道了")
                .setTitleText("提示")
                .build(new SingleFilledBtWithCloseableTitleDialogFragment());
        center.show(activity.getSupportFragmentManager(), "center");
        List<View> taps = new ArrayList<>();
        SnakeSheetDialogFragment sheet = ((SnakeSheetDialogFragment.Builder) new SnakeSheetDialogFragment.Builder()
                .setTopTitleText("选择")
                .setDefaultClickListener(taps::add))
                .build(new SnakeSheetDialogFragment());
        sheet.show(activity.getSupportFragmentManager(), "sheet");
        ShadowLooper.idleMainLooper();

        assertEquals("提示", center.getCloseableTitleBinding().tvTitle.getText().toString());
        assertEquals("知道了", center.getSingleFilledBtBinding().btBottom.getText().toString());
        assertEquals("选择", sheet.getmTitleBarBinding().tvTopTitle.getText().toString());
        sheet.getmTitleBarBinding().btTopEnd.performClick();
        assertEquals(sheet.getmTitleBarBinding().btTopEnd, taps.get(0));
        center.getSingleFilledBtBinding().btBottom.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(center.isRemoving() || center.getDialog() == null);
    }
}
