package com.jz.scaffold.extension

import com.jz.basic.log.LogProxy

/** Logs [msg] as an error under the caller's class name. */
fun Any.logE(msg: String?) {
    LogProxy.instance().e(javaClass.simpleName, msg)
}
