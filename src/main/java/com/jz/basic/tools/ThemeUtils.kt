package com.jz.basic.tools

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

object ThemeUtils {
    /** The drawable of [resId] in the context's theme. */
    @JvmStatic
    fun getDrawable(context: Context, @DrawableRes resId: Int): Drawable =
        ContextCompat.getDrawable(context, resId)!!

    /** The colour the context's theme gives to [attr]; 0 when the theme has none. */
    @JvmStatic
    fun getThemeColor(context: Context, attr: Int): Int {
        val value = TypedValue()
        if (!context.theme.resolveAttribute(attr, value, true)) return 0
        return if (value.resourceId != 0) context.getColor(value.resourceId) else value.data
    }
}
