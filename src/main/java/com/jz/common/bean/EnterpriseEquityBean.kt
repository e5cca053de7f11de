package com.jz.common.bean

/** The enterprise's VIP job quota: jobs posted and the quota, whether the user is VIP and was told of it. */
data class EnterpriseEquityBean(
    val vip_job_num: Int = 0,
    val vip_conf_job_num: Int = 0,
    val notified: Int = 0,
    val is_vip: Boolean = false,
)
