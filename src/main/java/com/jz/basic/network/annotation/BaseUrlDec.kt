package com.jz.basic.network.annotation

/** The base URL of a Retrofit interface that [com.jz.basic.network.ApiManager] builds. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class BaseUrlDec(val value: String)
