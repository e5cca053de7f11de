package com.jz.common.net.interceptor

import com.jz.common.mamanger.UserManager
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.Response

/** Adds the system parameters (platform, user id) to the fields of a form request. */
class SystemParamsFillToFormInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val body = request.body() as? FormBody ?: return chain.proceed(request)
        val form = FormBody.Builder()
        for (i in 0 until body.size()) {
            form.addEncoded(body.encodedName(i), body.encodedValue(i))
        }
        form.add("platform", "android")
        if (UserManager.isLogin()) {
            form.add("uid", UserManager.getUserId())
        }
        return chain.proceed(request.newBuilder().method(request.method(), form.build()).build())
    }
}
