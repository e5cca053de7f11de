package com.jz.basic.network.annotation

import kotlin.reflect.KClass

/** The OkHttp interceptors, in order, of a Retrofit interface that ApiManager builds. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class InterceptorDec(vararg val value: KClass<out okhttp3.Interceptor>)
