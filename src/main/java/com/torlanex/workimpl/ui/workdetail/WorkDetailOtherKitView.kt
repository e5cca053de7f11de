/*
 * Shows a list of JobTrickBean kits in a RecyclerView, using an inner adapter whose item count is
 * read from the view's own listData. addData replaces the whole list and redraws it, while
 * notifyDataSetChanged only rebinds the rows already there. A single listener, set through
 * setOnItemClickListener, receives the clicked item. Each row shows name and sub_name with one
 * fixed word replaced, and button text chosen by status.
 */
package com.torlanex.workimpl.ui.workdetail

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.applog.tracker.Tracker
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jz.common.bean.JobTrickBean
import com.jz.scaffold.textview.CustomBoldTextView
import com.jz.workimpl.R

class WorkDetailOtherKitView : RecyclerView {

    private var onKitsItemClickListener: ((JobTrickBean) -> Unit)? = null

    /**
     * The adapter is built on this list and getItemCount reads it directly, so it must only change
     * through addData.
     */
    private val listData = mutableListOf<JobTrickBean>()
    private val workKitsAdapter = WorkDetailKitsAdapter(listData)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        adapter = workKitsAdapter
    }

    fun setOnItemClickListener(listener:((JobTrickBean) -> Unit)){
        onKitsItemClickListener = listener
    }

    /**
     * Clears the list before adding, so a null argument leaves it empty: with 3 items,
     * addData(null) leaves 0 rows.
     */
    fun addData(type: List<JobTrickBean>?) {
        if (listData.isNotEmpty()){
            listData.clear()
        }
        type?.let {
            listData.addAll(it)
        }
        workKitsAdapter.notifyDataSetChanged()
    }

    /**
     * Rebinds rows 0 to size-1 with no structural change. On an empty list it does nothing.
     */
    fun notifyDataSetChanged() {
        if (listData.isNotEmpty()){
            workKitsAdapter.notifyItemRangeChanged(0,listData.size)
        }
    }

    inner class WorkDetailKitsAdapter(data: MutableList<JobTrickBean>) :
        BaseQuickAdapter<JobTrickBean, BaseViewHolder>(
            R.layout.work_item_detail_other_kits_item, data) {

        override fun convert(helper: BaseViewHolder, item: JobTrickBean) {
            var title: String? = ""
            var content: String? = ""
            // A null or empty value keeps the empty default, so a recycled row's old text is
            // cleared rather than kept.
            if (item.name != null && !TextUtils.isEmpty(item.name)) {
                title = item.name?.replace("吉工家","考勤表")
            }
            if (item.sub_name != null && !TextUtils.isEmpty(item.sub_name)) {
                content = item.sub_name?.replace("吉工家", "考勤表")
            }
            helper.getView<CustomBoldTextView>(R.id.tv_kit_other_title).text = title
            helper.getView<AppCompatTextView>(R.id.tv_kit_content).text = content

            // A true status shows button_2; a false status shows button.
            helper.getView<AppCompatTextView>(R.id.tv_kit_button).text = if (item.status) item.button_2 else item.button
            // The listener is read at click time, so one set after binding still takes effect.
            helper.itemView.setOnClickListener {
                Tracker.onClick(it)
                onKitsItemClickListener?.invoke(item)
            }
        }

        override fun getItemCount(): Int {
            return if (listData.isEmpty()) 0 else listData.size
        }
    }
}
