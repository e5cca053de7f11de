package com.torlanex.workimpl.net

import com.jz.basic.network.annotation.BaseUrlDec
import com.jz.basic.network.annotation.InterceptorDec
import com.jz.common.bean.EnterpriseEquityBean
import com.jz.common.net.interceptor.RespSystemErrorInterceptor
import com.jz.common.net.interceptor.SystemParamsFillToFormInterceptor
import com.jz.common.net.interceptor.SystemParamsFillToHeaderInterceptor
import com.jz.scaffold.keel.bean.RespRoot
import com.torlanex.workimpl.bean.bean.ContactedWorkerBean
import com.torlanex.workimpl.bean.dto.resp.WorkerFlashResp
import com.torlanex.workimpl.bean.workdetail.WorkDetailRepo
import com.torlanex.workimpl.bean.worklist.WorkListEntity
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** Whether the user is real-name verified (1). */
data class VerifyState(val verified: Int = 0)

/** The work module's backend calls (job detail and the owner's operations). */
@BaseUrlDec("https://mapi.example/")
@InterceptorDec(
    SystemParamsFillToFormInterceptor::class,
    SystemParamsFillToHeaderInterceptor::class,
    RespSystemErrorInterceptor::class,
)
interface MApiOfWork {
    @GET("service/jobs/detail")
    fun getWorkDetail(@Query("pid") pid: Long): Observable<RespRoot<WorkDetailRepo>>

    @GET("service/jobs/edit-info")
    fun getEditInfo(@Query("pid") pid: Long): Observable<RespRoot<WorkDetailRepo>>

    @POST("service/jobs/delete")
    fun deleteJob(@Body body: Map<String, @JvmSuppressWildcards Any?>): Observable<RespRoot<Any>>

    @POST("service/jobs/full")
    fun setFullTag(@Body body: Map<String, @JvmSuppressWildcards Any?>): Observable<RespRoot<Any>>

    @POST("service/jobs/stop")
    fun stopJob(@Body body: Map<String, @JvmSuppressWildcards Any?>): Observable<RespRoot<Any>>

    @POST("service/jobs/refresh")
    fun refreshJob(@Body body: Map<String, @JvmSuppressWildcards Any?>): Observable<RespRoot<WorkerFlashResp>>

    @POST("service/jobs/publish")
    suspend fun publishJob(@Body body: Map<String, @JvmSuppressWildcards Any?>): RespRoot<Long>

    @GET("service/jobs/contacted")
    fun queryUserWhoContacted(@Query("pid") pid: Long): Observable<RespRoot<List<ContactedWorkerBean>>>

    @GET("service/jobs/recommend")
    fun getRecommendJobs(
        @Query("city") city: String?,
        @Query("work_types") workTypes: String?,
        @Query("pid") pid: Long,
        @Query("page") page: Int,
        @Query("source") source: Int,
    ): Observable<RespRoot<List<WorkListEntity>>>

    @GET("service/user/verify-state")
    fun getVerifyState(): Observable<RespRoot<VerifyState>>

    @GET("service/enterprise/equity")
    fun getEnterpriseEquity(): Observable<RespRoot<EnterpriseEquityBean>>
}
