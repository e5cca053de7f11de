/*
 * Asks a replaceable provider whether shake ads are on, answering true before init or when the
 * provider throws.
 */
package com.daltato.ad_common

object AdShakeConfigHelper {

    @Volatile
    private var enabledProvider: () -> Boolean = { true }

    fun init(enabledProvider: () -> Boolean) {
        this.enabledProvider = enabledProvider
    }

    fun isShakeAdEnabled(): Boolean {
        return runCatching { enabledProvider.invoke() }.getOrDefault(true)
    }
}
