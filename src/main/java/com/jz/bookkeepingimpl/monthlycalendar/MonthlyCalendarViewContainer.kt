/*
 * Shows month calendars in a ViewPager2 above a row of action buttons, and passes page changes and
 * button taps to one listener. The pages come from MonthlyCalendarHelper as a list of DateTime,
 * one per page. Both the first build and refresh jump to the last page and report that page. The
 * report made during construction runs while the listener field is still null.
 */
package com.jz.bookkeepingimpl.monthlycalendar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bytedance.applog.tracker.Tracker
import com.jz.bookkeepingimpl.R
import com.jz.bookkeepingimpl.bean.MainRecordBean
import com.jz.bookkeepingimpl.databinding.BookViewMonthlyCalendarContainerBinding
import com.jz.scaffold.textview.setTextBoldDefault
import org.joda.time.DateTime

class MonthlyCalendarViewContainer : LinearLayout {

    /**
     * Holds at most one listener at a time. When it is null, every event is dropped through the
     * safe calls.
     */
    var mIMonthlyCalendarCallbackListener: IMonthlyCalendarCallbackListener? = null
    /**
     * Kept in step with the adapter's data, so a ViewPager2 position indexes the same DateTime.
     */
    private var mDataList: List<DateTime>? = null
    var mViewBinding: BookViewMonthlyCalendarContainerBinding? = null
    private var mViewPager2Adapter: MonthlyCalendarViewPager2Adapter? = null
    /**
     * Reset to 0 on every page selection.
     */
    var mOnGlobalLayoutListenerCount = 0
    /**
     * Added to the ViewPager2's tree observer in initViewPager2 and removed in
     * onDetachedFromWindow.
     */
    private val mOnGlobalLayoutListener = MonthlyCalendarGlobalLayoutListener(this)

    constructor(context: Context) : this(context, null) {

    }

    constructor(context: Context, attr: AttributeSet?) : this(context, attr, 0) {
    }

    constructor(context: Context, attr: AttributeSet?, defStyleAttr: Int) : super(context, attr, defStyleAttr) {
        initView()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mViewBinding?.viewPager2?.viewTreeObserver?.removeOnGlobalLayoutListener(mOnGlobalLayoutListener)
    }

    private fun initView() {
        orientation = VERTICAL
        val contentView = inflate(context, R.layout.book_view_monthly_calendar_container, this)
        mViewBinding = BookViewMonthlyCalendarContainerBinding.bind(contentView)
        initViewPager2()
        initMenuActionBarView()
    }

    fun refresh() {
        val dataList = MonthlyCalendarHelper.getMonthlyCalendarViewPager2DataList()
        mDataList = dataList
        mViewPager2Adapter?.addNewDataList(dataList)
        mViewBinding?.viewPager2?.let {
            val position = dataList.size - 1
            // ViewPager2 sends no page-selected callback when the target equals the current item.
            // In that case the page is reported by hand. For example, with 12 pages while already
            // on page 11, the jump is silent, so performPageSelected(11) runs.
            val alreadySelected = it.currentItem == position
            it.setCurrentItem(position, false)
            if (alreadySelected) performPageSelected(position)
        }
    }

    private fun initMenuActionBarView() {
        mViewBinding?.tvKeepAccount?.setTextBoldDefault()
        mViewBinding?.tvPunchCardCamera?.setTextBoldDefault()
        mViewBinding?.tvRecordWork?.setTextBoldDefault()

        // Each button records the tap with Tracker before forwarding it.
        mViewBinding?.tvKeepAccount?.setOnClickListener { clickView ->
            Tracker.onClick(clickView)
            mIMonthlyCalendarCallbackListener?.onRecordAccount()
        }
        mViewBinding?.tvPunchCardCamera?.setOnClickListener { clickView ->
            Tracker.onClick(clickView)
            mIMonthlyCalendarCallbackListener?.onPunchCardByCamera()
        }
        // The click is set on the llRecordWork layout, not on tvRecordWork, so a tap anywhere in
        // that layout counts.
        mViewBinding?.llRecordWork?.setOnClickListener { clickView ->
            Tracker.onClick(clickView)
            mIMonthlyCalendarCallbackListener?.onRecordWork()
        }

        mViewBinding?.tvFreeJoin?.setOnClickListener { clickView ->
            Tracker.onClick(clickView)
            mIMonthlyCalendarCallbackListener?.onFreeJoin()
        }
    }

