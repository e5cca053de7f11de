package com.jz.bookkeepingimpl.monthlycalendar

import org.joda.time.DateTime

object MonthlyCalendarHelper {
    /** How many months the pager offers, the current month last. */
    const val MONTH_COUNT = 12

    /**
     * The first day of each month of the pager, oldest first, ending with the current month.
     */
    fun getMonthlyCalendarViewPager2DataList(): List<DateTime> {
        val current = DateTime.now().withDayOfMonth(1).withTimeAtStartOfDay()
        return (MONTH_COUNT - 1 downTo 0).map { current.minusMonths(it) }
    }
}
