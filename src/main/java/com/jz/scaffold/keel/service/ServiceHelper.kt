package com.jz.scaffold.keel.service

import java.util.ServiceLoader

/** Finds the implementation of a module service, registered as a java.util.ServiceLoader provider. */
object ServiceHelper {

    @JvmStatic
    fun <T> getServiceProvider(service: Class<T>): T? = ServiceLoader.load(service).firstOrNull()
}
