package com.jz.basic.tools

import android.content.Context

/** Screen unit conversions. */
object DisplayUtils {
    @JvmStatic
    fun dp2px(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
