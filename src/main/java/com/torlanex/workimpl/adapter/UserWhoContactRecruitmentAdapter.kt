package com.torlanex.workimpl.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.jz.workimpl.R
import com.torlanex.workimpl.bean.bean.ContactedWorkerBean
import com.torlanex.workimpl.bean.bean.RecruitmentDetailTitleBean

/** The workers who contacted the owner about a job, after a title row. */
class UserWhoContactRecruitmentAdapter :
    ListAdapter<Any, UserWhoContactRecruitmentAdapter.Holder>(object : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
        override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
    }) {

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    override fun getItemViewType(position: Int) = if (getItem(position) is RecruitmentDetailTitleBean) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val layout = if (viewType == 0) R.layout.work_detail_list_title_layout else R.layout.work_item_contacted_worker
        return Holder(LayoutInflater.from(parent.context).inflate(layout, parent, false))
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        when (val item = getItem(position)) {
            is RecruitmentDetailTitleBean -> holder.itemView.findViewById<TextView>(R.id.tv_list_title).text = item.title
            is ContactedWorkerBean -> {
                holder.itemView.findViewById<TextView>(R.id.tv_worker_name).text = item.name
                holder.itemView.findViewById<TextView>(R.id.tv_contact_time).text = item.time
            }
        }
    }
}
