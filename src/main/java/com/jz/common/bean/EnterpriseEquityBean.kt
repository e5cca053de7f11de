package com.jz.common.bean

/**
 * The company's equity (enterprise member package): its name and what remains, and the VIP job quota:
 * jobs posted and the quota, whether the user is VIP and was told of it.
 */
data class EnterpriseEquityBean(
    val equity_name: String? = null,
    val remain_count: Int? = null,
    val vip_job_num: Int = 0,
    val vip_conf_job_num: Int = 0,
    val notified: Int = 0,
    val is_vip: Boolean = false,
)
