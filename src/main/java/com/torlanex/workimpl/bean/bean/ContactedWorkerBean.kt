package com.torlanex.workimpl.bean.bean

/** A worker who contacted the owner about a job. */
data class ContactedWorkerBean(
    val uid: Long = 0,
    val name: String? = null,
    val time: String? = null,
    val work_type_ids: List<Long>? = null,
)
