package com.jz.common.net.interceptor

import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/** A reply that is no envelope (an HTTP error status) is a system error: it reaches the caller as an IOException. */
class RespSystemErrorInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (!response.isSuccessful) {
            response.close()
            throw IOException("system error: HTTP ${response.code()} ${chain.request().url().encodedPath()}")
        }
        return response
    }
}
