package com.jz.scaffold.keel.service

import java.util.ServiceLoader
import java.util.concurrent.ConcurrentHashMap

/** A service one module offers the others. */
interface IService

/** Finds the provider of a service interface: one registered, or else the first that META-INF/services names. */
object ServiceHelper {
    private val providers = ConcurrentHashMap<Class<*>, Any>()

    @JvmStatic
    fun <T : Any> register(service: Class<T>, provider: T) {
        providers[service] = provider
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> getServiceProvider(service: Class<T>): T? = (providers[service]
        ?: ServiceLoader.load(service, service.classLoader).firstOrNull()
            ?.also { providers[service] = it }) as T?
}
