package com.jz.common.webview

/** A web page to open: its [url], and a [title] shown when [showTitle]. */
class H5ParamsBean(var url: String?) {
    var showTitle = false
    var title: String? = null
}
