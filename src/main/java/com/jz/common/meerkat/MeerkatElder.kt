package com.jz.common.meerkat

import com.jz.basic.log.LogProxy

/** The app's event tracking: an event and the parameters [params] fills in. */
object MeerkatElder {
    @JvmStatic
    fun onEvent(event: String, params: (MutableMap<String, Any?>) -> Unit) {
        val map = mutableMapOf<String, Any?>()
        params(map)
        LogProxy.instance().d("meerkat", "$event $map")
    }
}
