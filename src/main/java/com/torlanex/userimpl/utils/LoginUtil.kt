package com.torlanex.userimpl.utils

/** Third-party login settings. */
object LoginUtil {

    var shanYanSDKAppId = ""
        private set

    @JvmStatic
    fun configShanYanSDKAppId(appId: String) {
        shanYanSDKAppId = appId
    }
}
