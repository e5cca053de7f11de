package com.jz.bookkeepingimpl.monthlycalendar

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.joda.time.DateTime

/**
 * One MonthlyCalendarView page per month.
 */
class MonthlyCalendarViewPager2Adapter : RecyclerView.Adapter<MonthlyCalendarViewPager2Adapter.MonthHolder>() {
    private val dataList = mutableListOf<DateTime>()

    class MonthHolder(val view: MonthlyCalendarView) : RecyclerView.ViewHolder(view)

    @SuppressLint("NotifyDataSetChanged")
    fun addNewDataList(list: List<DateTime>) {
        dataList.clear()
        dataList.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthHolder {
        val view = MonthlyCalendarView(parent.context)
        view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return MonthHolder(view)
    }

    override fun onBindViewHolder(holder: MonthHolder, position: Int) {
        holder.view.setMonth(dataList[position])
    }

    override fun getItemCount(): Int = dataList.size
}
