package com.jz.bookkeepingimpl.monthlycalendar

import android.view.View
import android.view.ViewTreeObserver

/**
 * ViewPager2 cannot wrap its pages: after each page selection this fits its height to the shown
 * month, at most MAX_ADJUST layout passes (the container resets the count on each selection).
 */
class MonthlyCalendarGlobalLayoutListener(private val container: MonthlyCalendarViewContainer) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        if (container.mOnGlobalLayoutListenerCount >= MAX_ADJUST) {
            return
        }
        val viewPager2 = container.mViewBinding?.viewPager2 ?: return
        val page = container.getCurrentMonthlyCalendarView() ?: return
        container.mOnGlobalLayoutListenerCount++
        page.measure(
            View.MeasureSpec.makeMeasureSpec(viewPager2.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val params = viewPager2.layoutParams
        if (params != null && params.height != page.measuredHeight) {
            params.height = page.measuredHeight
            viewPager2.layoutParams = params
        }
    }

    companion object {
        const val MAX_ADJUST = 2
    }
}
