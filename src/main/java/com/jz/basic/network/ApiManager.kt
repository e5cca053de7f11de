package com.jz.basic.network

import com.jz.basic.network.annotation.BaseUrlDec
import com.jz.basic.network.annotation.InterceptorDec
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.ConcurrentHashMap

/**
 * Builds one Retrofit service per API interface from its [BaseUrlDec] and [InterceptorDec].
 *
 * The setting `backend.url` (a system property, e.g. `http://127.0.0.1:8080/`) sends every request to
 * that server instead of the host the code names; without it the code's URLs stand.
 */
object ApiManager {

    const val BACKEND_URL_SETTING = "backend.url"

    private val services = ConcurrentHashMap<Class<*>, Any>()

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> getAnnotationApiService(api: Class<T>): T = services.getOrPut(api) {
        val baseUrl = api.getAnnotation(BaseUrlDec::class.java)?.value
            ?: error("${api.name} has no @BaseUrlDec")
        val client = OkHttpClient.Builder()
        client.addInterceptor(BackendRedirect)
        api.getAnnotation(InterceptorDec::class.java)?.value?.forEach {
            client.addInterceptor(it.java.getDeclaredConstructor().newInstance())
        }
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client.build())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(api) as Any
    } as T

    /** Points a request at the server of the `backend.url` setting, when it is set. */
    private object BackendRedirect : Interceptor {
        override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
            val request = chain.request()
            val backend = System.getProperty(BACKEND_URL_SETTING)?.let { HttpUrl.parse(it) }
                ?: return chain.proceed(request)
            val url = request.url().newBuilder()
                .scheme(backend.scheme()).host(backend.host()).port(backend.port()).build()
            return chain.proceed(request.newBuilder().url(url).build())
        }
    }
}
