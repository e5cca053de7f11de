package com.torlanex.userimpl.ui.login

import com.jz.basic.network.annotation.BaseUrlDec
import com.jz.basic.network.annotation.InterceptorDec
import com.jz.common.net.interceptor.RespSystemErrorInterceptor
import com.jz.common.net.interceptor.SystemParamsFillToFormInterceptor
import com.jz.common.net.interceptor.SystemParamsFillToHeaderInterceptor
import com.jz.scaffold.keel.bean.RespRoot
import com.torlanex.userimpl.net.PathOfUser
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

/** The sign-up logins: one-key, phone and verification code, WeChat; each answers the login state. */
@BaseUrlDec("https://mapi.example/")
@InterceptorDec(SystemParamsFillToFormInterceptor::class, SystemParamsFillToHeaderInterceptor::class, RespSystemErrorInterceptor::class)
@JvmSuppressWildcards
interface LoginApi {
    @POST(PathOfUser.API_LOGIN_PHONE)
    fun flashLoginNew(@Body map: Map<String, Any>): Observable<RespRoot<LoginStatus>>

    @POST(PathOfUser.API_LOGIN_PHONE_NUMBER)
    fun phoneLogin(@Body map: Map<String, Any>): Observable<RespRoot<LoginStatus>>

    @POST(PathOfUser.API_LOGIN_WX)
    fun wxLogin(@Body map: Map<String, Any>): Observable<RespRoot<LoginStatus>>
}
