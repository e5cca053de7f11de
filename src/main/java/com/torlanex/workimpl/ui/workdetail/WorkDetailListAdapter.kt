package com.torlanex.workimpl.ui.workdetail

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jz.common.meerkat.MeerkatElder
import com.jz.workimpl.R
import com.torlanex.workimpl.bean.worklist.WorkListEntity

/**
 * The recommended jobs under a job's detail; a tap opens that job's detail. Once marking is enabled, each job
 * shown is reported once as exposed. [isEnterprise]: the page's job is an enterprise's.
 */
class WorkDetailListAdapter(private val activity: Activity, private val isEnterprise: Boolean) :
    BaseQuickAdapter<WorkListEntity, BaseViewHolder>(R.layout.work_item_detail_recommend_job) {

    private var enableMark = false
    private val marked = mutableSetOf<Long>()

    override fun convert(holder: BaseViewHolder, item: WorkListEntity) {
        holder.setText(R.id.tv_job_title, item.title)
        holder.setText(R.id.tv_job_salary, item.salary)
        holder.setText(R.id.tv_job_address, item.address)
        if (enableMark && marked.add(item.id)) {
            MeerkatElder.onEvent("recommend_job_exposure") {
                it["pid"] = item.id
                it["enterprise"] = isEnterprise
            }
        }
    }

    /** Taps on the jobs in [recyclerView] open their detail. */
    fun setOnItemClickListener(recyclerView: RecyclerView) {
        setOnItemClickListener { _, _, position ->
            val job = data.getOrNull(position) ?: return@setOnItemClickListener
            recyclerView.context.startActivity(
                Intent(activity, WorkDetailActivity::class.java).putExtra("pid", job.id.toString())
            )
        }
    }

    fun addNewDataList(list: List<WorkListEntity>) {
        addData(list)
    }

    /** From now on the jobs shown are reported as exposed. */
    fun setEnableMark() {
        if (enableMark) return
        enableMark = true
        notifyDataSetChanged()
    }
}
