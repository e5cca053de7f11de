package com.jz.bookkeepingimpl.monthlycalendar

import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.jz.bookkeepingimpl.R
import com.jz.bookkeepingimpl.bean.MainRecordBean
import com.jz.bookkeepingimpl.bean.MonthlyCalendarBean
import org.joda.time.DateTime

/**
 * One month: a title and week rows of day cells (Monday first). A recorded day shows its mark;
 * a tap on a day goes to the listener of the enclosing MonthlyCalendarViewContainer.
 */
class MonthlyCalendarView(context: Context) : LinearLayout(context) {
    private var month: DateTime? = null
    private var recordBean: MainRecordBean? = null

    init {
        orientation = VERTICAL
    }

    fun setMonth(month: DateTime) {
        this.month = month
        render()
    }

    fun updateAccountData(mainRecordBean: MainRecordBean?) {
        recordBean = mainRecordBean
        render()
    }

    private fun render() {
        removeAllViews()
        val first = month ?: return
        addView(TextView(context).apply {
            text = context.getString(R.string.book_monthly_calendar_title, first.year, first.monthOfYear)
            gravity = Gravity.CENTER
            setTextColor(context.getColor(R.color.scaffold_text_title))
        })
        var row: LinearLayout? = null
        val lead = first.dayOfWeek - 1
        val cells = lead + first.dayOfMonth().maximumValue
        for (index in 0 until (cells + 6) / 7 * 7) {
            if (index % 7 == 0) {
                row = LinearLayout(context).also { addView(it) }
            }
            val day = if (index in lead until cells) first.plusDays(index - lead) else null
            row?.addView(dayCell(day), LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
    }

    private fun dayCell(day: DateTime?): TextView {
        val cell = TextView(context)
        cell.gravity = Gravity.CENTER
        if (day == null) {
            return cell
        }
        val mark = recordBean?.dayMarks?.get(day.toString("yyyy-MM-dd"))
        cell.text = if (mark == null) "${day.dayOfMonth}" else "${day.dayOfMonth}\n$mark"
        cell.setTextColor(context.getColor(if (mark == null) R.color.scaffold_text_sub else R.color.scaffold_primary))
        cell.setOnClickListener {
            var p = parent
            while (p != null && p !is MonthlyCalendarViewContainer) {
                p = p.parent
            }
            (p as MonthlyCalendarViewContainer?)?.mIMonthlyCalendarCallbackListener?.onMonthlyCalendarItemClick(MonthlyCalendarBean(day, mark))
        }
        return cell
    }
}
