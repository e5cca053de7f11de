package com.jz.common.bean

/** A page of the user's own recruitment posts. */
data class MyRecruitBean(
    val project_list: List<MyRecruitItemBean>? = null,
    val total: Int? = null,
)
