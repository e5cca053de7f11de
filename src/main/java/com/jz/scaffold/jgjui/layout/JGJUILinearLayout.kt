package com.jz.scaffold.jgjui.layout

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The app's UI-kit LinearLayout (a LinearLayout styled by its background). */
open class JGJUILinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr)
