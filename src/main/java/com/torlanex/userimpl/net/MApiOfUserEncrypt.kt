package com.torlanex.userimpl.net

import com.jz.basic.network.annotation.BaseUrlDec
import com.jz.basic.network.annotation.InterceptorDec
import com.jz.common.net.interceptor.RespSystemErrorInterceptor
import com.jz.common.net.interceptor.SystemParamsFillToFormInterceptor
import com.jz.common.net.interceptor.SystemParamsFillToHeaderInterceptor
import com.jz.scaffold.keel.bean.RespRoot
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

/** The user module's calls whose body carries account data (account cancellation). */
@BaseUrlDec("https://mapi.example/")
@InterceptorDec(
    SystemParamsFillToFormInterceptor::class,
    SystemParamsFillToHeaderInterceptor::class,
    RespSystemErrorInterceptor::class,
)
interface MApiOfUserEncrypt {

    @POST(PathOfUser.ACCOUNT_CANCELLATION)
    fun accountCancellation(@Body paramsMap: Map<String, @JvmSuppressWildcards Any>): Observable<RespRoot<Any>>
}
