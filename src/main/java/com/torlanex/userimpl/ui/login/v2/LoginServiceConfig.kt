package com.torlanex.userimpl.ui.login.v2

/** The ids the login services run with, set once at the privacy SDK init. */
object LoginServiceConfig {
    private var shanYanSDKAppId: String? = null
    private var wechatAppId: String? = null

    @JvmStatic
    fun initConfig(shanYanAppId: String?, wxAppId: String?) {
        shanYanSDKAppId = shanYanAppId
        wechatAppId = wxAppId
    }

    @JvmStatic
    fun getShanYanSDKAppId(): String? = shanYanSDKAppId
}
