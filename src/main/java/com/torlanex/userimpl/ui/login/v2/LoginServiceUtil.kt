package com.torlanex.userimpl.ui.login.v2

import com.jz.common.utils.LogProducerUtil

/** Helpers of the login services. */
object LoginServiceUtil {

    /** Reports a failed one-key login init (type "2") or number pre-fetch (type "1"); loginState "1" logged in, "2" not. */
    @JvmStatic
    fun reportSanYanInitLog(msg: String, code: Int, type: String, loginState: String) {
        LogProducerUtil.getInstance().setLevel(LogProducerUtil.LogLevel.ERROR)
            .putContent("event", "shanyan_init")
            .putContent("msg", msg)
            .putContent("code", code.toString())
            .putContent("type", type)
            .putContent("login_state", loginState)
            .sendLog()
    }
}
