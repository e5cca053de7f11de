package com.jz.common.webview

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens web pages. */
object H5Helper {
    @JvmStatic
    fun openH5Page(context: Context?, params: H5ParamsBean) {
        val url = params.url
        if (context == null || url.isNullOrEmpty()) return
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        if (params.showTitle) intent.putExtra(Intent.EXTRA_TITLE, params.title)
        context.startActivity(intent)
    }
}
