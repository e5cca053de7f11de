/*
 * Callbacks a host implements to hear month page changes, calendar item taps, statistics updates
 * and taps on the action bar's buttons.
 */
package com.jz.bookkeepingimpl.monthlycalendar

import com.jz.bookkeepingimpl.bean.MainRecordBean
import com.jz.bookkeepingimpl.bean.MonthlyCalendarBean

interface IMonthlyCalendarCallbackListener {
    /**
     * month is Joda-Time's monthOfYear, so it runs from 1 to 12.
     */
    fun onPageSelected(position: Int, year: Int, month: Int)
    fun onMonthlyCalendarItemClick(monthlyCalendarBean: MonthlyCalendarBean)
    fun onNotifyUpdateMonthlyStatisticsInfo(mainRecordBean: MainRecordBean)
    fun onCheckSupplementRecordTag()
    /*点击记账按钮*/
    fun onRecordAccount()
    /*点击摄影打卡*/
    fun onPunchCardByCamera()
    /*点击记工时*/
    fun onRecordWork()
    /*点击免费加入*/
    fun onFreeJoin()
}
