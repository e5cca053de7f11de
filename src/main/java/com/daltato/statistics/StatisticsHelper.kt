package com.daltato.statistics

import android.content.Context
import com.jz.basic.log.LogProxy

/**
 * The app's usage statistics: pre-initialised with the channel before consent, initialised after it,
 * with the user id once known. No analytics SDK is on board, so the events go to the log.
 */
object StatisticsHelper {
    var logEnabled = false
        private set
    var channel: String? = null
        private set
    var userId: String? = null
        private set
    var initialized = false
        private set

    fun setLogEnabled(enabled: Boolean) {
        logEnabled = enabled
    }

    fun preInit(context: Context, channel: String?, appKey: String?) {
        this.channel = channel
    }

    fun setUserId(uid: String?) {
        userId = uid
    }

    fun init(
        context: Context, channel: String?, version: String?, versionCode: String?, buildType: String?,
        appKey: String?, pushSecret: String?
    ) {
        this.channel = channel
        initialized = true
        if (logEnabled) LogProxy.instance().d("statistics", "init $channel $version $versionCode $buildType")
    }
}
