package com.jz.bookkeepingimpl.bean

import org.joda.time.DateTime

/**
 * One day cell of the monthly calendar: its date and the record mark shown under it, if any.
 */
data class MonthlyCalendarBean(val date: DateTime, val mark: String? = null)
