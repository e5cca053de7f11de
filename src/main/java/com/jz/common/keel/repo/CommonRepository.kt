package com.jz.common.keel.repo

import com.jz.basic.network.ApiManager
import com.jz.common.bean.EnterpriseEquityBean
import com.jz.common.bean.MyRecruitBean
import com.jz.common.bean.UserRightsInfoBean
import com.jz.common.keel.net.ApiOfCommon
import com.jz.scaffold.keel.bean.RespRoot
import io.reactivex.Observable

/** The shared calls; the caller picks the threads. */
object CommonRepository {
    private fun api() = ApiManager.getAnnotationApiService(ApiOfCommon::class.java)

    fun getMyRecruit(index: Int, pageSize: Int, isQueryJob: Boolean, status: String): Observable<RespRoot<MyRecruitBean>> =
        api().getMyRecruit(index, pageSize, isQueryJob, status)

    fun getUserRightsInfo(): Observable<RespRoot<UserRightsInfoBean>> = api().getUserRightsInfo()

    fun getEnterpriseEquity(): Observable<RespRoot<EnterpriseEquityBean>> = api().getEnterpriseEquity()
}
