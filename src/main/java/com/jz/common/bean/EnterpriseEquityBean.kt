package com.jz.common.bean

/** The company's equity (enterprise member package). */
class EnterpriseEquityBean(
    val equity_name: String? = null,
    val remain_count: Int? = null,
)
