package com.torlanex.jongg.widget.common

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The floating button bar above a page's list. */
open class FloatLayoutView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr)
