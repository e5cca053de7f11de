/*
 * Wraps the login-related HTTP calls as RxJava Observables. Each method gets an API service from
 * ApiManager, passes the caller's parameter map through unchanged, and moves subscription onto the
 * IO scheduler so the request runs off the calling thread. The one-key, phone and WeChat logins
 * use LoginApi and yield LoginStatus, while performLogin and bindWechat go through MApiOfUser.
 * Callers choose the observation thread.
 */
package com.torlanex.userimpl.repo

import com.torlanex.userimpl.net.MApiOfUser
import com.torlanex.userimpl.ui.login.LoginApi
import com.torlanex.userimpl.ui.login.LoginStatus
import com.torlanex.userimpl.ui.login.v2.LoginResultBean
import com.jz.basic.network.ApiManager
import com.jz.scaffold.keel.bean.RespRoot
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class LoginRepository {
    fun performOneKeyLogin(params: Map<String, Any>): Observable<RespRoot<LoginStatus>> {
        return ApiManager.getAnnotationApiService(LoginApi::class.java).flashLoginNew(params)
            .subscribeOn(Schedulers.io())
    }

    fun performPhoneLogin(params: Map<String, Any>): Observable<RespRoot<LoginStatus>> {
        return ApiManager.getAnnotationApiService(LoginApi::class.java).phoneLogin(params)
            .subscribeOn(Schedulers.io())
    }

    fun performWXLogin(params: Map<String, Any>): Observable<RespRoot<LoginStatus>> {
        return ApiManager.getAnnotationApiService(LoginApi::class.java).wxLogin(params)
            .subscribeOn(Schedulers.io())
    }

    fun performLogin(params: Map<String, Any>): Observable<RespRoot<LoginResultBean>> {
        return ApiManager.getAnnotationApiService(MApiOfUser::class.java).login(params)
            .subscribeOn(Schedulers.io())
    }

    /**
     * The payload is typed Any, so callers can only rely on the RespRoot wrapper itself.
     */
    fun bindWechat(params: Map<String, Any>): Observable<RespRoot<Any>> = ApiManager.getAnnotationApiService(MApiOfUser::class.java).bindWechat(params)
        .subscribeOn(Schedulers.io())
}
