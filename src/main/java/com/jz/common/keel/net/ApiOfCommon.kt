package com.jz.common.keel.net

import com.jz.basic.network.annotation.BaseUrlDec
import com.jz.basic.network.annotation.InterceptorDec
import com.jz.common.keel.model.dto.DynamicFuncDto
import com.jz.common.net.interceptor.RespSystemErrorInterceptor
import com.jz.common.net.interceptor.SystemParamsFillToFormInterceptor
import com.jz.common.net.interceptor.SystemParamsFillToHeaderInterceptor
import com.jz.scaffold.keel.bean.RespRoot
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

/** Calls shared by the modules. */
@BaseUrlDec("https://mapi.example/")
@InterceptorDec(
    SystemParamsFillToFormInterceptor::class,
    SystemParamsFillToHeaderInterceptor::class,
    RespSystemErrorInterceptor::class,
)
interface ApiOfCommon {

    /** The dynamic functions of [page]. */
    @GET("service/util/dynamic-func")
    fun getDynamicFunc(@Query("page") page: String, @Query("version") version: String?): Observable<RespRoot<DynamicFuncDto>>
}
