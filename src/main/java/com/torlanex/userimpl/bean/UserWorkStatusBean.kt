package com.torlanex.userimpl.bean

import com.torlanex.userimpl.bean.vo.UserWorkStatusVo

class UserWorkStatusBean(
    private val text: String?,
    private val code: Int?,
    val approachTime: Long = 0L,
    private val subWorkStatus: Int? = null
) : UserWorkStatusVo {
    override fun workStatusText(): String? = text
    override fun workStatusCode(): Int? = code
    override fun getSubWorkStatus(): Int? = subWorkStatus
}
