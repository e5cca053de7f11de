package com.torlanex.workimpl.bean.workdetail

/** A work type of a job: its id and its code. */
data class WorkType(val id: Long = 0, val code: Int = 0, val name: String? = null)
