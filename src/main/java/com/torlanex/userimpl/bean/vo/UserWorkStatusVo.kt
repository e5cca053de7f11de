package com.torlanex.userimpl.bean.vo

/** A job-seeking work status: text, old code (0 seeking, 1 not seeking, 2 has work; -1 hidden, -2 no card) and sub-status 1..4. */
interface UserWorkStatusVo {
    fun workStatusText(): String?
    fun workStatusCode(): Int?
    fun getSubWorkStatus(): Int?
}
