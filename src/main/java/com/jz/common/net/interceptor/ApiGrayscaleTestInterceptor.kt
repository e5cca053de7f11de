package com.jz.common.net.interceptor

import com.jz.basic.datastore.DataStoreProxy
import okhttp3.Interceptor
import okhttp3.Response

/** Marks requests of a device taking part in a grayscale test (DataStore key `api_grayscale`) with a header. */
class ApiGrayscaleTestInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val group = DataStoreProxy.instance().getValue("api_grayscale", "")
        if (group.isEmpty()) return chain.proceed(chain.request())
        return chain.proceed(chain.request().newBuilder().header("grayscale", group).build())
    }
}
