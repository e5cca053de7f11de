package com.torlanex.jlongg.work.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The row of a worker's expected work places and types, one tag view each. */
open class ExpectAddrTagView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr)
