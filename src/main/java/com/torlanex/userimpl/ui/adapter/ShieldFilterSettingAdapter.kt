package com.torlanex.userimpl.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Switch
import androidx.recyclerview.widget.RecyclerView
import com.torlanex.userimpl.bean.ShieldFilterSettingItemBean
import com.jz.userimpl.R

/**
 * The rows of the shielding and filtering screen: icon, title, text and switch (an arrow for a row
 * without a switch), under their group title. A tap on a row with a switch goes to the item click
 * listener.
 */
class ShieldFilterSettingAdapter : RecyclerView.Adapter<ShieldFilterSettingAdapter.Holder>() {

    val data = mutableListOf<ShieldFilterSettingItemBean>()

    private var onItemClick: ((ShieldFilterSettingItemBean) -> Unit)? = null

    /** The rows become [list]. */
    fun addNewDataList(list: List<ShieldFilterSettingItemBean>) {
        if (list !== data) {
            data.clear()
            data.addAll(list)
        }
    }

    fun switchButtonIsOpen(item: ShieldFilterSettingItemBean) = item.openState == 1

    fun setOnItemClickListener(listener: (ShieldFilterSettingItemBean) -> Unit) {
        onItemClick = listener
    }

    /** A tap on the row at [position]. */
    fun onItemClick(position: Int) {
        val item = data.getOrNull(position) ?: return
        if (item.showSwitch) onItemClick?.invoke(item)
    }

    override fun getItemCount() = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
        LayoutInflater.from(parent.context).inflate(R.layout.user_item_shield_filter_setting, parent, false)
    )

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = data[position]
        holder.sortTitle.text = item.sortTitle
        holder.sortTitle.visibility = if (item.sortTitle.isEmpty()) View.GONE else View.VISIBLE
        holder.icon.setImageResource(item.icon)
        holder.title.text = item.title
        holder.content.text = item.content
        holder.switch.visibility = if (item.showSwitch) View.VISIBLE else View.GONE
        holder.switch.isChecked = switchButtonIsOpen(item)
        holder.arrow.visibility = if (item.showSwitch) View.GONE else View.VISIBLE
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val sortTitle: TextView = view.findViewById(R.id.tvSortTitle)
        val icon: ImageView = view.findViewById(R.id.ivIcon)
        val title: TextView = view.findViewById(R.id.tvTitle)
        val content: TextView = view.findViewById(R.id.tvContent)
        val switch: Switch = view.findViewById(R.id.switchButton)
        val arrow: TextView = view.findViewById(R.id.tvArrow)
    }
}
