package com.jz.scaffold.sharpview

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** A shaped plate drawn by its background. */
class SharpView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs)
