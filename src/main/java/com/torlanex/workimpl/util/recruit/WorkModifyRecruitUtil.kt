package com.torlanex.workimpl.util.recruit

import com.alibaba.android.arouter.launcher.ARouter
import com.torlanex.workimpl.bean.bean.PostJobSnapshot

/** Opens the post-job page to modify, renew or copy a job. */
object WorkModifyRecruitUtil {
    private const val POST_JOB = "/work_impl/post_job"

    /** Modify [snapshot]; [normalModifyUpper] is how often it may still be modified (null: no limit). */
    @JvmStatic
    fun actionModifyJob(snapshot: PostJobSnapshot, normalModifyUpper: Int?) {
        ARouter.getInstance().build(POST_JOB).withString("action", "modify").withSerializable("snapshot", snapshot)
            .withInt("normalModifyUpper", normalModifyUpper ?: -1).navigation()
    }

    /** Put a closed job on line again. */
    @JvmStatic
    fun actionRenewJob(snapshot: PostJobSnapshot) {
        ARouter.getInstance().build(POST_JOB).withString("action", "renew").withSerializable("snapshot", snapshot)
            .navigation()
    }

    /** Post [snapshot] as a new job. */
    @JvmStatic
    fun actionNewJob(snapshot: PostJobSnapshot) {
        ARouter.getInstance().build(POST_JOB).withString("action", "new").withSerializable("snapshot", snapshot)
            .navigation()
    }
}
