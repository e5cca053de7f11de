package com.jz.common.keel.net

import com.jz.basic.network.annotation.BaseUrlDec
import com.jz.basic.network.annotation.InterceptorDec
import com.jz.common.bean.EnterpriseEquityBean
import com.jz.common.bean.MyRecruitBean
import com.jz.common.bean.UserRightsInfoBean
import com.jz.common.keel.model.dto.DynamicFuncResult
import com.jz.common.keel.model.dto.UploadFilesNewResultBean
import com.jz.common.keel.model.dto.banner.BannerInfoResult
import com.jz.common.net.interceptor.RespSystemErrorInterceptor
import com.jz.common.net.interceptor.SystemParamsFillToFormInterceptor
import com.jz.common.net.interceptor.SystemParamsFillToHeaderInterceptor
import com.jz.scaffold.keel.bean.RespRoot
import io.reactivex.Observable
import okhttp3.MultipartBody
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/** The calls that several modules share. */
@BaseUrlDec("https://mapi.example/")
@InterceptorDec(
    SystemParamsFillToFormInterceptor::class,
    SystemParamsFillToHeaderInterceptor::class,
    RespSystemErrorInterceptor::class,
)
interface ApiOfCommon {

    /** The banners of one position, or of several joined with ",". */
    @GET("service/system/banner/info")
    fun getBannerInfo(@Query("position") position: String): Observable<RespRoot<BannerInfoResult>>

    @GET("service/system/dynamic-func")
    fun getDynamicFunc(
        @Query("page") page: String,
        @Query("version") version: String?
    ): Observable<RespRoot<DynamicFuncResult>>

    /** The user's own recruitment posts. */
    @GET("service/jobs/self-list")
    fun getMyRecruit(
        @Query("pg") index: Int,
        @Query("pagesize") pageSize: Int,
        @Query("opt") isQueryJob: Boolean,
        @Query("status") status: String,
    ): Observable<RespRoot<MyRecruitBean>>

    @GET("service/user/self/rights")
    fun getUserRightsInfo(): Observable<RespRoot<UserRightsInfoBean>>

    @GET("service/user/company/equity")
    fun getEnterpriseEquity(): Observable<RespRoot<EnterpriseEquityBean>>

    /** Stores the files under [dir]. */
    @Multipart
    @POST("service/util/upload/files")
    fun uploadFiles(
        @Query("dir") dir: String,
        @Part files: List<MultipartBody.Part>
    ): Observable<RespRoot<UploadFilesNewResultBean>>
}
