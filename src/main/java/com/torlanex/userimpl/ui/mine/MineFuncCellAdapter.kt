package com.torlanex.userimpl.ui.mine

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jz.userimpl.R
import com.torlanex.userimpl.bean.vo.MineBlockFuncCellVo

/** The cells of one block of the Mine function grid: icon, name and unread badge. */
class MineFuncCellAdapter : BaseQuickAdapter<MineBlockFuncCellVo?, BaseViewHolder>(R.layout.user_item_mine_func_cell) {
    override fun convert(holder: BaseViewHolder, item: MineBlockFuncCellVo?) {
        holder.setText(R.id.tv_func_name, item?.name())
        val unread = item?.readUnreadText()
            ?: item?.unreadTypeNum()?.takeIf { item.unreadType() == MineBlockFuncCellVo.UNREAD_TYPE_NUMBER && it > 0 }?.toString()
        holder.setText(R.id.tv_func_unread, unread)
        holder.setGone(R.id.tv_func_unread, unread.isNullOrEmpty())
        val icon = holder.getView<ImageView>(R.id.iv_func_icon)
        when (val src = item?.iconCenter()) {
            is Int -> icon.setImageResource(src)
            is String -> Glide.with(icon).load(src).placeholder(R.drawable.user_ic_func_cell).into(icon)
            else -> icon.setImageResource(R.drawable.user_ic_func_cell)
        }
    }
}
