package com.jz.common.net.interceptor

import com.jz.basic.log.LogProxy
import okhttp3.Interceptor
import okhttp3.Response

/** Records each API call: method, path, status and time taken. */
class ApiTrackInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val start = System.currentTimeMillis()
        val response = chain.proceed(request)
        LogProxy.instance().d("api", "${request.method()} ${request.url().encodedPath()} ${response.code()} ${System.currentTimeMillis() - start}ms")
        return response
    }
}
