package com.daltato.utils.system.toast

import android.widget.Toast
import com.torlanex.jlongg.main.application.UclientApplication

/**
 * 只保留一个 Toast，新消息替换旧消息
 */
object SingletonToast {
    private var toast: Toast? = null

    fun showShort(msg: String?) {
        val context = UclientApplication.getInstance() ?: return
        toast?.cancel()
        toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT).also { it.show() }
    }
}
