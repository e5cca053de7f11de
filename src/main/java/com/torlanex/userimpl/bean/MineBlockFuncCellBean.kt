package com.torlanex.userimpl.bean

import com.google.gson.annotations.SerializedName
import com.torlanex.userimpl.bean.vo.MineBlockFuncCellVo

/** One cell of the Mine function grid: from service/user/self/my-services, or built locally (negative ids). */
data class MineBlockFuncCellBean(
    val id: Long? = null,
    val name: String? = null,
    @SerializedName("link") val router: String? = null,
    val icon: String? = null,
    val rightDrawableResId: Int? = null,
    val rightTopDrawableResId: Int? = null,
    val type: Int? = null,
    @SerializedName("sub_name") val subName: String? = null,
    @SerializedName("unread_type") val unreadType: Int? = null,
    @SerializedName("unread_num") val unreadNum: Int? = null,
    @SerializedName("open_type") val openType: Int? = null,
    @SerializedName("app_id") val appId: String? = null,
) : MineBlockFuncCellVo {
    @Transient
    private var unreadText: CharSequence? = null

    override fun id(): Long? = id
    override fun name(): CharSequence? = name
    override fun unreadTypeNum(): Int? = unreadNum
    override fun iconCenter(): Any? = icon ?: rightDrawableResId
    override fun unreadType(): Int? = unreadType
    override fun subName(): CharSequence? = subName
    override fun readUnreadText(): CharSequence? = unreadText
    override fun writeUnreadText(text: CharSequence?) {
        unreadText = text
    }

    override fun iconTopLeft(): Any? = null
    override fun iconTopRight(): Any? = rightTopDrawableResId
    override fun link(): String? = router
    override fun appId(): String? = appId
    override fun linkType(): Int = openType ?: MineBlockFuncCellVo.OPEN_TYPE_NATIVE
}
