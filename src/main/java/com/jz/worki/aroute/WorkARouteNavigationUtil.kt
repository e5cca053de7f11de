package com.jz.worki.aroute

import com.alibaba.android.arouter.launcher.ARouter

/** Routes into the work module's pages. */
object WorkARouteNavigationUtil {
    @JvmStatic
    fun navigationHighQualityWorker(pid: String, isEnterprise: Boolean, workTypes: String, cityCode: String) {
        ARouter.getInstance().build("/work_impl/high_quality_worker").withString("pid", pid)
            .withBoolean("isEnterprise", isEnterprise).withString("workTypes", workTypes)
            .withString("cityCode", cityCode).navigation()
    }

    /** The post-job page, opened from [fromPath] by [source]. */
    @JvmStatic
    fun navigationJostJobActivity(fromPath: String, source: Int) {
        ARouter.getInstance().build("/work_impl/post_job").withString("fromPath", fromPath).withInt("source", source)
            .navigation()
    }
}
