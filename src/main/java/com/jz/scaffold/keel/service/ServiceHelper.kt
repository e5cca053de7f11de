package com.jz.scaffold.keel.service

/** A service one module offers the others. */
interface IService

/** Where modules put the services they offer and others find them, by the service's interface. */
object ServiceHelper {
    private val providers = java.util.concurrent.ConcurrentHashMap<Class<*>, IService>()

    @JvmStatic
    fun <T : IService> register(type: Class<T>, provider: T) {
        providers[type] = provider
    }

    /** The provider of [type], or null when no module offers it. */
    @JvmStatic
    fun <T : IService> getServiceProvider(type: Class<T>): T? = type.cast(providers[type])
}
