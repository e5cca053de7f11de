package com.jz.meerkat

/** The app's event analytics: whether events are uploaded, and the app facts sent with them. */
object Meerkat {

    class AppInfo {
        var uuid: String = ""
    }

    private val appInfo = AppInfo()

    var uploadEnabled = false
        private set

    @JvmStatic
    fun setEnableUpload(enable: Boolean) {
        uploadEnabled = enable
    }

    @JvmStatic
    fun configAppInfo(): AppInfo = appInfo
}
