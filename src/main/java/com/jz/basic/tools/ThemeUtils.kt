package com.jz.basic.tools

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

object ThemeUtils {
    /** The drawable of [resId] in the context's theme. */
    @JvmStatic
    fun getDrawable(context: Context, @DrawableRes resId: Int): Drawable =
        ContextCompat.getDrawable(context, resId)!!
}
