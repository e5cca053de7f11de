package com.torlanex.workimpl.bean.workdetail

import com.jz.common.bean.JobTrickBean
import com.torlanex.workimpl.bean.bean.PostJobSnapshot

/** Where a job is: province, city and county codes and the place's name. */
data class WorkCity(
    val province_no: String? = null,
    val city_no: String? = null,
    val county_no: String? = null,
    val name: String? = null,
)

/** A tag of a job; type 0 is a work type. */
data class WorkTag(val id: Long = 0, val type: Int = 0, val name: String? = null)

/**
 * A job as the detail page shows it. status: 1/3 published, 2/4 closed, 7 draft; is_full_tag 1 still recruiting;
 * pub_type "0" personal, "1"/"2"/"3" enterprise.
 */
data class WorkProject(
    val id: Long = 0,
    val title: String? = null,
    val detail: String? = null,
    val salary: String? = null,
    val status: Int = 0,
    val is_full_tag: Int = 0,
    val is_expired: Int = 0,
    val stick_status: Int = -1,
    val is_online: Int = 1,
    val pub_type: String? = "0",
    val enterprise_id: Int? = null,
    val containDeactivatedWorkType: Boolean? = null,
    val currentIsCompetitive: Int? = null,
    val isCompetitive: Int? = null,
    val city: WorkCity? = null,
    val work_types: List<WorkType>? = null,
    val tags: List<WorkTag>? = null,
)

/** The job's mass-message promotion; status 1 or 2 while it runs. */
data class MassBomb(val status: Int = 0)

data class ModifyTimes(val normalModifyUpper: Int? = null)

data class NumInfo(val modifyTimes: ModifyTimes? = null)

/** The detail reply: the job, whether it is the caller's own, its promotion, edit counts and the other kits. */
data class WorkDetailRepo(
    val project: WorkProject? = null,
    val is_self: Int = 0,
    val mass_bomb: MassBomb? = null,
    val numInfo: NumInfo? = null,
    val job_tricks: List<JobTrickBean>? = null,
) {
    /** What the post-job page and the publish call take of this job. */
    fun toSnapshot(): PostJobSnapshot = PostJobSnapshot(
        id = project?.id,
        title = project?.title,
        detail = project?.detail,
        salary = project?.salary,
        pub_type = project?.pub_type,
        city = project?.city,
        work_types = project?.work_types,
    )
}
