/*
 * Contract for an ad SDK integration: start it with a context, app id and config provider, switch
 * on interception and material reporting or collection, and query whether it has started.
 */
package com.daltato.ad_service

import android.content.Context

import com.daltato.ad_service.config.IAdConfigProvider

interface IAdInit {

    /**
     * 初始化广告sdk
     */
    fun init(context: Context, appId: String, configProvider: IAdConfigProvider, isRetry: Boolean)

    /**
     * 开启快应用拦截
     */
    fun openFastAppIntercept()

    /**
     * 开启广告素材上报
     */
    fun openAdMaterialReport()

    /**
     * 开启广告素材收集
     */
    fun openAdMaterialCollect()

    fun isInit(): Boolean
}
