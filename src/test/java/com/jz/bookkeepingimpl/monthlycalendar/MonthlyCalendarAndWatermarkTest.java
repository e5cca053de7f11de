package com.jz.bookkeepingimpl.monthlycalendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.jz.bookkeepingimpl.bean.MainRecordBean;
import com.jz.bookkeepingimpl.bean.MonthlyCalendarBean;
import com.jz.common.widget.PublicityWatermarkView;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MonthlyCalendarAndWatermarkTest {

    static class Recorder implements IMonthlyCalendarCallbackListener {
        final List<String> calls = new ArrayList<>();

        @Override public void onPageSelected(int position, int year, int month) { calls.add("page " + position + " " + year + "-" + month); }
        @Override public void onMonthlyCalendarItemClick(MonthlyCalendarBean bean) { calls.add("day " + bean.getDate().getDayOfMonth() + " " + bean.getMark()); }
        @Override public void onNotifyUpdateMonthlyStatisticsInfo(MainRecordBean mainRecordBean) { }
        @Override public void onCheckSupplementRecordTag() { }
        @Override public void onRecordAccount() { calls.add("account"); }
        @Override public void onPunchCardByCamera() { calls.add("camera"); }
        @Override public void onRecordWork() { calls.add("work"); }
        @Override public void onFreeJoin() { calls.add("join"); }
    }

    @Test
    public void calendarOpensOnTheCurrentMonthAndReportsPagesDaysAndActions() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        MonthlyCalendarViewContainer container = new MonthlyCalendarViewContainer(activity);
        activity.setContentView(container);
        Recorder recorder = new Recorder();
        container.addOnMonthlyCalendarCallbackListener(recorder);
        ShadowLooper.idleMainLooper();

        DateTime now = DateTime.now();
        int last = MonthlyCalendarHelper.MONTH_COUNT - 1;
        container.refresh();
        assertEquals("page " + last + " " + now.getYear() + "-" + now.getMonthOfYear(), recorder.calls.get(0));
        assertEquals(last, (int) container.getCurrentItem());

        String today = now.toString("yyyy-MM-dd");
        container.updateItemAccountData(new MainRecordBean(java.util.Map.of(today, "记")));
        ShadowLooper.idleMainLooper();
        MonthlyCalendarView month = container.getCurrentMonthlyCalendarView();
        findDay(month, now.getDayOfMonth() + "\n记").performClick();
        assertEquals("day " + now.getDayOfMonth() + " 记", recorder.calls.get(1));

        container.getMenuActionBarView().findViewById(com.jz.bookkeepingimpl.R.id.tv_keep_account).performClick();
        container.getMViewBinding().llRecordWork.performClick();
        assertEquals(List.of("account", "work"), recorder.calls.subList(2, 4));

        container.setCurrentItem(0);
        assertEquals(now.minusMonths(last).getMonthOfYear(), container.getCurrentSelectedItemData().getMonthOfYear());
    }

    @Test
    public void refreshFromAnotherPageReportsTheLastPageOnce() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        MonthlyCalendarViewContainer container = new MonthlyCalendarViewContainer(activity);
        activity.setContentView(container);
        ShadowLooper.idleMainLooper();
        container.setCurrentItem(0);
        Recorder recorder = new Recorder();
        container.addOnMonthlyCalendarCallbackListener(recorder);

        container.refresh();
        DateTime now = DateTime.now();
        int last = MonthlyCalendarHelper.MONTH_COUNT - 1;
        assertEquals(List.of("page " + last + " " + now.getYear() + "-" + now.getMonthOfYear()), recorder.calls);
    }

    private static View findDay(MonthlyCalendarView month, String text) {
        for (int r = 1; r < month.getChildCount(); r++) {
            LinearLayout row = (LinearLayout) month.getChildAt(r);
            for (int c = 0; c < row.getChildCount(); c++) {
                android.widget.TextView cell = (android.widget.TextView) row.getChildAt(c);
                if (text.contentEquals(cell.getText())) {
                    return cell;
                }
            }
        }
        throw new AssertionError("no day " + text);
    }

    @Test
    public void watermarkMovesDownOnceForTheBottomSpaceAndHoldsOneAd() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        PublicityWatermarkView view = new PublicityWatermarkView(activity, PublicityWatermarkView.FIND_WORK_OR_WORKER, 24, 24);
        view.setMarkTipContent("仅供展示");
        // density 1: 192 + 33 (tip) + 24 bottom margin; the rest goes above the watermark
        assertTrue(view.setWatermarkMargin(300));
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) view.getChildAt(0).getLayoutParams();
        assertEquals(300 - 24 - 192 - 33, lp.topMargin);
        assertFalse(view.setWatermarkMargin(300));

        view.addNativeAdView(new View(activity));
        view.addNativeAdView(new View(activity));
        assertFalse(view.existNativeAdView());
        view.showNativeAdView();
        assertTrue(view.existNativeAdView());
        FrameLayout ads = (FrameLayout) ((LinearLayout) view.getChildAt(0)).getChildAt(2);
        assertEquals(1, ads.getChildCount());
    }
}
