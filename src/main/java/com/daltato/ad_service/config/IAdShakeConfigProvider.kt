package com.daltato.ad_service.config

/**
 * Single read-only switch; implementations decide where isShakeAdEnabled comes from.
 */
interface IAdShakeConfigProvider {

    fun isShakeAdEnabled(): Boolean

}
