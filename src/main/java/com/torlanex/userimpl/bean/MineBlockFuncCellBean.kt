package com.torlanex.userimpl.bean

import com.torlanex.userimpl.bean.vo.MineBlockFuncCellVo

/**
 * A cell of the personal-center grid that the app adds itself (setting, customer service, safety
 * center): [router] is its link, [type] its open type.
 */
class MineBlockFuncCellBean(
    val id: Long,
    val name: String,
    val router: String? = null,
    val rightDrawableResId: Int? = null,
    val rightTopDrawableResId: Int? = null,
    val type: Int = MineBlockFuncCellVo.OPEN_TYPE_NATIVE
) : MineBlockFuncCellVo {
    private var unreadText: CharSequence? = null

    override fun id(): Long? = id
    override fun name(): CharSequence? = name
    override fun unreadTypeNum(): Int? = null
    override fun iconCenter(): Any? = rightDrawableResId
    override fun unreadType(): Int? = MineBlockFuncCellVo.UNREAD_TYPE_NONE
    override fun subName(): CharSequence? = null
    override fun readUnreadText(): CharSequence? = unreadText
    override fun writeUnreadText(text: CharSequence?) {
        unreadText = text
    }
    override fun iconTopLeft(): Any? = null
    override fun iconTopRight(): Any? = rightTopDrawableResId
    override fun link(): String? = router
    override fun appId(): String? = null
    override fun linkType(): Int = type
}
