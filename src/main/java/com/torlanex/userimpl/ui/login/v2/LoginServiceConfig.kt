package com.torlanex.userimpl.ui.login.v2

/** The app ids of the login services (one-key login and WeChat). */
object LoginServiceConfig {

    private var shanYanSDKAppId = ""
    private var weChatAppId = ""

    @JvmStatic
    fun initConfig(shanYanSDKAppId: String, weChatAppId: String) {
        this.shanYanSDKAppId = shanYanSDKAppId
        this.weChatAppId = weChatAppId
    }

    @JvmStatic
    fun getShanYanSDKAppId(): String = shanYanSDKAppId
}
