package com.torlanex.workimpl.bean.bean

import com.torlanex.workimpl.bean.workdetail.WorkCity
import com.torlanex.workimpl.bean.workdetail.WorkType
import java.io.Serializable

/** A job's content as it is posted; a null id posts a new job. */
data class PostJobSnapshot(
    val id: Long? = null,
    val title: String? = null,
    val detail: String? = null,
    val salary: String? = null,
    val pub_type: String? = null,
    val city: WorkCity? = null,
    val work_types: List<WorkType>? = null,
) : Serializable