    private fun initViewPager2() {
        val dataList = MonthlyCalendarHelper.getMonthlyCalendarViewPager2DataList()
        mDataList = dataList
        mViewPager2Adapter = MonthlyCalendarViewPager2Adapter().also {
            it.addNewDataList(dataList)
            mViewBinding?.viewPager2?.let { viewPager2 ->
                viewPager2.adapter = it
                val position = dataList.size - 1
                viewPager2.setCurrentItem(position, false)
                viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        performPageSelected(position)
                    }
                })
                performPageSelected(position)
                viewPager2.viewTreeObserver.addOnGlobalLayoutListener(mOnGlobalLayoutListener)
            }
        }
    }

    private fun performPageSelected(position: Int) {
        mOnGlobalLayoutListenerCount = 0
        // The empty check keeps the lookup from running on an empty list. Position -1 only occurs
        // when the list is empty.
        if (mDataList?.isNotEmpty() == true) {
            mDataList?.get(position)?.apply {
                mIMonthlyCalendarCallbackListener?.onPageSelected(position, year, monthOfYear)
            }
        }
    }

    private fun getViewPager2ChildView(position: Int): View? {
        // A ViewPager2's first child is its internal RecyclerView. findViewByPosition returns null
        // for pages that are not laid out.
        val recyclerView = mViewBinding?.viewPager2?.getChildAt(0) as RecyclerView?
        val layoutManager = recyclerView?.layoutManager
        return layoutManager?.findViewByPosition(position)
    }

    fun getCurrentMonthlyCalendarView(): MonthlyCalendarView? {
        // Falls back to -1 when there is no binding, and that leads to a null result.
        val position = mViewBinding?.viewPager2?.currentItem ?: -1
        val childView = getViewPager2ChildView(position)
        if (childView is MonthlyCalendarView) {
            return childView
        }
        return null
    }

    fun getLastMonthlyCalendarView(): MonthlyCalendarView? {
        // Targets the last adapter position, or -1 when there is no adapter.
        val position = mViewBinding?.viewPager2?.adapter?.itemCount?.minus(1) ?: -1
        val childView = getViewPager2ChildView(position)
        if (childView is MonthlyCalendarView) {
            return childView
        }
        return null
    }

    fun getMenuActionBarView(): LinearLayout? {
        return mViewBinding?.llRecordAccount
    }

    fun updateItemAccountData(mainRecordBean: MainRecordBean?) {
        // Only the page currently shown is updated. Nothing happens if that page is not laid out.
        getCurrentMonthlyCalendarView()?.updateAccountData(mainRecordBean)
    }

    fun getCurrentSelectedItemData(): DateTime? {
        val position = mViewBinding?.viewPager2?.currentItem ?: -1
        // getOrNull gives null for -1 or for any position past the list.
        return mDataList?.getOrNull(position)
    }

    fun setCurrentItem(currentItem: Int) {
        // Jumps without animation. Page-selected fires only when the item changes.
        mViewBinding?.viewPager2?.setCurrentItem(currentItem, false)
    }

    fun getCurrentItem(): Int? {
        return mViewBinding?.viewPager2?.currentItem
    }

    fun addOnMonthlyCalendarCallbackListener(monthlyCalendarCallbackListener: IMonthlyCalendarCallbackListener?) {
        // Replaces the current listener rather than adding another one.
        this.mIMonthlyCalendarCallbackListener = monthlyCalendarCallbackListener
    }
}
