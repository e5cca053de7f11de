package com.jz.scaffold

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat

private fun tint(text: CharSequence, color: Int): CharSequence =
    SpannableString(text).apply { setSpan(ForegroundColorSpan(color), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }

/** [text] in the primary (action) colour. */
fun tintPrimaryColor(text: CharSequence, context: Context): CharSequence =
    tint(text, ContextCompat.getColor(context, R.color.scaffold_primary))

/** [text] in the weak (secondary) colour. */
fun tintWeakColor(text: CharSequence, context: Context): CharSequence =
    tint(text, ContextCompat.getColor(context, R.color.scaffold_fg_dark_3))
