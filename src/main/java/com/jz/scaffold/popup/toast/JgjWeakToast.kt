package com.jz.scaffold.popup.toast

import android.content.Context

/** The scaffold's light toast for tips; shows as [JgjCommonToast] does. */
class JgjWeakToast private constructor() {
    companion object {
        private val INSTANCE = JgjWeakToast()

        @JvmStatic
        fun instance(): JgjWeakToast = INSTANCE
    }

    fun showShortToast(context: Context, msg: String, mood: Int) {
        JgjCommonToast.instance()?.showShortToast(context, msg, mood)
    }
}
