package com.torlanex.workimpl.bean.worklist

/** A job in a list of jobs. */
data class WorkListEntity(
    val id: Long = 0,
    val title: String? = null,
    val salary: String? = null,
    val address: String? = null,
)
