package com.jz.common.bean

/** The user's membership rights. */
class UserRightsInfoBean(
    val is_vip: Int? = null,
    val expire_date: String? = null,
)
