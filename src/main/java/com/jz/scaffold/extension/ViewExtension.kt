package com.jz.scaffold.extension

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.jz.basic.log.LogProxy
import com.jz.scaffold.popup.toast.JgjCommonToast

/** Logs this text as an error. */
fun String.logE() {
    LogProxy.instance().e("log", this)
}

fun TextView.setTextColorRes(@ColorRes colorRes: Int) {
    setTextColor(ContextCompat.getColor(context, colorRes))
}

/** [drawable] at the start of the text, at its own size; null removes it. */
fun TextView.setLeftDrawable(drawable: Drawable?) {
    drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
    val d = compoundDrawables
    setCompoundDrawables(drawable, d[1], d[2], d[3])
}

/** A short toast with [mood] (0 plain, 1 success, negative failure). */
fun Context.showShortToast(msg: String?, mood: Int) {
    JgjCommonToast.instance()?.showShortToast(this, msg, mood)
}
