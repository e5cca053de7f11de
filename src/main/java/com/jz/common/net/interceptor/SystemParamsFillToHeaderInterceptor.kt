package com.jz.common.net.interceptor

import com.jz.common.mamanger.UserManager
import okhttp3.Interceptor
import okhttp3.Response

/** Sends the system parameters (platform, user id, login token) as headers of every request. */
class SystemParamsFillToHeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder().header("platform", "android")
        if (UserManager.isLogin()) {
            builder.header("uid", UserManager.getUserId()).header("token", UserManager.getToken())
        }
        return chain.proceed(builder.build())
    }
}
