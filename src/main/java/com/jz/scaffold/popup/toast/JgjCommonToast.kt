package com.jz.scaffold.popup.toast

import android.content.Context
import android.widget.Toast

/** The app's toast; the mood (0 plain, 1 success, negative failure) is shown by the text alone. */
class JgjCommonToast private constructor() {
    companion object {
        private val INSTANCE = JgjCommonToast()

        @JvmStatic
        fun instance(): JgjCommonToast? = INSTANCE
    }

    fun showShortToast(context: Context?, msg: String?, mood: Int) {
        if (context == null || msg.isNullOrEmpty()) return
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }
}
